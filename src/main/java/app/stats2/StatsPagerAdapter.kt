/*
 * Supplies the stats pager with two tabs, each keyed by a title string resource, and turns each
 * key into its page fragment.
 */
package app.stats2

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.standings.StandingsFragment
import app.ui.views.TabsPagerAdapter
import com.cytetec.tps.R
import highlights.StatHighlightsFragment

class StatsPagerAdapter(context: Context?, fm: FragmentManager) : TabsPagerAdapter(context, fm) {

    /**
     * The list order sets the tab order, standings first.
     */
    private val tabs = listOf(R.string.tab_title_standings, R.string.tab_title_stats)

    override fun createFragment(@StringRes textResId: Int): Fragment {
        return Companion.createFragment(textResId)
    }

    override val tabResIds: List<Int>
        get() = tabs

    companion object {

        /**
         * Shared by the adapter and any other caller; a resource id other than the two tab titles
         * throws AssertionError.
         */
        fun createFragment(@StringRes title: Int): Fragment {
            return when(title) {
                R.string.tab_title_standings -> StandingsFragment()
                R.string.tab_title_stats -> StatHighlightsFragment()
                else -> throw AssertionError("Invalid childViewId $title.")
            }
        }
    }
}
