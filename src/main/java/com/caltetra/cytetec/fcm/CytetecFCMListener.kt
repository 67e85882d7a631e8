/*
 * Receives Firebase Cloud Messaging pushes and turns each data payload into a local notification.
 * onCreate loads the notification settings from the service component before any message arrives.
 * onMessageReceived then hands the data map to handlePayload, which parses it against the app id
 * and the configured channels and shows it with the stored sound and vibration preferences.
 */
package com.caltetra.cytetec.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import notification.NotificationSettings
import notification.PushMessageParser
import notification.NotificationHelper
import logging.Logger
import app.config.TpsConfig
import app.ext.componentFromService

class CytetecFCMListener : FirebaseMessagingService() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var notificationSettings: NotificationSettings

    override fun onCreate() {
        super.onCreate()
        notificationSettings = componentFromService().notificationSettings
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.info("onMessageReceived: %s. Payload: %s", remoteMessage, remoteMessage.data)
        handlePayload(payload = remoteMessage.data)
    }

    private fun handlePayload(payload: Map<String, String>) {
        try {
            if (TpsConfig.getChannels().isEmpty()) {
                Logger.warn("No notification channels registered. Check TeamConfImpl!")
                return
            }

            // A missing app id is sent as "N/A", so the parser always receives a one-element list.
            val (channelId, message) = PushMessageParser.parsePayload(payload,
                    listOf(TpsConfig.getAppId() ?: "N/A"),
                    TpsConfig.getChannels())

            NotificationHelper.showPushNotification(application, channelId, message, notificationSettings.isPlaySound(),
                    notificationSettings.isVibrate())

        } catch (e: Throwable) {
            Logger.error(e, "Failed to handle PayLoadMessage.")
        }
    }
}
