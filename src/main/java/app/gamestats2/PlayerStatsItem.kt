/*
 * One row of skater stats with eight preformatted string values, a row background colour and the
 * index of the sorted column. isSortColumn lets the view tint just that column with the shared
 * colour from getSortColumnColor. The GameStatsPlayer object is read only for its player and team
 * ids.
 */
package app.gamestats2

import androidx.annotation.ColorRes
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.GameStatsPlayer

class PlayerStatsItem(
    private val data: GameStatsPlayer,
    val playerName: String,
    val goals: String,
    val assists: String,
    val points: String,
    val plusMinus: String,
    val penaltyMinutes: String,
    val shots: String,
    val timeOnIce: String,
    val rowBackgroundColor: Int,
    private val sortColumn: Int,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_player

    private val sortColumnColorId = R.color.stats_sorting_column_bg_color

    override val viewType get() = layoutId

    /**
     * This returns a colour resource id, not a resolved colour, so it has to be resolved before it
     * can be drawn.
     */
    @ColorRes
    fun getSortColumnColor() = sortColumnColorId

    fun isSortColumn(column: Int) = sortColumn == column

    override fun isSameItem(item: ListItem): Boolean {
        // Every displayed value plus rowBackgroundColor and sortColumn take part, so re-sorting
        // refreshes the row.
        return item is PlayerStatsItem &&
                item.playerName == playerName &&
                item.goals == goals &&
                item.assists == assists &&
                item.points == points &&
                item.plusMinus == plusMinus &&
                item.penaltyMinutes == penaltyMinutes &&
                item.shots == shots &&
                item.timeOnIce == timeOnIce &&
                item.rowBackgroundColor == rowBackgroundColor &&
                item.sortColumn == sortColumn
    }

    /**
     * Identity is the player id plus the team id, so the displayed strings can all change without
     * breaking the match.
     */
    override fun hasSameContent(item: ListItem): Boolean {
        return item is PlayerStatsItem &&
                item.data.playerId == data.playerId &&
                item.data.teamId == data.teamId
    }

}
