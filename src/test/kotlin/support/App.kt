/*
 * Sets up and tears down the test environment around each test and launches the app's activities
 * as the system would. startBackend fixes the Joda clock, installs the keystore provider, starts
 * BackendServer and publishes the SMS code. stopBackend undoes the server, the property and the
 * clock. launch builds the launcher and waits for it to finish, and follow turns each started
 * intent into a created and resumed activity.
 */
package support

import android.app.Activity
import android.content.Context
import androidkeystore.AndroidKeyStoreProvider
import backend.BackendServer
import com.caltetra.cytetec.LauncherActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as Android would: the backend stand-in, then the launcher, following each activity
 * that the app starts.
 */
object App {

    /**
     * startBackend puts this code into a system property and stopBackend clears it.
     */
    const val SMS_CODE = "246810"

    /** The backend's data is seen on 14.12.2026 at noon, before that evening's TPS - Ilves. */
    private val DATA_NOW = DateTime.parse("2026-12-14T12:00:00+02:00")

    fun startBackend() {
        // The clock is set first, so everything that reads Joda time after this sees the fixed
        // moment.
        clockAt(DATA_NOW)
        AndroidKeyStoreProvider.install()
        BackendServer.start()
        System.setProperty(BackendServer.SMS_CODE_SETTING, SMS_CODE)
    }

    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty(BackendServer.SMS_CODE_SETTING)
        // Restoring the system clock keeps the offset from leaking into later tests.
        DateTimeUtils.setCurrentMillisSystem()
    }

    /** Runs the app's clock from [time] on. */
    fun clockAt(time: DateTime) = DateTimeUtils.setCurrentMillisOffset(time.millis - System.currentTimeMillis())

    /** Sets what a returning user has already stored: onboarding finished. */
    fun onboardingDone() {
        // commit writes synchronously, so a launcher started afterwards reads both flags.
        RuntimeEnvironment.getApplication().getSharedPreferences("widget_store", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_done", true).putBoolean("location_onboarding_closed", true).commit()
    }

    /** Starts the launcher and returns the activity it hands over to. */
    fun launch(): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher hands over by finishing. The wait is bounded at 10 s, and follow fails if
        // nothing was started.
        Screens.waitUntil(10000) { launcher.isFinishing }
        return follow(launcher)
    }

    /** The activity that [from] started, created and resumed. */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
            ?: throw AssertionError("${from.javaClass.simpleName} started no activity")
        // The intent must name its component. The cast is unchecked because the class is loaded by
        // name.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val next = Robolectric.buildActivity(type, intent).setup().get()
        // Settles once more, so work queued by the new activity's start has run before the caller
        // reads the screen.
        Screens.settle()
        return next
    }
}
