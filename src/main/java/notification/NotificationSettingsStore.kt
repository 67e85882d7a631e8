/*
 * Stores notification settings in a private SharedPreferences file and exposes them as RxJava
 * streams. Each observed key takes the shared stream of (key, value) pairs from the prefs
 * listener, keeps only its own key and starts with the value stored at the time of the call.
 * Toggles flip the stored value on the io scheduler. Every key reads as true until it is first
 * written.
 */
package notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.prefs.rx.BooleanPrefsListener
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import logging.Logger

class NotificationSettingsStore(ctx: Context) : NotificationSettings {

    private val preferences: SharedPreferences = ctx.getSharedPreferences(PROPERTY_SETTINGS, Context.MODE_PRIVATE)

    private val prefsWrapper: BooleanPrefsListener = BooleanPrefsListener(preferences)

    private val changes: Flowable<Pair<String, Boolean>> = BooleanPrefsListener.observeBooleanPrefs(preferences, prefsWrapper)

    /**
     * The initial value is read when observeKey is called, not when the Flowable is subscribed, so
     * a late subscriber first sees that earlier value and only then live changes.
     */
    private fun observeKey(key: String): Flowable<Boolean> {
        return changes
                .doOnNext { logChange(it) }
                .filter { matchesKey(key, it) }
                .map { extractValue(it) }
                .startWith(readBoolean(key))
    }

    override fun observeNotificationsEnabled(): Flowable<Boolean> {
        return observeKey(PROPERTY_NOTIFICATIONS_ENABLED)
    }

    /**
     * Missing keys default to true, so sound, vibration and notifications all count as on for a
     * fresh install.
     */
    private fun readBoolean(key: String): Boolean {
        return preferences.getBoolean(key, true)
    }

    override fun isPlaySound(): Boolean {
        return readBoolean(PROPERTY_PLAY_SOUND)
    }

    override fun observePlaySound(): Flowable<Boolean> {
        return observeKey(PROPERTY_PLAY_SOUND)
    }

    override fun observeVibrate(): Flowable<Boolean> {
        Logger.tree.debug("vibrateOn")

        return observeKey(PROPERTY_VIBRATE_ON)
    }

    override fun togglePlaySound() {
        toggleAsync(PROPERTY_PLAY_SOUND)
    }

    override fun isVibrate(): Boolean {
        return readBoolean(PROPERTY_VIBRATE_ON)
    }

    override fun toggleVibrate() {
        toggleAsync(PROPERTY_VIBRATE_ON)
    }

    /**
     * The subscription is not kept, so a toggle cannot be cancelled and its outcome appears only
     * in the log.
     */
    @SuppressLint("CheckResult")
    private fun toggleAsync(key: String) {
        Completable.fromAction { toggleKey(key) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { logStored(key) },
                        { e -> logStoreError(key, e) }
                )
    }

    /**
     * Uses the same default as readBoolean, so a missing key (true) is stored as false on the
     * first toggle. commit writes synchronously, which is why toggleAsync runs it off the main
     * thread.
     */
    @SuppressLint("ApplySharedPref")
    private fun toggleKey(key: String): Boolean {
        val value = preferences.getBoolean(key, true)
        return preferences
                .edit()
                .putBoolean(key, !value)
                .commit()
    }

    companion object {

        private const val PROPERTY_SETTINGS = "notification_settings"
        private const val PROPERTY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val PROPERTY_PLAY_SOUND = "play_sound"
        private const val PROPERTY_VIBRATE_ON = "vibrateSnapShot"

        private fun logChange(it: Pair<String, Boolean>) {
            Logger.tree.debug("A Change: %s => %s", it.first, it.second)
        }

        private fun logStored(key: String) {
            Logger.tree.debug("Stored: %s", key)
        }

        private fun logStoreError(key: String, e: Throwable) {
            Logger.tree.error(e, "Failed to store settings value for key: %s", key)
        }

        private fun extractValue(it: Pair<String, Boolean>): Boolean {
            return it.second
        }

        private fun matchesKey(key: String, it: Pair<String, Boolean>): Boolean {
            return it.first == key
        }
    }

}
