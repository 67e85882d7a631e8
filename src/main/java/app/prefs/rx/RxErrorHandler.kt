/*
 * Installs a global RxJava error handler: undeliverable errors are only logged as warnings, and
 * any other error goes to the current thread's uncaught exception handler.
 */
package app.prefs.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

object RxErrorHandler {
    private fun handleUndeliverable(ex: Throwable) {
        if (ex is UndeliverableException) {
            Timber.w(ex)
        } else {
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, ex)
        }
    }

    fun install() {
        RxJavaPlugins.setErrorHandler {
            handleUndeliverable(it)
        }
    }
}
