/*
 * Pages through the stats categories of one stats type, one StatsTableFragment per category id, in
 * the order StatsCategories returns them.
 */
package app.stats.table

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.table.StatsCategories

class StatsTablePagerAdapter(
    private val statsType: String,
    private val stringResProvider: (Int) -> String,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A pager position indexes this list, and each entry serves both as the category id passed to
     * getCategory and as the argument handed to stringResProvider for the tab title.
     */
    val columnIndexes: List<Int> = StatsCategories.getCategoryIds(statsType)

    override fun getItem(position: Int): Fragment {
        val tableDefinition = StatsCategories.getCategory(statsType, columnIndexes[position])
        return StatsTableFragment.newInstance(statsType, tableDefinition)
    }

    override fun getCount(): Int = columnIndexes.size

    override fun getPageTitle(position: Int): CharSequence? {
        val columnIndex = columnIndexes[position]
        return stringResProvider.invoke(columnIndex)
    }
}
