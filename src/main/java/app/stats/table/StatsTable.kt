/*
 * Holds the headers and sort state of a stats table and turns a column click into a sort change.
 * sortByColumn maps the clicked position to a header. It writes that header's resource id into the
 * shared TableState as sortIndex and sets or flips the direction. getHeaderResIdAt reads headers
 * by the same positions.
 */
package app.stats.table

import androidx.databinding.ObservableBoolean
import app.table.TableDefinition
import logging.Logger

class StatsTable(
        dataRows: Int,
        val firstColumn: Int,
        val lastColumn: Int,
        private val headers: List<HeaderCol>,
        val tableState: app.stats.table.TableState,
        val tableDefinition: TableDefinition
) {

    init {
        val columnIsSelectable = mutableListOf<ObservableBoolean>().apply {
            tableDefinition.columnHeaders.forEach {
                val isSelectable = it.toInt() != tableState.sortIndex
                add(ObservableBoolean(isSelectable))
            }
        }
    }

    /**
     * Clicking the column already sorted flips isDescending, and clicking any other column resets
     * it to false. The direction must be worked out before sortIndex is overwritten, because it
     * compares against the previous index. Example: sorted by A ascending, click A gives
     * descending, click A again gives ascending, click B gives B ascending. An index outside
     * headers only logs an error.
     */
    fun sortByColumn(columnIdx: Int) {
        Logger.tree.debug("changeSortedByColumn => %s", columnIdx)
        headers.getOrNull(columnIdx)?.let {
            tableState.isDescending = (tableState.sortIndex == it.headerResId) && tableState.isDescending.not()
            Logger.tree.debug("sortInReverse => %s", tableState.isDescending)
            tableState.sortIndex = it.headerResId
        } ?: run {
            Logger.tree.error("Sort column with idx: %s not found", columnIdx)
        }
    }

    data class HeaderCol(
            val headerResId: Int,
            private val selectable: Boolean,
            private var selected: Boolean
    )

    /**
     * Returns null for positions outside headers.
     */
    fun getHeaderResIdAt(position: Int) = headers.getOrNull(position)?.headerResId
}
