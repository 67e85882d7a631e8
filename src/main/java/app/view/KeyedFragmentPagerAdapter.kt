/*
 * Lets a fragment pager follow pages by key. Each page object from instantiateItem is mapped to
 * its key. When the data changes, getItemPosition looks the key up again to find where the page
 * now stands, or reports it gone. getItemId derives fragment ids from keys, so a moved page reuses
 * its fragment.
 */
package app.view

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.WeakHashMap

/**
 * Fragment pager whose pages are known by a string key rather than by position, so pages keep
 * their fragments when the list they come from is replaced and an item moves.
 */
abstract class KeyedFragmentPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Key of each page object handed out by instantiateItem.
     */
    private val pageKeys = WeakHashMap<Any, String>()

    /**
     * Key of the page now at [position].
     */
    abstract fun getItemKey(position: Int): String

    /**
     * Position of the page with [key]; a negative value means the page is gone.
     */
    abstract fun findPositionByKey(key: String): Int

    /**
     * The fragment tag is built from this id, so a page found again by its key reuses its
     * fragment wherever it now stands.
     */
    override fun getItemId(position: Int): Long = getItemKey(position).hashCode().toLong()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        // Recorded after super returns, which may be a fragment reused from the FragmentManager.
        pageKeys[page] = getItemKey(position)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        pageKeys.remove(page)
        super.destroyItem(container, position, page)
    }

    override fun getItemPosition(page: Any): Int {
        // An unrecorded page is reported gone, so the pager destroys it.
        val key = pageKeys[page] ?: return POSITION_NONE
        val position = findPositionByKey(key)
        // A key that is no longer present makes the pager drop its page.
        return if (position >= 0) position else POSITION_NONE
    }
}
