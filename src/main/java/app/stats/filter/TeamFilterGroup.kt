package app.stats.filter

import androidx.databinding.ObservableBoolean
import app.table.Filter as FilterDefinition

/**
 * Filter for stats team table which also needs to have a ability to mark teams as favorites.
 *
 */
class TeamFilterGroup(id: Int, val statefullFilters: List<TeamFilterValue>)  : FilterState(id, FilterDefinition(
    "filter_by_team",
    statefullFilters.map { it.filterValue },
    "no_filter"
)
) {

    // Each team is marked favorite only if its id is in the set; a null team id never matches.
    fun updateFavorites(favoriteTeams: Set<String>) {
        statefullFilters.forEach {
            it.isFavoriteTeam.set(favoriteTeams.contains(it.teamId))
        }
    }

    // The favorite flag is observable so list rows update when favorites change without rebuilding
    // the filter group.
    data class TeamFilterValue(
            val teamId: String?,
            val isFavoriteTeam: ObservableBoolean,
            val filterValue: FilterDefinition.FilterOption
    )
}
