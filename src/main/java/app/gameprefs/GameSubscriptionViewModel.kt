/*
 * Edits the notification tags of one game: initialize fixes the game once, sets its title label
 * and subscribes to that game's stored subscription record, whose every emission applyPrefs copies
 * into subscriptionState and currentPrefs. The toggle methods build a changed copy of currentPrefs
 * and savePrefs writes it on the io scheduler, running an optional callback on the main thread
 * once done. currentPrefs is not cleared on save, so a toggle before the next emission builds on
 * the last loaded record.
 */
package app.gameprefs

import androidx.databinding.ObservableField
import app.subscriptions.SingleGameSubscriptions
import app.ui.views.BaseViewModel
import app.games.GameRepository
import com.cytetec.room.CytetecDb
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import notification.GameTitleFormatter
import notifications.SingleGameNotificationPrefsState

class GameSubscriptionViewModel(
    private val db: CytetecDb,
    private val pushResources: GameTitleFormatter,
    private val allGamesStore: GameRepository
) : BaseViewModel() {

    private var currentIdentifier: GameIdentifier? = null
    private var currentPrefs: SingleGameSubscriptions? = null
    val seasonLabel: ObservableField<String> = ObservableField<String>()
    val subscriptionState: SingleGameNotificationPrefsState = SingleGameNotificationPrefsState()

    fun initialize(season: String, gameId: String, startsAt: Long) {
        // Only the first call takes effect; later calls are only logged, as currentIdentifier is
        // never reset in this class.
        if (this.currentIdentifier != null) {
            Logger.debug("Already initialzied. Ignored!")
        } else {
            this.currentIdentifier = GameIdentifier(season, gameId, startsAt)
            // The title is fetched and formatted on the calling thread, before the database
            // subscription starts.
            this.seasonLabel.set(pushResources.formatTitle(allGamesStore.getGame(season, gameId)))
            val stream: Disposable =
                db.singleGameSubscriptionDao().observeGameSubscriptions(season, gameId, startsAt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { this.onPrefsLoaded(it) },
                        { this.onLoadError(it) })
            this.disposables.add(stream)
        }
    }

    fun toggleAllSubscriptions() {
        Logger.debug("toggleAllSubscriptions")
        val prefs: SingleGameSubscriptions? = this.currentPrefs
        if (prefs != null) {
            // The master state is read from subscriptionState rather than from prefs: when off,
            // all four tags are saved; when on, the tag list is emptied.
            val currentValue: Boolean = this.subscriptionState.allNotificationsOn.get()
            this.savePrefs(
                prefs.copy(
                    eventTags = if (!currentValue) listOf(
                        "roster_published",
                        "game_started",
                        "goal_scored",
                        "game_ended"
                    ) else emptyList()
                ),
                object : () -> Unit {
                    override fun invoke() {
                        // Runs after the write completes, on the main thread; the next emission
                        // from the database sets the same flag again through applyPrefs.
                        subscriptionState.allNotificationsOn.set(!currentValue)
                    }
                })
        } else {
            Logger.debug("Prefs state not loaded yet")
        }
    }

    fun toggleRosterPublished() {
        this.createToggleAction("roster_published").invoke()
    }

    fun toggleGameStarted() {
        this.createToggleAction("game_started").invoke()
    }

    fun toggleGoalScored() {
        this.createToggleAction("goal_scored").invoke()
    }

    fun toggleGameEnded() {
        this.createToggleAction("game_ended").invoke()
    }

    private fun createToggleAction(tag: String): () -> Unit {
        return object : () -> Unit {
            override fun invoke() {
                Logger.debug("toggleTagAction: %s", tag)
                val prefs: SingleGameSubscriptions? = currentPrefs
                if (prefs != null) {
                    // Flips the tag's presence, e.g. tags [game_started] toggled with goal_scored
                    // become [game_started, goal_scored], and toggled again return to
                    // [game_started].
                    val tags: MutableList<String> = prefs.eventTags.toMutableList()
                    if (prefs.eventTags.contains(tag)) {
                        tags.remove(tag)
                    } else {
                        tags.add(tag)
                    }
                    savePrefs(prefs.copy(eventTags = tags))
                } else {
                    Logger.warn("Prefs not loaded yet.")
                }
            }
        }
    }

    private fun onPrefsLoaded(prefs: SingleGameSubscriptions) {
        applyPrefs(prefs)
    }

    private fun applyPrefs(prefs: SingleGameSubscriptions) {
        // The master switch shows on whenever any tag is stored, e.g. only goal_scored gives
        // master on with only the goal switch on.
        val allTrue: Boolean = !prefs.eventTags.isEmpty()
        this.subscriptionState.allNotificationsOn.set(allTrue)
        this.subscriptionState.eventRostersPublishedOn
            .set(prefs.eventTags.contains("roster_published"))
        this.subscriptionState.eventGameStartsOn
            .set(prefs.eventTags.contains("game_started"))
        this.subscriptionState.eventGoalScoredOn
            .set(prefs.eventTags.contains("goal_scored"))
        this.subscriptionState.eventGameEndedOn
            .set(prefs.eventTags.contains("game_ended"))
        this.currentPrefs = prefs
    }

    private fun onLoadError(err: Throwable) {
        Logger.error(err, "Failed to read singleGameSubscriptions from CytetecDb.")
    }

    private fun writePrefs(newPrefs: SingleGameSubscriptions) {
        db.singleGameSubscriptionDao().updateSubscription(newPrefs)
    }

    private fun onSaveDone(user_callback: (() -> Unit)?) {
        Logger.debug("Save Done")
        user_callback?.invoke()
    }

    private fun onSaveError(err: Throwable) {
        Logger.error(err, "Save Failed")
    }

    private fun savePrefs(
        newPrefs: SingleGameSubscriptions,
        user_callback: (() -> Unit)? = null
    ) {
        // The write runs on the io scheduler and completion is observed on the main thread, so
        // user_callback may update bindable state.
        val stream: Disposable = Completable.fromAction(object : () -> Unit {
            override fun invoke() {
                this@GameSubscriptionViewModel.writePrefs(newPrefs)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { this@GameSubscriptionViewModel.onSaveDone(user_callback) },
                { this@GameSubscriptionViewModel.onSaveError(it) })
        this.disposables.add(stream)
    }

    /**
     * Only its presence is checked, to make initialize run once.
     */
    private data class GameIdentifier(val season: String, val id: String, val startsAt: Long)
}
