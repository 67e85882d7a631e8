/*
 * Notification preferences for sound, vibration and enablement, readable now or as streams; sound
 * and vibration can be toggled.
 */
package notification

import io.reactivex.Flowable

interface NotificationSettings {

    fun observePlaySound(): Flowable<Boolean>

    fun isPlaySound(): Boolean

    fun observeVibrate(): Flowable<Boolean>

    fun isVibrate(): Boolean

    fun observeNotificationsEnabled(): Flowable<Boolean>

    fun togglePlaySound()

    fun toggleVibrate()
}
