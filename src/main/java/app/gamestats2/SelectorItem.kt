/*
 * Stat selector row holding the current choice as a string, plus both team names. The three
 * is...Selected getters compare that string with the companion constants. Because the constants
 * differ, at most one getter is true, and an unknown string leaves all three false.
 */
package app.gamestats2

import app.ui.views.ListItem
import com.cytetec.tps.R

class SelectorItem(
    private val selectedStats: String,
    val homeTeamName: String,
    val awayTeamName: String,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_selector

    override val viewType get() = layoutId

    val isSummarySelected
        get() = selectedStats == SELECTED_STATS_SUMMARY

    val isHomeTeamSelected
        get() = selectedStats == SELECTED_STATS_HOME_TEAM

    val isAwayTeamSelected
        get() = selectedStats == SELECTED_STATS_AWAY_TEAM

    override fun isSameItem(item: ListItem): Boolean {
        return item is SelectorItem &&
                item.selectedStats == selectedStats &&
                item.homeTeamName == homeTeamName &&
                item.awayTeamName == awayTeamName
    }

    /**
     * Any two SelectorItems match here, whatever their selection or names.
     */
    override fun hasSameContent(item: ListItem): Boolean {
        return item is SelectorItem
    }

    companion object {
        const val SELECTED_STATS_SUMMARY = "summary_stats"
        const val SELECTED_STATS_HOME_TEAM = "home_team_stats"
        const val SELECTED_STATS_AWAY_TEAM = "away_team_stats"
    }

}
