/*
 * Reads both clocks in one place. Wall-clock time can jump when the device clock is changed, while
 * elapsedRealtime only counts up from boot, sleep included.
 */
package app.network

import android.os.SystemClock

/**
 * The clock that caches and repositories judge freshness by: wall-clock time and the time since
 * boot, both in milliseconds.
 */
open class TimeProvider {

    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * The provider that the app builds; it is itself the [TimeProvider].
     */
    class TimeProviderBuilder : TimeProvider()
}
