/*
 * SharedPreferences-backed WidgetStore holding two boolean flags under fixed keys. Neither flag is
 * ever set back to false here.
 */
package widget

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Single

/**
 * Keeps the start-up flags in a private SharedPreferences file. Writes are applied
 * asynchronously; [flush] commits them synchronously.
 */
class WidgetStoreImpl(app: Application) : WidgetStore {

    /**
     * Opened once per instance. Renaming the file or the keys would lose the stored flags.
     */
    private val preferences: SharedPreferences =
        app.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * The read runs when the Single is subscribed, not when it is created. A missing key reads as
     * false, as on a first run.
     */
    override fun onboardingStatus(): Single<Boolean> =
        Single.fromCallable { preferences.getBoolean(KEY_ONBOARDING_DONE, false) }

    override fun setOnboardingDone() {
        preferences.edit().putBoolean(KEY_ONBOARDING_DONE, true).apply()
    }

    override fun flush() {
        // An empty commit returns once the writes applied before it are on disk.
        preferences.edit().commit()
    }

    /**
     * A missing key means the dialog is still due.
     */
    override fun shouldShowOnboarding(): Boolean =
        !preferences.getBoolean(KEY_LOCATION_ONBOARDING_CLOSED, false)

    override fun onClosed() {
        preferences.edit().putBoolean(KEY_LOCATION_ONBOARDING_CLOSED, true).apply()
    }

    companion object {
        private const val PREFERENCE_NAME = "widget_store"
        private const val KEY_ONBOARDING_DONE = "onboarding_done"
        private const val KEY_LOCATION_ONBOARDING_CLOSED = "location_onboarding_closed"
    }
}
