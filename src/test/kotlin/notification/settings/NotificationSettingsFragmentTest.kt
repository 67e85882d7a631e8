/*
 * Opens the notification settings screen in three ways and checks what each leads to. The channel
 * rows open the system channel settings. The game notifications choice is stored and reaches the
 * backend's push registry. Below Android 8, the sound and vibrate switches are stored and applied
 * to a later push. The registry test gives Firebase a cached token before the app starts, since
 * push tags are looked up by that token.
 */
package notification.settings

import android.app.Notification
import android.content.Context
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.login.tap
import app.login.tapMenu
import app.navigation.MainNavigator
import backend.BackendServer
import com.cytetec.room.CytetecDb
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import favoriteteams.TeamPrefsStore
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.File
import com.caltetra.cytetec.fcm.CytetecFCMListener
import com.caltetra.cytetec.presentation.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** Notification settings: the channels (Android 8 on), and below Android 8 the kept sound and vibrate switches. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    private fun main(): MainActivity {
        App.onboardingDone()
        return App.launch() as MainActivity
    }

    @Test
    fun channelRowOpensItsSystemSettings() {
        val activity = main()
        // As the drawer menu's "Notification settings" row opens it.
        (activity.commandHandler as MainNavigator).openNotificationSettings()
        Screens.settle()
        val texts = Screens.texts(activity)
        assertTrue("$texts", texts.containsAll(listOf("Notification channels", "Favourite team's goals", "Game events", "News and offers")))
        // The first list on screen holds the channel rows; the row clicked is the one whose views
        // include the Game events text.
        val list = Screens.lists(activity).first()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> Screens.views(row).any { it is TextView && it.text == "Game events" } }.performClick()
        // nextStartedActivity takes the next Intent the activity started, here the system settings
        // screen for one channel.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, opened.action)
        assertEquals("CHANNEL_ID_GAME_EVENT_MESSAGES", opened.getStringExtra(Settings.EXTRA_CHANNEL_ID))
    }

    /** The game notifications row opens the all-games sheet; the favourite teams' choice reaches the push registry. */
    @Test
    fun gameNotificationsRowChoiceRegistersTheFavouriteTeamsTopics() {
        // The token and the favourite team are set up before main, so the app starts with both.
        giveFirebaseToken("fcm-token-2")
        TeamPrefsStore(RuntimeEnvironment.getApplication(), true).addFavoriteTeam("651304385:tps")
        val activity = main()
        tapMenu(activity, "Notification settings")
        tap(activity, "Game notifications")
        tap(activity, "Favourite teams' games")
        // blockingFirst waits, on each poll, for the first value the Room stream emits.
        val stored = CytetecDb.getInstance(activity).allGamesSubscriptionDao().observeAllSubscriptions()
        assertTrue(Screens.waitUntil { stored.blockingFirst().orderNotificationsFrom == "favourite_team_games" })
        // Each event name gets an underscore and the team id, giving four topics. pushTags gives
        // null before any registration, and the == true check treats that as not yet. The
        // 15-second limit leaves room past the syncer's wait.
        val topics = listOf("roster_published", "game_started", "goal_scored", "game_ended").map { "${it}_651304385:tps" }
        // The syncer waits five quiet seconds before it registers.
        assertTrue("${BackendServer.pushTags("fcm-token-2")}",
            Screens.waitUntil(15000) { BackendServer.pushTags("fcm-token-2")?.containsAll(topics) == true })
    }

    /** The token as FirebaseMessaging caches it once its servers have given one; they can't be reached here. */
    private fun giveFirebaseToken(token: String) {
        // Firebase keeps its token cache in a static; its own test hook drops the earlier test's.
        FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
        val app = RuntimeEnvironment.getApplication()
        File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // The entry holds the token together with the installed app's versionCode and the current
        // time; commit writes it at once, before the app is launched and reads it.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", JSONObject(mapOf("token" to token,
                "appVersion" to "$version", "timestamp" to System.currentTimeMillis())).toString()).commit()
    }

    @Test
    fun soundAndVibrateOffAreKeptAndPushesComeSilent() {
        val activity = main()
        // open replaces the host content with a new settings fragment each time, so its switches
        // show only what was stored, not an earlier view's state.
        fun open(): List<SwitchCompat> {
            // As MainNavigator.openNotificationSettings opens it below Android 8.
            activity.supportFragmentManager.beginTransaction()
                .replace(activity.hostContainerId, NotificationSettingsFragment.createFragment(), "settings")
                .addToBackStack("settings").commit()
            Screens.settle()
            val root = activity.supportFragmentManager.findFragmentByTag("settings")!!.requireView()
            // The two switches are found by their labels, in that order.
            return listOf("Play sound", "Vibrate").map { t -> Screens.views(root).filterIsInstance<SwitchCompat>().first { it.text == t } }
        }
        val switches = open()
        assertTrue(switches.all { it.isChecked })
        switches.forEach { it.performClick() }
        // The test waits until both switches read off before it leaves the screen.
        Screens.waitUntil { switches.none { it.isChecked } }
        // Popping immediately removes the first fragment, so the second open builds a fresh one.
        activity.supportFragmentManager.popBackStackImmediate()
        assertTrue(open().none { it.isChecked })

        // A push with no team id in its tag is sent straight to the listener after both switches
        // are off.
        Robolectric.buildService(CytetecFCMListener::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("cytetec@fcm.googleapis.com").setData(mapOf(
                "tags" to "[\"game_ended\"]", "text" to "Final", "gameId" to "17", "season" to "2027")).build())
        val shown = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // defaults is a bit mask: masking with sound or vibrate (1 or 2, so 3) must leave 0,
        // meaning neither was requested; DEFAULT_ALL would give 3.
        assertEquals(0, shown.defaults and (Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE))
    }
}
