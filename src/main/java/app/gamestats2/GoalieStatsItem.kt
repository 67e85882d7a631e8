/*
 * One row of goalie stats. The values arrive as preformatted strings, and the row reports which
 * column is sorted so that column can take the shared sorting colour. The backing GameStatsGoalie
 * is read only for its player and team ids in hasSameContent.
 */
package app.gamestats2

import androidx.annotation.ColorRes
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.GameStatsGoalie

class GoalieStatsItem(
    private val data: GameStatsGoalie,
    val playerName: String,
    val saves: String,
    val goalsAllowed: String,
    val savePercentage: String,
    val penaltyMinutes: String,
    val timeOnIce: String,
    val rowBackgroundColor: Int,
    private val sortColumn: Int,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_goalie

    /**
     * Every row uses the same colour resource; isSortColumn decides which column it applies to.
     */
    private val sortColumnColorId = R.color.stats_sorting_column_bg_color

    override val viewType get() = layoutId

    @ColorRes
    fun getSortColumnColor() = sortColumnColorId

    /**
     * With sortColumn 3, isSortColumn(3) is true and every other index is false.
     */
    fun isSortColumn(column: Int) = sortColumn == column

    override fun isSameItem(item: ListItem): Boolean {
        // Every displayed value plus the row colour and the sort column, so a change of sort
        // re-renders the row.
        return item is GoalieStatsItem &&
                item.playerName == playerName &&
                item.saves == saves &&
                item.goalsAllowed == goalsAllowed &&
                item.savePercentage == savePercentage &&
                item.penaltyMinutes == penaltyMinutes &&
                item.timeOnIce == timeOnIce &&
                item.rowBackgroundColor == rowBackgroundColor &&
                item.sortColumn == sortColumn
    }

    /**
     * A goalie is identified by player id and team id together, so the same player id under
     * another team is a different row.
     */
    override fun hasSameContent(item: ListItem): Boolean {
        return item is GoalieStatsItem &&
                item.data.playerId == data.playerId &&
                item.data.teamId == data.teamId
    }

}
