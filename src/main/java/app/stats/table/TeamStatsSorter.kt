/*
 * Sorts team stats by the given column, then applies the ascending or descending order that the
 * table state holds when each call runs.
 */
package app.stats.table

import app.stats.sortByColumn
import app.util.applySortOrder
import com.caltetra.cytetec.models.TeamStats

class TeamStatsSorter(private val tableState: TableState) : (List<TeamStats>, Int) -> List<TeamStats> {
    override operator fun invoke(data: List<TeamStats>, i: Int): List<TeamStats> =
        applySortOrder(data.sortByColumn(i), tableState.isDescending)
}
