/*
 * Plants one logging tree through Logger based on two flags and can forward entries at INFO or
 * above to Firebase Crashlytics. configure creates a CrashReporter only when crash reporting is
 * on. It then plants either FlavorTree, which prints through DebugTree with a flavor-prefixed tag
 * and then reports, or ReleaseTree, which only reports. The flavor branch also stores an HTTP
 * logger for getLogger, which stays null until configure runs with flavor logging enabled.
 */
package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.logging.HttpLoggingInterceptor
import logging.Logger
import timber.log.Timber.DebugTree
import timber.log.Timber.Tree

object LogConfig {

    private var logger: HttpLoggingInterceptor.Logger? = null

    fun configure(
        flavor: String,
        enableFlavorLogging: Boolean,
        crashReporting: Boolean
    ) {
        val crashReporter = if (crashReporting) CrashReporter(Log.INFO) else null
        if (enableFlavorLogging) {
            logger = CrashlyticsLogger(flavor)
            Logger.plant(FlavorTree(flavor, crashReporter))
        } else {
            Logger.plant(ReleaseTree(crashReporter))
        }
    }

    fun getLogger(): HttpLoggingInterceptor.Logger? {
        return logger
    }

    class CrashlyticsLogger(flavor: String) : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Sends OkHttp log lines to the app logger under tag http, so they reach whichever
            // tree configure planted.
            Logger.tag("http").info(message)
        }
    }

    internal class CrashReporter(private val minPriority: Int) {

        fun report(priority: Int, tag: String?, message: String, t: Throwable?) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Entries below minPriority are dropped; with INFO (4), a DEBUG entry (3) is never
            // sent.
            if (priority < minPriority) return
            // With a throwable, only its message is logged and the message argument is ignored; a
            // null throwable message logs nothing.
            if (t != null) {
                runSafely {
                    t.message?.let { crashlytics.log(it) }
                }
            } else {
                runSafely {
                    crashlytics.log(message)
                }
            }
        }

        /**
         * A failure inside the Crashlytics call is printed instead of being thrown back into the
         * logging caller.
         */
        private fun runSafely(block: () -> Unit) {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private class FlavorTree(
        private val flavor: String,
        private val reporter: CrashReporter?
    ) : DebugTree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Example: flavor "dev" and tag "Net" give "[dev][Net]", and a null tag gives "[dev]";
            // the reporter still gets the unprefixed tag.
            val flavorTag = tag?.let { "[$flavor][$it]" } ?: "[$flavor]"
            super.log(priority, flavorTag, message, t)
            reporter?.report(priority, tag, message, t)
        }
    }

    private class ReleaseTree(
        private val reporter: CrashReporter?
    ) : Tree() {

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            reporter?.report(priority, tag, message, t)
        }
    }
}
