/*
 * One row of the stats table, holding rank, name, an optional icon, its data cells and the index
 * of the sorted column. It exposes cells by position through getDataColumn and isColumnSelected
 * and reports its layout resource as the view type.
 */
package app.stats.table

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import app.ui.views.ListItem
import com.cytetec.tps.R

class StatsRow(
        private val rowId: String,
        val rank: Int,
        private val selectedColumn: Int,
        val rankText: String,
        val icon: Int?,
        val nameText: String,
        private val dataColumns: List<String>

) : app.ui.views.ListItem() {

    @LayoutRes
    private val layoutResId = R.layout.holder_stats_table_row

    override val viewType get() = layoutResId
    /**
     * Matches only another StatsRow with equal rank, rank text, data columns and selected column.
     * rowId is not compared here.
     */
    override fun isSameItem(item: app.ui.views.ListItem): Boolean {
        if (item is StatsRow) {
            if (item.rankText == rankText && item.rank == rank && item.dataColumns == dataColumns && item.selectedColumn == selectedColumn) {
                return true
            }
        }
        return false
    }

    /**
     * Matches whenever the other item is a StatsRow with the same rowId, whatever its cells hold.
     */
    override fun hasSameContent(item: app.ui.views.ListItem): Boolean {
        if (item is StatsRow) {
            return item.rowId == rowId
        }
        return false
    }

    fun isColumnSelected(position: Int) = selectedColumn == position
    /**
     * A negative position, or one past the last column, gives null rather than throwing.
     */
    fun getDataColumn(position: Int) = dataColumns.getOrNull(position)

    @ColorRes
    val colorResId = R.color.stats_sorting_column_bg_color

}
