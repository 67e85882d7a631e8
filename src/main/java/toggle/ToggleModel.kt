/*
 * Drives the team screen through two streams: a roster Flowable built anew on each loadTeam call,
 * and a favourite-store subscription that is kept in the base model's disposables and sets
 * checked. toggleFavorite writes only to the store, and checked changes when the store emits.
 * loadTeam must run before toggleFavorite, which does nothing until both a team id and a known
 * state exist.
 */
package toggle

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.PropertyChangeRegistry
import app.data.PlayerFormatter
import app.data.PlayerRepository
import app.data.PlayerRoleGroups
import app.game.viewmodel.ImageRequest
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import cards.RoleTitleItem
import cards.TeamCardItem
import com.caltetra.cytetec.models.Player
import com.cytetec.tps.R
import favoriteteams.FavoriteTeamsStore
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import listitems.ErrorItem
import logging.Logger

/**
 * View model of the team screen: the team's roster grouped by role, and whether the team is a
 * favourite, which the screen's toggle shows and changes.
 */
class ToggleModel(
    private val playerRepository: PlayerRepository,
    private val roleGroups: PlayerRoleGroups,
    private val playerFormatter: PlayerFormatter,
    private val favoriteTeamsStore: FavoriteTeamsStore
) : BaseViewModel(), Observable {

    /**
     * Null until the favourite state of the team is known, which hides the toggle.
     */
    val checked: ObservableField<Boolean> = ObservableField()

    /**
     * Holds the data binding callbacks registered through the two Observable methods at the end.
     */
    private val callbacks = PropertyChangeRegistry()

    private var teamId: String? = null

    private var favoriteDisposable: Disposable? = null

    /**
     * Starts following the favourite state of [teamId] (once per team) and returns its roster.
     */
    fun loadTeam(teamId: String): Flowable<List<ListItem>> {
        // A repeat call for the same team keeps the existing subscription, so a restarted screen
        // does not reset checked to null and hide the toggle.
        if (this.teamId != teamId) {
            this.teamId = teamId
            // remove also disposes the previous team's subscription.
            favoriteDisposable?.let { disposables.remove(it) }
            // Clearing first hides the toggle until the new team's state arrives, instead of
            // showing the previous team's state.
            checked.set(null)
            favoriteDisposable = favoriteTeamsStore.isFavoriteTeam(teamId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { checked.set(it) },
                        { Logger.error(it, "Failed to read favourite state of %s", teamId) })
                    .also { disposables.add(it) }
        }
        // Each call builds a new chain with no main-thread observeOn, so the caller decides where
        // the items are delivered.
        return playerRepository.getPlayersOfTeam(teamId)
            .subscribeOn(Schedulers.io())
            .map { players -> buildItems(players) }
            .onErrorReturn { error ->
                Logger.error(error, "Failed to load players of %s", teamId)
                // A failure becomes a list holding only an error row, so the screen shows that row
                // and the stream completes instead of failing.
                listOf(ErrorItem.create(error))
            }
    }

    /**
     * Adds the team to the favourites or removes it; the toggle follows once the store emits.
     */
    fun toggleFavorite() {
        val teamId = teamId ?: return
        // While the state is unknown a tap is ignored rather than guessing which way to toggle.
        val isFavorite = checked.get() ?: return
        if (isFavorite) {
            favoriteTeamsStore.removeFavoriteTeam(teamId)
        } else {
            favoriteTeamsStore.addFavoriteTeam(teamId)
        }
    }

    /**
     * Goalies first, then defenders and attackers, then players of an unknown role; each group
     * under its title and in jersey number order.
     */
    private fun buildItems(players: List<Player>): List<ListItem> {
        val groupOrder = listOf(roleGroups.goaliesGroup.first, roleGroups.defendersGroup.first, roleGroups.attackersGroup.first)
        // Groups are ranked by their first component. A group missing from groupOrder gets indexOf
        // -1, which becomes 3, so it sorts after attackers. sortedBy is stable, so several such
        // groups keep the order in which their players first appear.
        val groups = players.groupBy { roleGroups.groupForRole(it.role) }
            .entries
            .sortedBy { entry -> groupOrder.indexOf(entry.key.first).let { if (it < 0) groupOrder.size else it } }

        val items = mutableListOf<ListItem>()
        for ((group, groupPlayers) in groups) {
            items.add(RoleTitleItem(group.first, group.second))
            // Players without a jersey sort last as Int.MAX_VALUE, and equal numbers keep the
            // repository's order.
            groupPlayers.sortedBy { it.jersey ?: Int.MAX_VALUE }.forEach { player ->
                items.add(createPlayerItem(player))
            }
        }
        return items
    }

    private fun createPlayerItem(player: Player): TeamCardItem {
        val photo = ImageRequest.Builder()
            .setModelUrl(player.imageUrl)
            .setFallbackResId(R.drawable.ic_player_placeholder)
            .setTransform(ImageRequest.Transform.circle())
            .build()
        return TeamCardItem(
            player.id,
            photo,
            playerFormatter.formatJerseyAndName(player),
            playerFormatter.formatPlayerRole(player)
        )
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }
}
