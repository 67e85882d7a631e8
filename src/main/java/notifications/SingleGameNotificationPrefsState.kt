/*
 * Adds a single master switch for one game's notifications.
 */
package notifications

import androidx.databinding.ObservableBoolean

data class SingleGameNotificationPrefsState(
    val allNotificationsOn: ObservableBoolean = ObservableBoolean()
) : NotificationPrefsState()
