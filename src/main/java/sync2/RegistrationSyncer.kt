package sync2

import java.io.IOException

/**
 * Syncs subscription data to remote back-end.
 */
interface RegistrationSyncer {

  /**
   * Declaring IOException lets Java callers catch sync failures as a checked exception.
   */
  @Throws(IOException::class)
  suspend fun syncRegistration(fcmToken: String, tags: Set<String>, forced: Boolean)
}
