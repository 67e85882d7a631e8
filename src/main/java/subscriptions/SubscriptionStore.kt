/*
 * Read-write contract for persisted subscription registration and sync state.
 */
package subscriptions

interface SubscriptionStore {
    var registeredTags: Set<String>

    var registeredFcmToken: String?

    var lastSyncTime: Long

    var clientUuid: String?
}
