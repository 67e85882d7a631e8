/*
 * Builds the filter models for the stats table from string resources and the given role groups.
 * The role and serie Filters are built once per factory. Each createPlayerRoleFilter or
 * createSerieFilter call therefore wraps the same Filter in a new FilterState. The team filter is
 * rebuilt with fresh flags on every call.
 */
package app.stats.table

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.data.PlayerRoleGroups
import app.data.TeamResourceRegistry
import app.stats.filter.FilterState
import app.stats.filter.TeamFilterGroup
import app.table.Filter
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Team

class StatsFilterFactory(private val context: Context, playerRoleMappings: app.data.PlayerRoleGroups) {
    /**
     * Option ids and labels come from the first and second parts of each role group. The leading
     * no_filter option is also the default.
     */
    private val playerRoleFilter = Filter(
            id = "filter_by_role",
            options = listOf(
                    Filter.FilterOption("no_filter", context.getString(R.string.filter_no_filter_display_name)),
                    Filter.FilterOption(playerRoleMappings.goaliesGroup.first, playerRoleMappings.goaliesGroup.second),
                    Filter.FilterOption(playerRoleMappings.defendersGroup.first, playerRoleMappings.defendersGroup.second),
                    Filter.FilterOption(playerRoleMappings.attackersGroup.first, playerRoleMappings.attackersGroup.second)
            ),
            defaultOptionId = "no_filter"
    )
    /**
     * Two fixed options, with runkosarja as the default.
     */
    private val serieFilter = Filter(
            id = "filter_by_serie",
            options = listOf(
                    Filter.FilterOption("runkosarja", context.getString(R.string.filter_serie_regular_season_name)),
                    Filter.FilterOption("playoffs", context.getString(R.string.filter_serie_playoffs_name))
            ),
            defaultOptionId = "runkosarja"
    )

    fun createPlayerRoleFilter(): FilterState =
            FilterState(R.string.player_role_filter_title_text,
                    playerRoleFilter)

    fun createSerieFilter() = FilterState(R.string.serie_filter_title_text, serieFilter)

    /**
     * The list starts with a no_filter entry whose team id is null, followed by one entry per team
     * id in the order getAllTeamIDs returns them. Each team entry is labelled with the registry's
     * team name. Every flag starts false, so no entry begins selected. For example, three team ids
     * give four values.
     */
    fun createTeamFilter(): TeamFilterGroup {
        val teamValues = mutableListOf<TeamFilterGroup.TeamFilterValue>()
        val noFilter = TeamFilterGroup.TeamFilterValue(
                null,
                ObservableBoolean(false),
                Filter.FilterOption("no_filter", context.getString(R.string.filter_no_filter_display_name))
        )
        teamValues.add(noFilter)
        Team.TeamIds.getAllTeamIDs().forEach { teamId ->
            val item = TeamFilterGroup.TeamFilterValue(teamId, ObservableBoolean(false), Filter.FilterOption(teamId, app.data.TeamResourceRegistry.getTeamName(teamId)))
            teamValues.add(item)
        }
        return TeamFilterGroup(R.string.team_filter_title_text, teamValues)
    }
}
