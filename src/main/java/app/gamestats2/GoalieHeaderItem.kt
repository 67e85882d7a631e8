/*
 * Header row for the goalie table. It maps column indexes to string resources and reports which
 * column is sorted and whether the header is highlighted. isSameItem checks only the sort column,
 * and hasSameContent checks only the highlight flag.
 */
package app.gamestats2

import app.ui.views.ListItem
import com.cytetec.tps.R

class GoalieHeaderItem(
    private val highlighted: Boolean,
    private val sortColumn: Int,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_goalie_header

    override val viewType get() = layoutId

    fun getHighlighted() = highlighted

    /**
     * This is a map lookup, so an index outside 0..5 returns null instead of throwing.
     */
    fun getColumnHeader(column: Int) = columnHeaders[column]

    fun isNotSortColumn(column: Int) = sortColumn != column

    override fun isSameItem(item: ListItem): Boolean {
        return item is GoalieHeaderItem && item.sortColumn == sortColumn
    }

    override fun hasSameContent(item: ListItem): Boolean {
        return item is GoalieHeaderItem && item.highlighted == highlighted
    }

    companion object {
        val columnHeaders = mapOf(
            0 to R.string.player_table_name_header_text,
            1 to R.string.player_stat_header_saves,
            2 to R.string.player_stat_header_goals_against_total,
            3 to R.string.player_stat_header_save_percentage,
            4 to R.string.player_stat_header_penalty_minutes_total,
            5 to R.string.player_stat_header_game_time_total,
        )
    }

}
