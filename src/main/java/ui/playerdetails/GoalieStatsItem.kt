/*
 * A goalie statistics row whose values are all preformatted strings that default to empty. The two
 * diff checks compare different fields: isSameItem compares the eight stat values, while
 * hasSameContent compares serie, season and team. For example, two rows for the same serie, season
 * and team where only wins differ give hasSameContent true but isSameItem false.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

class GoalieStatsItem(
    private val serie: String = "",
    val season: String = "",
    val team: String = "",

    val games: String = "",
    val savePercentage: String = "",
    val goalsAgainstPerGame: String = "",
    val saves: String = "",
    private val goalAgainst: String = "",
    val zeroGames: String = "",
    val wins: String = "",
    val winningPercentage: String = "",

) : ListItem() {

    private val layoutId = R.layout.holder_player_details_data_row_goalie

    override val viewType get(): Int {
        return layoutId
    }

    /**
     * Serie, season and team play no part here, so rows from different seasons with equal stats
     * match.
     */
    override fun isSameItem(other: ListItem): Boolean {
        if (other is GoalieStatsItem) {
            if (other.games == this.games &&
                other.savePercentage == savePercentage &&
                other.goalsAgainstPerGame == goalsAgainstPerGame &&
                other.saves == saves &&
                other.goalAgainst == goalAgainst &&
                other.zeroGames == zeroGames &&
                other.wins == wins &&
                other.winningPercentage == winningPercentage
            ) {
                return true
            }
        }
        return false
    }

    override fun hasSameContent(other: ListItem): Boolean {
        if (other is GoalieStatsItem) {
            if (other.serie == this.serie &&
                other.season == season &&
                other.team == team
            ) {
                return true
            }
        }
        return false
    }
}
