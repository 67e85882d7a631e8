/*
 * Supplies the five game detail tabs. The title resource list fixes the tab order, and the factory
 * maps each title id to a new fragment for that page. positionOf turns a title id back into an
 * index, so callers can open a tab by its title.
 */
package app.gamedetails

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.game.model.LineupFragment
import app.gamedetails2.GameDetailsEventsFragment
import app.gamestats.GameDetailsComparisonFragment
import app.gamestats.GameDetailsStatsFragment
import app.lanlalix.LanlaLixFragment
import app.ui.views.TabsPagerAdapter
import com.cytetec.tps.R

class GameDetailsPagerAdapter(context: Context?, fm: FragmentManager) :
    TabsPagerAdapter(context, fm) {

    private val tabTitleIds = listOf(
        R.string.tab_title_comparison,
        R.string.tab_title_lineup,
        R.string.tab_title_events,
        R.string.tab_title_stats,
        R.string.tab_title_shot_map
    )

    override val tabResIds: List<Int>
        get() = tabTitleIds

    override fun createFragment(textResId: Int): Fragment {
        return Factory.createFragment(textResId)
    }

    fun positionOf(fragmentTabTitleId: Int): Int? {
        // For example, tab_title_stats gives 3, and an id not in the list, such as -1, gives null
        // instead of indexOf's -1.
        return if (fragmentTabTitleId in tabResIds) tabResIds.indexOf(fragmentTabTitleId) else null
    }

    companion object Factory {

        fun createFragment(childViewId: Int): Fragment {
            // Each id in tabTitleIds has a branch here, and any other id throws AssertionError.
            return when (childViewId) {
                R.string.tab_title_comparison -> GameDetailsComparisonFragment()
                R.string.tab_title_events -> GameDetailsEventsFragment()
                R.string.tab_title_lineup -> LineupFragment()
                R.string.tab_title_shot_map -> LanlaLixFragment()
                R.string.tab_title_stats -> GameDetailsStatsFragment()
                else -> throw AssertionError("Invalid childViewId $childViewId.")
            }
        }

    }

}
