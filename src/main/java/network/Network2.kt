package network

import android.app.Application
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger
import subscriptions.SubscriptionPreferences

/**
 * Registers this device's FCM token and push tags with StarFlight. What was registered is kept in
 * [SubscriptionPreferences], so an unchanged registration is not sent again until it expires.
 */
class Network2(app: Application, client: StarFlightClientBuilder.StarFlightClient) {

    private val registrationSyncer = client.registrationSyncer(SubscriptionPreferences(app))

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Registers the complete tag set: a tag left out counts as unsubscribed. The FCM token is
     * fetched first; without Firebase, or without a token, nothing is sent and the failure is
     * logged.
     */
    fun updateTags(tags: Set<String>) {
        val tokenTask = try {
            FirebaseMessaging.getInstance().token
        } catch (e: RuntimeException) {
            // No default FirebaseApp, or no messaging component in it.
            Logger.error(e, "Firebase messaging is not available. Tags not registered: %s", tags)
            return
        }
        tokenTask
            .addOnSuccessListener { token -> register(token, tags) }
            .addOnFailureListener { e -> Logger.error(e, "Failed to get the FCM token. Tags not registered: %s", tags) }
    }

    private fun register(fcmToken: String, tags: Set<String>) {
        scope.launch {
            try {
                registrationSyncer.syncRegistration(fcmToken, tags, false)
            } catch (e: Exception) {
                Logger.error(e, "StarFlight registration failed.")
            }
        }
    }
}
