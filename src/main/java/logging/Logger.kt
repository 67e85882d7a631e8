/*
 * Forwards every call straight to Timber, so nothing is printed until a tree is planted through
 * plant(). Several names share a level: log is verbose; debug, d and logDebug are debug; info and
 * i are info; warn, warning, w, logw and logWarning are warnings; error and logError are errors.
 */
package logging

import timber.log.Timber

/**
 * The app's logger. Every call goes to Timber's planted trees; [tree] and [instance] are this
 * same logger, and [tag] sets the tag of the next call on this thread.
 */
object Logger {

    val tree: Logger get() = this

    val instance: Logger get() = this

    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /**
     * Returns this logger so the tag and the logging call can be chained in one expression.
     */
    fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    /**
     * Timber uses message as a format string when args are given, so a literal % in it then needs
     * escaping.
     */
    fun log(message: String, vararg args: Any?) = Timber.v(message, *args)

    fun log(t: Throwable) = Timber.v(t)

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(t: Throwable, message: String, vararg args: Any?) = Timber.d(t, message, *args)

    fun logDebug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun i(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun warn(t: Throwable, message: String, vararg args: Any?) = Timber.w(t, message, *args)

    fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun w(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun logw(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun logWarning(message: String, vararg args: Any?) = Timber.w(message, *args)

    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    fun error(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)

    fun logError(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
