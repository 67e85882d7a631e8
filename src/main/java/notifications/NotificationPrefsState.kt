/*
 * Base observable state for notification preference screens: a loaded flag plus one switch per
 * event kind, each false until set.
 */
package notifications

import androidx.databinding.ObservableBoolean

abstract class NotificationPrefsState(
    val prefsLoaded: ObservableBoolean = ObservableBoolean(),
    val eventRostersPublishedOn: ObservableBoolean = ObservableBoolean(),
    val eventGameStartsOn: ObservableBoolean = ObservableBoolean(),
    val eventGoalScoredOn: ObservableBoolean = ObservableBoolean(),
    val eventGameEndedOn: ObservableBoolean = ObservableBoolean(),
)
