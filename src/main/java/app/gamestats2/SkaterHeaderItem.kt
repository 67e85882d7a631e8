/*
 * Header row for the skater table, built the same way as the goalie header but with eight columns,
 * from name to time on ice. isSameItem compares the sort column and hasSameContent compares the
 * highlight flag, so each check looks at a different field.
 */
package app.gamestats2

import app.ui.views.ListItem
import com.cytetec.tps.R

class SkaterHeaderItem(
    private val highlighted: Boolean,
    private val sortColumn: Int,
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_player_header

    override val viewType get() = layoutId

    fun getHighlighted() = highlighted

    /**
     * Indexes 0 to 7 map to resources; any other index yields null.
     */
    fun getColumnHeader(column: Int) = columnHeaders[column]

    /**
     * This is the inverse of the row items' isSortColumn: with sortColumn 2, every column except 2
     * returns true.
     */
    fun isNotSortColumn(column: Int) = sortColumn != column

    override fun isSameItem(item: ListItem): Boolean {
        return item is SkaterHeaderItem && item.sortColumn == sortColumn
    }

    override fun hasSameContent(item: ListItem): Boolean {
        return item is SkaterHeaderItem && item.highlighted == highlighted
    }

    companion object {
        val columnHeaders = mapOf(
            0 to R.string.player_table_name_header_text,
            1 to R.string.player_stat_header_goals,
            2 to R.string.player_stat_header_assist,
            3 to R.string.player_stat_header_points,
            4 to R.string.player_stat_header_plus_minus,
            5 to R.string.player_stat_header_penalty_minutes_total,
            6 to R.string.player_stat_header_shots,
            7 to R.string.player_stat_header_game_time_total,
        )
    }

}
