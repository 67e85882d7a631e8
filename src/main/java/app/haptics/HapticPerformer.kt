/*
 * Contract for anything that can carry out a HapticFeedback request.
 */
package app.haptics

/**
 * Performs a haptic feedback of the given type.
 */
internal interface HapticPerformer {

    fun performFeedback(type: HapticFeedback)
}
