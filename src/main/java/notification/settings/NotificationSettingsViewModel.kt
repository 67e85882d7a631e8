/*
 * Holds the notification settings shown by the settings screens: a fixed channel list from
 * TpsConfig and three observable flags. At construction it combines the service's enabled, sound
 * and vibrate streams, subscribes on the io scheduler and writes each combined triple into state
 * on the main thread. The two public methods toggle settings through the service.
 */
package notification.settings

import app.config.TpsConfig
import app.ui.views.BaseViewModel
import com.caltetra.cytetec.models.NotificationChannelDescriptor
import io.reactivex.Flowable
import notification.NotificationSettings
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
class NotificationSettingsViewModel(private val settingsService: NotificationSettings) : BaseViewModel() {

    val channels: List<NotificationChannelDescriptor>

    init {
        channels = TpsConfig.getChannels()
    }

    val state = NotificationsSettingsState()

    init {
        timber.log.Timber.v("Init")
        val combiner = SettingsCombiner()

        val notificationsEnabled = settingsService.observeNotificationsEnabled()
            .doOnNext { b: Boolean -> logNotificationsEnabled(b) }
        val soundOn = settingsService.observePlaySound()
            .doOnNext { b: Boolean -> logSoundOn(b) }
        val vibrateOn = settingsService.observeVibrate()
            .doOnNext { b: Boolean -> logVibrateOn(b) }
        // combineLatest emits only after all three streams have produced a value, then emits again
        // on any change. For example, true, false, true gives (true, false, true), and a later
        // sound of true gives (true, true, true). An error ends the stream, so no later values
        // reach state.
        val disposable = Flowable
            .combineLatest(notificationsEnabled, soundOn, vibrateOn, combiner)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Triple<Boolean, Boolean, Boolean>> { settings -> onSettingsLoaded(settings) },
                Consumer<Throwable> { error -> onSettingsError(error) }
            )

        disposables.add(disposable)
    }

    private fun logNotificationsEnabled(b: Boolean) { timber.log.Timber.v("notificationsEnabled: %s", b) }

    private fun logSoundOn(b: Boolean) { timber.log.Timber.v("soundOn: %s", b) }

    private fun logVibrateOn(b: Boolean) { timber.log.Timber.v("vibrateOn: %s", b) }

    private fun onSettingsLoaded(settings: Triple<Boolean, Boolean, Boolean>) {
        timber.log.Timber.v("Settings loaded. [Enabled: %s, Sound: %s, Vibrate: %s]",
            settings.first, settings.second, settings.third)
        state.notificationsEnabled.set(settings.first)
        state.playSound.set(settings.second)
        state.vibrate.set(settings.third)
    }

    private fun onSettingsError(error: Throwable) {
        timber.log.Timber.e(error, "Failed to observe Notification settings")
    }

    fun refreshSettings() {
        // Toggles the play-sound setting in the service.
        settingsService.togglePlaySound()
    }

    fun resetSettings() {
        // Toggles the vibrate setting in the service.
        settingsService.toggleVibrate()
    }

    // Joins the latest enabled, sound and vibrate values into one triple
    class SettingsCombiner : Function3<Boolean, Boolean, Boolean, Triple<Boolean, Boolean, Boolean>> {
        override fun apply(t1: Boolean, t2: Boolean, t3: Boolean): Triple<Boolean, Boolean, Boolean> {
            return Triple(t1, t2, t3)
        }
    }
}
