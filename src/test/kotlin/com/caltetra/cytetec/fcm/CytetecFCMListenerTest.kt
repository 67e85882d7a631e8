/*
 * Creates the push listener service through Robolectric and hands it a message built in the test.
 * It then reads the posted notification back from the notification manager's shadow. The backend
 * is started around each test.
 */
package com.caltetra.cytetec.fcm

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App

/** An incoming push is shown in its channel, and its tap leads to the game. */
@RunWith(RobolectricTestRunner::class)
class CytetecFCMListenerTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun favouriteTeamGoalIsShownInItsChannel() {
        // onMessageReceived is called directly, so no Firebase delivery is involved; the tags
        // value is a JSON array inside a string, here holding one goal tag that ends in the team
        // id.
        Robolectric.buildService(CytetecFCMListener::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("cytetec@fcm.googleapis.com").setData(mapOf("tags" to "[\"goal_scored_651304385:tps\"]",
                "text" to "TPS 3-1 Tappara", "gameId" to "17", "season" to "2027", "teamId" to "651304385:tps")).build())
        val app = RuntimeEnvironment.getApplication()
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("CHANNEL_ID_FAVORITE_TEAM_GOAL_MESSAGE", notification.channelId)
        assertEquals("TPS 3-1 Tappara", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The tap target is the Intent wrapped by the PendingIntent; its URI carries the message's
        // season and gameId, the same link MainActivityTest opens into game details.
        assertEquals("cytetec://com.cytetec.tps/game?season=2027&gameId=17",
            shadowOf(notification.contentIntent).savedIntent.data.toString())
    }
}
