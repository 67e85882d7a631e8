/*
 * Builds the registration syncer with the app's league and store ids and a real
 * SubscriptionPreferences, then syncs one token with one tag list twice. The first call must reach
 * BackendServer, which records the tags under the token. The second call, with the same token and
 * tags, must complete with the server already stopped.
 */
package sync2

import app.config.TpsConfig
import backend.BackendServer
import flavor.FlavorProvider
import kotlinx.coroutines.runBlocking
import network.StarFlightClientBuilder
import notification.TopicNames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subscriptions.SubscriptionPreferences
import support.App

/**
 * Push topic sync: the StarFlight registration that Network2 runs once it has the FCM token. The
 * token itself can't be had under Robolectric (Firebase's servers), so a fixed one stands in.
 */
@RunWith(RobolectricTestRunner::class)
class StarFlightRegistrationSyncerTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun registrationSendsTheTagsAndIsNotRepeatedUnchanged() = runBlocking {
        // Built as AppModule.provideStarFlightClient and Network2 build it.
        val syncer = StarFlightClientBuilder.Builder(TpsConfig.getLeagueId(), TpsConfig.getStoreId()).build()
            .registrationSyncer(SubscriptionPreferences(RuntimeEnvironment.getApplication()))
        // The flavor's tags come first and the game topic is appended after them. The server
        // records them in that order.
        val tags = FlavorProvider.tagsFor("commercial") + TopicNames.buildGameTopic("goal_scored", "2027", "17")
        syncer.syncRegistration("fcm-token-1", tags, false)
        assertEquals(listOf("commercial", "goal_scored_2027_17"), BackendServer.pushTags("fcm-token-1"))
        // Unchanged within a day: nothing is sent, so a stopped backend is not even reached.
        BackendServer.stop()
        syncer.syncRegistration("fcm-token-1", tags, false)
    }
}
