/*
 * Builds the rows of a team filter list from the favourite teams and the stored team filter set,
 * and writes the filter set when a row is toggled. observeItems caches each emitted filter set in
 * loadedFilters, and toggleFilter edits a copy of that cache, which saveFilters clears before
 * writing, so toggles are ignored until the store emits again.
 */
package app.gameprefs

import app.data.TeamResourceRegistry
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Team
import favoriteteams.FavoriteTeamsStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import logging.Logger
import listitems.ErrorItem

class TeamFilterViewModel(
    private val favoriteTeamService: FavoriteTeamsStore
) : BaseViewModel() {

    /**
     * Null until the filter stream emits, and again from each save until the next emission.
     */
    private var loadedFilters: Set<String>? = null

    fun observeItems(): Flowable<List<ListItem>> {
        val favoriteTeams: Flowable<Set<String>> = favoriteTeamService.getFavoriteTeams()
        // doOnNext runs for each subscriber of the returned Flowable, so every subscriber
        // refreshes the cache.
        val filters: Flowable<Set<String>> =
            favoriteTeamService.getTeamFilters().doOnNext { filters: Set<String> ->
                this.onFiltersChanged(filters)
            }

        val combined: Flowable<Pair<Set<String>, Set<String>>> = Flowable.combineLatest<Set<String>, Set<String>, Pair<Set<String>, Set<String>>>(
            favoriteTeams,
            filters,
            object : BiFunction<Set<String>, Set<String>, Pair<Set<String>, Set<String>>> {
                override fun apply(first: Set<String>, second: Set<String>): Pair<Set<String>, Set<String>> {
                    return Pair<Set<String>, Set<String>>(first, second)
                }
            })

        // A failure becomes a one-element list holding an ErrorItem, after which the returned
        // Flowable completes.
        return combined
            .map { pair: Pair<Set<String>, Set<String>> -> this.buildItems(pair) }
            .onErrorReturn { err: Throwable -> this.errorToEmpty(err) }
    }

    private fun onFiltersChanged(filters: Set<String>) {
        Logger.debug("Filters changed")
        loadedFilters = filters
    }

    private fun errorToEmpty(err: Throwable): List<ListItem> {
        return listOf<ListItem>(ErrorItem.create(err))
    }

    private fun buildItems(pair: Pair<Set<String>, Set<String>>): List<ListItem> {
        val favoriteTeams: Set<String> = pair.first
        val filteredTeams: Set<String> = pair.second
        val items: MutableList<ListItem> = mutableListOf<ListItem>()
        // The leading all-teams row is never checked and is disabled exactly when the filter set
        // is empty.
        items.add(
            TeamFilterItem(
                ALL_TEAMS_ID,
                "Kaikki", false, filteredTeams.isEmpty()
            )
        )
        // Each team row is checked when the team is a favourite and disabled when its id is in the
        // filter set, so a favourite team present in the filters is both checked and disabled.
        for (id in Team.TeamIds.getAllTeamIDs()) {
            items.add(
                TeamFilterItem(
                    id,
                    TeamResourceRegistry.getTeamName(id),
                    favoriteTeams.contains(id),
                    filteredTeams.contains(id)
                )
            )
        }
        return items
    }

    fun toggleFilter(filterVm: TeamFilterItem) {
        // The all-teams row does nothing when disabled, that is when no filters are stored; when
        // enabled it replaces the filters with an empty set.
        if (filterVm.teamId == ALL_TEAMS_ID && filterVm.isDisabled) {
            return
        }
        if (filterVm.teamId == ALL_TEAMS_ID) {
            this.saveFilters(emptySet())
        } else {
            val currentFilters: Set<String>? = loadedFilters
            if (currentFilters != null) {
                // Toggles membership on a copy: a single stored team id toggled again gives the
                // empty set, after which the all-teams row turns disabled.
                val filtersCopy: MutableSet<String> = currentFilters.toMutableSet()
                if (filtersCopy.contains(filterVm.teamId)) {
                    filtersCopy.remove(filterVm.teamId)
                } else {
                    filtersCopy.add(filterVm.teamId)
                }
                this.saveFilters(filtersCopy)
            } else {
                Logger.warn("Filters are not loaded yet")
            }
        }
    }

    private fun saveFilters(newFilters: Set<String>) {
        // Cleared so a toggle before the store emits the written set cannot start from the old
        // set.
        this.loadedFilters = null
        disposables.add(Completable.fromAction(object : () -> Unit {
            override fun invoke() {
                this@TeamFilterViewModel.writeFilters(newFilters)
            }
        })
            .subscribeOn(Schedulers.io())
            .subscribe())
    }

    private fun writeFilters(filters: Set<String>) {
        favoriteTeamService.setTeamFilters(filters)
    }

    companion object {
        private const val ALL_TEAMS_ID = "all_teams"
    }

    class TeamFilterItem(
        val teamId: String,
        val teamName: String,
        val isChecked: Boolean,
        val isDisabled: Boolean
    ) : ListItem() {
        /**
         * The row's layout resource also serves as its view type.
         */
        private val layoutRes: Int = R.layout.holder_team_filter_item

        /**
         * Disabled rows use the disabled background drawable, all others the enabled one.
         */
        val iconRes: Int
            get() = if (this.isDisabled) R.drawable.bg_stats_filter_disabled else R.drawable.bg_stats_filter_enabled

        override val viewType get(): Int {
            return this.layoutRes
        }

        override fun isSameItem(item: ListItem): Boolean {
            return item is TeamFilterItem &&
                    item.isDisabled == this.isDisabled &&
                    item.isChecked == this.isChecked
        }

        override fun hasSameContent(item: ListItem): Boolean {
            return item is TeamFilterItem && item.teamId == this.teamId
        }
    }
}
