/*
 * Registers an FCM token and tag set with StarFlightApi, and skips the request when the stored
 * registration matches and the cache window is still open. syncRegistration holds a Mutex around
 * syncLocked. syncLocked reads SubscriptionStore, decides whether to send, runs register
 * synchronously, and on success writes the time, client UUID, token and tags back to the store.
 */
package sync2

import api.StarFlightApi
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.Logger
import subscriptions.SubscriptionStore

class StarFlightRegistrationSyncer(
  private val cacheDurationMs: Long,
  private val starFlightAppId: String,
  private val starFlightClientSecret: String,
  private val starFlightApi: StarFlightApi,
  private val subscriptionStorage: SubscriptionStore,
  private val timeProvider: () -> Long = { System.currentTimeMillis() }
) : RegistrationSyncer {

  // The comparison is strictly greater. With cacheDurationMs 60000 and lastSyncTime 1000, a sync
  // at 61000 is still fresh and one at 61001 is expired.
  private fun isSyncExpired() =
      timeProvider() - subscriptionStorage.lastSyncTime > cacheDurationMs

  // One sync runs at a time, so two callers can't both register the same token.
  private val lock = Mutex()

  @Throws(IOException::class)
  override suspend fun syncRegistration(fcmToken: String, tags: Set<String>, forced: Boolean) =
      lock.withLock { syncLocked(fcmToken, tags, forced) }

  private fun syncLocked(
    fcmToken: String,
    tags: Set<String>,
    forced: Boolean
  ) {

    Logger.info("syncRegistration. [FcmToken: %s, Tags: %s, Forced: %s]", fcmToken, tags, forced)

    val clientId = subscriptionStorage.clientUuid
    val registeredToken = subscriptionStorage.registeredFcmToken
    val registeredTags = subscriptionStorage.registeredTags

    // A null or empty client UUID counts as changed data, so each call re-registers until the
    // store holds a UUID.
    val dataNotChanged =
        registeredToken == fcmToken &&
        registeredTags == tags &&
        clientId != null &&
        clientId.isNotEmpty()

    // A request is sent if the call is forced, the cache has expired or the data has changed.
    if (!forced && !isSyncExpired() && dataNotChanged) {
      Logger.info("Everything is up to data. No need to syncAsync.")
      return
    }

    val response = starFlightApi.register(
        "register",
        starFlightAppId,
        starFlightClientSecret,
        "android",
        fcmToken,
        joinTags(tags)
    ).execute()

    if (response.isSuccessful) {
      Logger.info("StarFlightClient syncAsync ok. %s", response.code())
      val starFlightResponse =
          response.body() ?: throw IOException("StarFlightClient syncAsync failed. Response body is null")
      // The store is updated only after a successful response with a non-null body. A failed
      // response is only logged, so the next call retries.
      subscriptionStorage.lastSyncTime = timeProvider()
      subscriptionStorage.clientUuid = starFlightResponse.clientUUID
      subscriptionStorage.registeredFcmToken = fcmToken
      subscriptionStorage.registeredTags = tags
    } else {
      Logger.error("StarFlightClient syncAsync failed. %s (%s)", response.code(), response.message())
    }
  }

  private fun joinTags(tags: Set<String>) = tags.joinToString(",") { it }
}
