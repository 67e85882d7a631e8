package widget

import io.reactivex.Single

/**
 * The app's own start-up flags: whether the onboarding pages were finished, and whether the
 * location-permission onboarding dialog should still be shown.
 */
interface WidgetStore {

    /** Emits true when onboarding was finished before. */
    fun onboardingStatus(): Single<Boolean>

    /** Records that onboarding was finished. */
    fun setOnboardingDone()

    /** Writes pending changes to storage before returning. */
    fun flush()

    /** True until the location-permission onboarding dialog has been closed once. */
    fun shouldShowOnboarding(): Boolean

    /** The location-permission onboarding dialog was closed. */
    fun onClosed()
}
