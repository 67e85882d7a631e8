/*
 * Joins a message and an optional stack trace into one text and prints it at the given priority. A
 * null message or tag becomes empty.
 */
package logging2

import android.util.Log

/**
 * Writes one log record to Android's log.
 */
object LogBridge {

    fun log(tag: String?, priority: Int, message: String?, thrown: Throwable?) {
        val text = if (thrown == null) message.orEmpty() else "${message.orEmpty()}\n${Log.getStackTraceString(thrown)}"
        Log.println(priority, tag.orEmpty(), text)
    }
}
