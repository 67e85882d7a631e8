/*
 * A skater statistics row whose values are all preformatted strings that default to empty.
 * isSameItem compares the eight stat values, while hasSameContent compares serie, season and team
 * instead. For example, rows for the same serie, season and team whose goals differ, say 5 against
 * 6, give hasSameContent true and isSameItem false.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

class SkaterStatsItem(
    private val serie: String = "",
    val season: String = "",
    val team: String = "",

    val games: String = "",
    val goals: String = "",
    val assists: String = "",
    val points: String = "",
    val plusMinus: String = "",
    val penaltyMinutes: String = "",
    val shots: String = "",
    val timePerGame: String = "",

) : ListItem() {

    private val layoutId = R.layout.holder_player_details_data_row

    override val viewType get(): Int {
        return layoutId
    }

    /**
     * Serie, season and team are ignored here, so two rows from different seasons with identical
     * stats count as the same item.
     */
    override fun isSameItem(other: ListItem): Boolean {
        if (other is SkaterStatsItem) {
            if (other.games == this.games &&
                other.goals == this.goals &&
                other.assists == this.assists &&
                other.points == this.points &&
                other.plusMinus == this.plusMinus &&
                other.penaltyMinutes == this.penaltyMinutes &&
                other.shots == this.shots &&
                other.timePerGame == this.timePerGame
            ) {
                return true
            }
        }
        return false
    }

    override fun hasSameContent(other: ListItem): Boolean {
        if (other is SkaterStatsItem) {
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
