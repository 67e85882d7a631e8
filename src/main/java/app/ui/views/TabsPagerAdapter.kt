/*
 * Builds one tab fragment per string resource id in tabResIds and uses the same id for the page
 * title. Only the current page's fragment is resumed.
 */
package app.ui.views

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class TabsPagerAdapter(
    private val context: Context?,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    protected abstract val tabResIds: List<Int>

    protected abstract fun createFragment(@StringRes textResId: Int): Fragment

    override fun getItem(position: Int): Fragment {
        return createFragment(tabResIds[position])
    }

    override fun getCount(): Int {
        return tabResIds.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is null when no context was given.
        return context?.getString(tabResIds[position])
    }
}
