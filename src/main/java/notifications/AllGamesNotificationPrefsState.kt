/*
 * Observable data-binding state for all-games notification preferences: switches targeting all or
 * favourite games, an enabled flag, favourite team text and event-selection availability.
 */
package notifications

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

data class AllGamesNotificationPrefsState(
    val targetAllGamesOn: ObservableBoolean = ObservableBoolean(),
    val targetFavoriteGamesOn: ObservableBoolean = ObservableBoolean(),
    val targetFavoriteGamesEnabled: ObservableBoolean = ObservableBoolean(),
    val favoriteTeams: ObservableField<String?> = ObservableField(),
    val eventSelectionEnabled: ObservableBoolean = ObservableBoolean(),
) : NotificationPrefsState()
