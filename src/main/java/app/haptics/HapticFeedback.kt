package app.haptics

/**
 * Type of haptic feedback, wrapping a platform feedback code.
 */
@JvmInline
internal value class HapticFeedback(val value: Int) {

    companion object FeedbackCodes {

        /**
         * Values come from PlatformHapticTypes, so equality checks elsewhere compare against these
         * same codes.
         */
        fun longPress(): HapticFeedback = PlatformHapticTypes.longPress()

        fun textHandleMove(): HapticFeedback = PlatformHapticTypes.textHandleMove()
    }
}
