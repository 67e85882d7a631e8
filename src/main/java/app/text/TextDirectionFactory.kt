/*
 * Converts integer codes 0 to 5 into Android text direction heuristics.
 */
package app.text

import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics

/**
 * Any other code, such as -1 or 6, yields FIRSTSTRONG_LTR, the same result as 2.
 */
fun directionHeuristic(direction: Int): TextDirectionHeuristic {
    return when (direction) {
        0 -> TextDirectionHeuristics.LTR
        1 -> TextDirectionHeuristics.RTL
        2 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
        3 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
        4 -> TextDirectionHeuristics.ANYRTL_LTR
        5 -> TextDirectionHeuristics.LOCALE
        else -> TextDirectionHeuristics.FIRSTSTRONG_LTR
    }
}
