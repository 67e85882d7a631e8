/*
 * Builds the all-teams list from the registry of team resources and marks favorites from each id
 * set the store emits.
 */
package teams

import app.data.TeamResourceRegistry
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import listitems.ErrorItem
import favoriteteams.FavoriteTeamsStore
import io.reactivex.Flowable

class TeamsViewModel(private val favoriteTeamService: FavoriteTeamsStore) : BaseViewModel() {
    /**
     * The stream is built once per view model, on first access. A failure becomes a single error
     * row, and the stream then completes.
     */
    val teams: Flowable<List<ListItem>> by lazy { buildTeamsStream() }

    private fun buildTeamsStream(): Flowable<List<ListItem>> =
        favoriteTeamService.getFavoriteTeams()
            .map { teamIds -> buildTeamItems(teamIds) }
            .onErrorReturn { buildTeamsErrorItems(it) }

    private fun buildTeamItems(favoriteTeams: Set<String>): List<ListItem> {
        val result: MutableList<ListItem> = ArrayList()
        val teams = TeamResourceRegistry.teams
        // Rows follow the iteration order of the registry map's keys; a null entry yields a row
        // with a null name and logo.
        for (teamId in teams.keys) {
            val resources = teams[teamId]
            result.add(
                TeamItem(
                    teamId,
                    resources?.getTeamName(), resources?.getLogoResId(),
                    favoriteTeams.contains(teamId)
                )
            )
        }
        return result
    }

    private fun buildTeamsErrorItems(t: Throwable): List<ListItem> = listOf(ErrorItem.create(t))
}
