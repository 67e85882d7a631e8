/*
 * Maps a list of string resource ids to pager pages, each id choosing both the page fragment and
 * its title; it starts with only the products tab.
 */
package app.products

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cytetec.tps.R

class ProductsPagerAdapter(private val context: Context?, fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var tabs = listOf(R.string.products)

    override fun getItem(position: Int): Fragment {
        // Only the products and purchased_products ids are handled; any other id in tabs throws
        // AssertionError.
        return when (tabs[position]) {
            R.string.products -> ProductListFragment.newInstance()
            R.string.purchased_products -> PurchasedProductsFragment.newInstance()
            else -> throw AssertionError("Un-implemented tab.")
        }
    }

    fun setTabs(tabs: List<Int>) {
        this.tabs = tabs
    }

    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? {
        return context?.getString(tabs[position])
    }
}
