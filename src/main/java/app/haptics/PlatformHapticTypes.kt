/*
 * Each call wraps a platform HapticFeedbackConstants code in a new HapticFeedback value, for long
 * presses and text-handle moves.
 */
package app.haptics

import android.view.HapticFeedbackConstants

/**
 * The feedback types that the platform performs, keyed by its HapticFeedbackConstants codes.
 */
internal object PlatformHapticTypes {

    fun longPress(): HapticFeedback = HapticFeedback(HapticFeedbackConstants.LONG_PRESS)

    fun textHandleMove(): HapticFeedback = HapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
}
