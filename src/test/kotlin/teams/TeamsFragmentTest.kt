/*
 * Puts the teams grid into the host container, as the tab registry builds view 5. It checks the
 * names and waits until every bound row's logo has loaded. It then taps one team and expects that
 * team's screen, showing its roster.
 */
package teams

import android.widget.ImageView
import app.di.MainTabs
import app.games2.hostScreen
import app.games2.rowWith
import app.games2.shown
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens
import team.TeamFragment

/** The teams grid, main view 5: every league team's logo and name; a team opens its screen. */
@RunWith(RobolectricTestRunner::class)
class TeamsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun everyTeamAndATeamOpensItsScreen() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.hostContainerId, MainTabs().createTabNavigator().createView(5)).commit()
        Screens.settle(40)

        // first() is the list with the most items, which is the grid.
        val grid = Screens.lists(activity).first()
        assertEquals("HIFK HPK Ilves Jukurit JYP KalPa KooKoo Kärpät Lukko Pelicans SaiPa Sport Tappara TPS Ässät", grid.shown())
        // childCount counts only bound rows, so the logo check covers the laid-out rows, not every
        // adapter position.
        val logos = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.teamLogo) }
        // Logos arrive asynchronously, so the check waits up to the default 5 s for every
        // drawable.
        assertTrue("every logo", Screens.waitUntil { logos.all { it.drawable != null } })

        grid.rowWith("Ilves").performClick()
        Screens.settle(40)
        // The message prints the host screen, so a failure names what was shown instead.
        assertTrue("${activity.hostScreen()}", activity.hostScreen() is TeamFragment)
        // Ilves's goalie, players.json
        assertTrue(Screens.texts(activity).contains("#33 Teemu Lahtinen"))
    }
}
