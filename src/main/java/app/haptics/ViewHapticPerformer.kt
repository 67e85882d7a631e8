/*
 * Maps the two known HapticFeedback values onto the matching View haptic constants and triggers
 * them on the wrapped view; any other value does nothing.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Haptic performer implementation that performs actual haptic feedback through [view].
 */
internal class ViewHapticPerformer(private val view: View) : HapticPerformer {

    override fun performFeedback(type: HapticFeedback) {
        when {
            type == HapticFeedback.longPress() -> view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            type == HapticFeedback.textHandleMove() -> view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
        }
    }
}
