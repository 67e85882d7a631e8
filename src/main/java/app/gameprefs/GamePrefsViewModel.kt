/*
 * Drives the all-games notification settings: startPrefsStream joins the stored subscription
 * record with the favourite team set, and applyPrefs turns each pair into uiState flags and caches
 * the record in currentPrefs. Toggle methods copy the cached record with one change and pass it to
 * savePrefs, which clears the cache and hands the copy to the DAO on the io scheduler. uiState
 * refreshes only through the next emission of the observed record, so toggles made between a save
 * and that emission are logged and dropped.
 */
package app.gameprefs

import app.data.TeamResourceRegistry
import app.subscriptions.AllGamesSubscriptions
import app.ui.views.BaseViewModel
import com.cytetec.room.CytetecDb
import favoriteteams.FavoriteTeamsStore
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import logging.Logger
import notifications.AllGamesNotificationPrefsState

class GamePrefsViewModel(
    private val db: CytetecDb,
    private val favoriteTeamService: FavoriteTeamsStore
) : BaseViewModel() {

    /**
     * Set only after the first subscribe and never reset in this class, so any later call, even
     * after a stream error, subscribes nothing.
     */
    private var isStreamActive = false
    /**
     * Null before the first emission and from each save until the next one; every toggle is a
     * no-op while it is null.
     */
    private var currentPrefs: AllGamesSubscriptions? = null
    val uiState: AllGamesNotificationPrefsState = AllGamesNotificationPrefsState()

    private fun createToggleAction(tag: String): () -> Unit {
        return {
            Logger.debug("toggleTagAction: %s", tag)
            val prefs: AllGamesSubscriptions? = currentPrefs
            if (prefs != null) {
                var newPrefs: AllGamesSubscriptions
                // Example: tags [goal_scored] with target all_games, toggling goal_scored, gives
                // no tags and a null target.
                if (prefs.eventTags.contains(tag)) {
                    val tags: MutableList<String> = prefs.eventTags.toMutableList()
                    tags.remove(tag)
                    // Removing the last tag also clears the notification target.
                    newPrefs = prefs.copy(
                        orderNotificationsFrom = if (!tags.isEmpty()) prefs.orderNotificationsFrom else null,
                        eventTags = tags
                    )
                } else {
                    // The target is kept; with a null target the tag is stored, but applyPrefs
                    // still shows every event switch off.
                    val tags: MutableList<String> = prefs.eventTags.toMutableList()
                    tags.add(tag)
                    newPrefs = prefs.copy(eventTags = tags)
                }
                savePrefs(newPrefs)
            } else {
                Logger.warn("current prefs not loaded yet.")
            }
        }
    }

    private fun applyPrefs(prefs: Pair<AllGamesSubscriptions, Set<String>>) {
        val pushSubscriptions: AllGamesSubscriptions = prefs.first
        val favoriteTeams: Set<String> = prefs.second
        // Favourite ids become display names joined by a comma and a space.
        val favoriteTeamName: MutableList<String> = ArrayList<String>(favoriteTeams.size)
        for (favoriteTeam in favoriteTeams) {
            favoriteTeamName.add(TeamResourceRegistry.getTeamName(favoriteTeam))
        }
        val favoriteTeamNameJoined: String = favoriteTeamName.joinToString(", ")
        uiState.favoriteTeams.set(favoriteTeamNameJoined)
        val hasFavoriteTeams: Boolean = !favoriteTeams.isEmpty()
        uiState.targetFavoriteGamesEnabled.set(hasFavoriteTeams)
        // Any other target string leaves both target flags at their previous values.
        when (pushSubscriptions.orderNotificationsFrom) {
            "all_games" -> {
                uiState.targetAllGamesOn.set(true)
                uiState.targetFavoriteGamesOn.set(false)
            }

            "favourite_team_games" -> {
                uiState.targetAllGamesOn.set(false)
                // With no favourites this stored target shows as off.
                uiState.targetFavoriteGamesOn.set(hasFavoriteTeams)
            }

            null -> {
                uiState.targetAllGamesOn.set(false)
                uiState.targetFavoriteGamesOn.set(false)
            }
        }
        // True for all_games, for favourite_team_games only with favourites, false for null; while
        // false every event switch shows off though stored tags are kept, e.g.
        // favourite_team_games, no favourites and tags [game_started] shows game_started off.
        val selectionEnabled: Boolean = pushSubscriptions.orderNotificationsFrom != null &&
                (pushSubscriptions.orderNotificationsFrom != "favourite_team_games" || hasFavoriteTeams)
        uiState.eventRostersPublishedOn
            .set(selectionEnabled && pushSubscriptions.eventTags.contains("roster_published"))
        uiState.eventGameStartsOn
            .set(selectionEnabled && pushSubscriptions.eventTags.contains("game_started"))
        uiState.eventGoalScoredOn
            .set(selectionEnabled && pushSubscriptions.eventTags.contains("goal_scored"))
        uiState.eventGameEndedOn
            .set(selectionEnabled && pushSubscriptions.eventTags.contains("game_ended"))
        uiState.eventSelectionEnabled.set(selectionEnabled)
        uiState.prefsLoaded.set(true)
        currentPrefs = pushSubscriptions
    }

    fun startPrefsStream() {
        if (this.isStreamActive) {
            Logger.debug("Prefs stream is already active.")
            return
        }
        // Emits nothing until both the record and the favourite set have emitted once, then pairs
        // the newest of each whenever either changes.
        val stream: Flowable<Pair<AllGamesSubscriptions, Set<String>>> = Flowable.combineLatest<AllGamesSubscriptions, Set<String>, Pair<AllGamesSubscriptions, Set<String>>>(
            db.allGamesSubscriptionDao().observeAllSubscriptions(),
            favoriteTeamService.getFavoriteTeams(),
            object : BiFunction<AllGamesSubscriptions, Set<String>, Pair<AllGamesSubscriptions, Set<String>>> {
                override fun apply(
                    pushSubscriptions: AllGamesSubscriptions,
                    favoriteTeams: Set<String>
                ): Pair<AllGamesSubscriptions, Set<String>> {
                    Logger.debug("Preferences loaded.")
                    return Pair<AllGamesSubscriptions, Set<String>>(pushSubscriptions, favoriteTeams)
                }
            })
        // Subscribed on io and observed on the main thread, so applyPrefs updates uiState on the
        // main thread.
        val prefsStream: Disposable = stream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { prefs: Pair<AllGamesSubscriptions, Set<String>> -> this.onPrefsEmitted(prefs) },
                { err: Throwable -> this.onPrefsError(err) })
        disposables.add(prefsStream)
        this.isStreamActive = true
    }

    private fun onPrefsEmitted(it: Pair<AllGamesSubscriptions, Set<String>>) {
        applyPrefs(it)
    }

    private fun onPrefsError(err: Throwable) {
        // Only logged; the error ends the stream, so uiState gets no further updates.
        Logger.error(err, "Error in prefs stream")
    }

    private fun savePrefs(prefs: AllGamesSubscriptions) {
        // Cleared so a second toggle cannot build on the record being replaced; the next emission
        // restores it.
        this.currentPrefs = null
        this.runDbAction(object : () -> Unit {
            override fun invoke() {
                db.allGamesSubscriptionDao().validateSubscription(prefs)
            }
        })
    }

    /**
     * No observeOn, so both callbacks run off the main thread and only log.
     */
    private fun runDbAction(action: () -> Unit) {
        disposables.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { Logger.debug("Done.") },
                    { e: Throwable -> Logger.error(e, "Failed to execute Db action.") })
        )
    }

    fun toggleRosterPublished() {
        this.createToggleAction("roster_published").invoke()
    }

    fun toggleAllGamesTarget() {
        Logger.debug("toggleAllGamesTarget")
        val prefs: AllGamesSubscriptions? = this.currentPrefs
        if (prefs != null) {
            val newPrefs: AllGamesSubscriptions
            // favourite_team_games moves to all_games keeping tags; null turns on with all four
            // tags; all_games or any other value turns off with no tags, so two presses from null,
            // with the first save emitted in between, end at null with no tags.
            when (prefs.orderNotificationsFrom) {
                "favourite_team_games" -> newPrefs = prefs.copy(orderNotificationsFrom = "all_games")
                null -> newPrefs = prefs.copy(
                    orderNotificationsFrom = "all_games",
                    eventTags = listOf(
                        "roster_published",
                        "game_started",
                        "goal_scored",
                        "game_ended"
                    )
                )

                else -> newPrefs = prefs.copy(orderNotificationsFrom = null, eventTags = emptyList())
            }
            this.savePrefs(newPrefs)
        } else {
            Logger.warn("State not loaded yet.")
        }
    }

    fun toggleFavoriteGamesTarget() {
        Logger.debug("toggleFavoriteGamesTarget")
        val prefs: AllGamesSubscriptions? = this.currentPrefs
        if (prefs != null) {
            val newPrefs: AllGamesSubscriptions
            // Mirrors toggleAllGamesTarget with the targets swapped: all_games moves here keeping
            // tags, null starts with all four tags, anything else clears target and tags.
            when (prefs.orderNotificationsFrom) {
                "all_games" -> newPrefs = prefs.copy(
                    orderNotificationsFrom = "favourite_team_games"
                )
                null -> newPrefs = prefs.copy(
                    orderNotificationsFrom = "favourite_team_games",
                    eventTags = listOf("roster_published", "game_started", "goal_scored", "game_ended")
                )
                else -> newPrefs = prefs.copy(
                    orderNotificationsFrom = null, eventTags = emptyList()
                )
            }
            this.savePrefs(newPrefs)
        } else {
            Logger.warn("State not loaded yet.")
        }
    }

    fun toggleGameEnded() {
        this.createToggleAction("game_ended").invoke()
    }

    fun toggleGameStarted() {
        this.createToggleAction("game_started").invoke()
    }

    fun toggleGoalScored() {
        this.createToggleAction("goal_scored").invoke()
    }
}
