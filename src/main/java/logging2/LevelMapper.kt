/*
 * Sorts a record's level into four Android priorities by its integer value.
 */
package logging2

import android.util.Log
import java.util.logging.Level
import java.util.logging.LogRecord

/**
 * Maps a java.util.logging level to an Android log priority.
 */
object LevelMapper {

    /**
     * Bands are checked from the top: a custom level of 950 gives WARN, and CONFIG, FINE and lower
     * give DEBUG.
     */
    fun priorityOf(record: LogRecord): Int {
        val level = record.level.intValue()
        return when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
    }
}
