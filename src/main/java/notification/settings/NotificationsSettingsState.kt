/*
 * Three bindable flags, all false until the view model's first combined settings arrive.
 */
package notification.settings

import androidx.databinding.ObservableBoolean

data class NotificationsSettingsState(
    val notificationsEnabled: ObservableBoolean = ObservableBoolean(),
    val playSound: ObservableBoolean = ObservableBoolean(),
    val vibrate: ObservableBoolean = ObservableBoolean()
)
