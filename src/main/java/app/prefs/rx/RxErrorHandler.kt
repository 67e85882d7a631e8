package app.prefs.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import jm.a_2

object RxErrorHandler {
    /**
     * Undeliverable errors are only logged; any other error goes to the thread's uncaught
     * exception handler.
     */
    private fun handleUndeliverable(ex: Throwable) {
        if (ex is UndeliverableException) {
            a_2.a.q(ex)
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
