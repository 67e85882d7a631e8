/*
 * Turns the store's sets of favorite team ids into the rows of the favorite selection grid and
 * writes taps back to the store. loadItems maps each emitted id set to an optional title row, an
 * optional description row and one row per known team, marking the teams in the set as favorite. A
 * failure in the stream becomes a single error row. toggleFavorite only writes to the store, so
 * the grid shows a new state only when the loadItems stream emits again.
 */
package teams

import app.data.TeamResourceRegistry
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Team
import favoriteteams.FavoriteTeamsStore
import listitems.ErrorItem
import logging.Logger
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

class FavoriteTeamSelectionViewModel(private val favoriteTeamService: FavoriteTeamsStore) : BaseViewModel() {
    class TitleItem(val titleText: String) : ListItem() {
        override val viewType: Int = R.layout.holder_favorite_teams_title
        /**
         * A span of 3 matches the three-column grid that the fragment builds.
         */
        override val spanSize: Int = 3

        override fun isSameItem(other: ListItem): Boolean {
            return hasSameContent(other)
        }

        override fun hasSameContent(other: ListItem): Boolean {
            return other is TitleItem
        }
    }

    class DescriptionItem(val descriptionText: String) : ListItem() {
        override val viewType: Int = R.layout.holder_favorite_teams_description
        override val spanSize: Int = 3

        override fun isSameItem(other: ListItem): Boolean {
            return hasSameContent(other)
        }

        override fun hasSameContent(other: ListItem): Boolean {
            return other is DescriptionItem
        }
    }

    class FavoriteTeamItem(val teamId: String, val logoResId: Int?, val favorite: Boolean) : ListItem() {
        override val viewType: Int = R.layout.holder_favorite_team

        override fun isSameItem(other: ListItem): Boolean {
            // The team id is the item's identity; the favorite state is compared in hasSameContent.
            return other is FavoriteTeamItem &&
                other.teamId == teamId
        }

        override fun hasSameContent(other: ListItem): Boolean {
            // Only the favorite flag is compared, so a toggle changes the content while isSameItem
            // still matches the row by team id.
            return other is FavoriteTeamItem &&
                other.favorite == favorite
        }
    }

    fun loadItems(title: String?, description: String?): Flowable<List<ListItem>> {
        return favoriteTeamService.getFavoriteTeams()
            .subscribeOn(Schedulers.io())
            .map { favoriteTeamIds -> buildItems(title, description, favoriteTeamIds) }
            .onErrorReturn {
                // onErrorReturn emits the error list once and then completes, so no later favorite
                // changes arrive on this stream.
                buildErrorItems(it)
            }
    }

    fun toggleFavorite(team: FavoriteTeamItem) {
        // team.favorite is the state when the row was built: true removes the id and false adds
        // it.
        if (team.favorite) {
            favoriteTeamService.removeFavoriteTeam(team.teamId)
        } else {
            favoriteTeamService.addFavoriteTeam(team.teamId)
        }
    }

    private fun buildItems(title: String?, description: String?, favoriteTeamIds: Set<String>): List<ListItem> {
        // For example, a title, a null description and a set holding one of N known ids give N + 1
        // rows, with exactly one team marked favorite.
        val teamItems = Team.TeamIds.getAllTeamIDs()
            .map { teamId -> FavoriteTeamItem(teamId, TeamResourceRegistry.getTeamLogoResId(teamId), favoriteTeamIds.contains(teamId)) }
            .toList()

        // The title and description come first, each added only when not null, then the teams.
        val items = mutableListOf<ListItem>().apply {
            title?.let { add(TitleItem(it)) }
            description?.let { add(DescriptionItem(it)) }
            addAll(teamItems)
        }.toList()
        return items
    }

    private fun buildErrorItems(t: Throwable): List<ListItem> {
        // The error is logged before it is wrapped as a list row.
        Logger.error(t, "Error creating favorite Team items.")
        return listOf(ErrorItem.create(t))
    }
}
