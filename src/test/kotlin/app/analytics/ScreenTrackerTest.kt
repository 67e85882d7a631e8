/*
 * Captures screen reports from Timber logs while the app opens home, the games tab and a game by
 * deep link. It then checks that those three reports were seen.
 */
package app.analytics

import android.net.Uri
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens
import timber.log.Timber

/** Each screen that opens is reported to analytics (FirebaseScreenTracker logs what it sends). */
@RunWith(RobolectricTestRunner::class)
class ScreenTrackerTest {

    private val reported = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only messages with this prefix are kept, stripped of it. For example,
            // "sendNavigationEvent: x (Y)" is recorded as "x (Y)".
            if (message.startsWith("sendNavigationEvent: ")) reported += message.removePrefix("sendNavigationEvent: ")
        }
    }

    @Before
    fun backend() {
        App.startBackend()
        Timber.plant(tree)
    }

    @After
    fun stop() {
        // Timber's planted trees are global, so the tree is uprooted to stop it collecting in
        // later tests.
        Timber.uproot(tree)
        App.stopBackend()
    }

    @Test
    fun openedScreensAreReported() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_matches
        Screens.settle()
        activity.commandHandler!!.navigate(Uri.parse("cytetec://com.cytetec.tps/game?season=2027&gameId=17"))
        Screens.settle(40)
        // containsAll ignores both order and extra reports.
        assertTrue("$reported", reported.containsAll(listOf("koti (MainFragment)", "ottelut (SeasonGamesFragment)",
            "ottelu/Comparison (GameDetailsFragment)")))
    }
}
