/*
 * Every setting comes back synchronously as a plain string, apart from the isEnabled flag, so
 * callers choose when prepare runs.
 */
package stats

/**
 * The app's remote settings: the backends' addresses and the values that the club turns on or off.
 */
interface RemoteConfigService {

    val isEnabled: Boolean

    /** Reads the current settings; values read before it are the defaults. */
    fun prepare()

    fun getCytetecUrl(): String

    fun getAdminUrl(): String

    fun teamConfValue(): String

    fun remoteString(): String
}
