package app.games2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import app.view.KeyedFragmentPagerAdapter
import games.list.GameFilter
import games.list.GamesListFragment
import logging.Logger
import org.joda.time.YearMonth

/**
 * Each page shows the games of one YearMonth; page ids come from the same "year/month" string that
 * findPositionByKey searches for.
 */
class MonthPagerAdapter(fm: FragmentManager) : KeyedFragmentPagerAdapter(fm) {

    private var months: List<YearMonth>? = null

    override fun getItemKey(position: Int): String {
        // The id is "year/monthOfYear" with no zero padding, e.g. March 2024 gives "2024/3".
        return months?.getOrNull(position)?.let(::formatMonth)
            ?: throw AssertionError("Inconsistency detected. No item at index $position.")
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (months?.getOrNull(position)?.monthOfYear) {
            1 -> "TAMMI"
            2 -> "HELMI"
            3 -> "MAALIS"
            4 -> "HUHTI"
            5 -> "TOUKO"
            6 -> "KESÄ"
            7 -> "HEINÄ"
            8 -> "ELO"
            9 -> "SYYS"
            10 -> "LOKA"
            11 -> "MARRAS"
            12 -> "JOULU"
            else -> null
        }
    }

    /**
     * Stays 0 until setMonths is called with a list, and after it is called with null.
     */
    override fun getCount(): Int = months?.size ?: 0

    override fun getItem(position: Int): Fragment {
        return months?.getOrNull(position)?.let { month ->
            GamesListFragment.newInstance(
                GameFilter.createMonthFilter(
                    month.year,
                    month.monthOfYear
                )
            )
        } ?: throw AssertionError("Inconsistency detected. No item at index $position.")
    }

    /**
     * Replaces the whole list and notifies the pager, which then asks findPositionByKey where each
     * existing page moved.
     */
    fun setMonths(months: List<YearMonth>?) {
        this.months = months
        notifyDataSetChanged()
    }

    private fun formatMonth(month: YearMonth): String {
        return "${month.year}/${month.monthOfYear}"
    }

    override fun findPositionByKey(key: String): Int {
        // A missing key, a missing list or no matching month all come back as POSITION_NONE, so the
        // pager drops that page.
        val position = key?.let { months?.indexOfFirst { month -> formatMonth(month) == key } }
            ?.let(::indexOrNull) ?: PagerAdapter.POSITION_NONE
        Logger.i("getCurrentPositionForId, Id: %s position: %s", key, position)
        return position
    }

    private fun indexOrNull(i: Int): Int? {
        return if (i >= 0) i else null
    }

}
