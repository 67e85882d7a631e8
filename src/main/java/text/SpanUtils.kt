/*
 * Wraps a whole Spannable in one ForegroundColorSpan; the exclusive flags leave text inserted
 * later at either end uncoloured.
 */
package text

import android.text.Spannable
import android.text.style.ForegroundColorSpan

object SpanUtils {

    /** Colours the whole text. */
    fun setSpan(spannable: Spannable, color: Int) {
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
