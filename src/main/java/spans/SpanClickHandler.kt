/*
 * Finds the ClickableSpan under a touch and reports it to the listener on finger-up, while
 * finger-down only highlights the span's text as a selection. Other touch actions, a touch before
 * layout exists and a touch on plain text all fall through to LinkMovementMethod. The owner can
 * set, swap or clear the listener with setListener at any time.
 */
package spans

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method that hands a tapped [ClickableSpan] to its [Listener] instead of running the
 * span's own click. Taps on spans are ignored while no listener is set.
 */
class SpanClickHandler : LinkMovementMethod() {

    fun interface Listener {
        fun onSpanClick(span: ClickableSpan)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // Finds the character under the touch point, the same way LinkMovementMethod does.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val span = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
        if (span == null) {
            // Touching plain text clears any highlight left by an earlier down on a span.
            Selection.removeSelection(buffer)
            return super.onTouchEvent(widget, buffer, event)
        }
        // Returning true on both down and up consumes the gesture even when no listener is set, so
        // LinkMovementMethod never calls the span's own onClick.
        if (action == MotionEvent.ACTION_UP) {
            listener?.onSpanClick(span)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
        }
        return true
    }
}
