/*
 * Opens the Team tab after a launch with onboarding done and compares the roster list's text. It
 * then flips the favourite toggle and launches the app again to see the choice kept. The second
 * launch builds a fresh activity over the same app storage, so only what was stored survives.
 */
package team

import app.games2.find
import app.games2.openTab
import app.games2.shown
import com.caltetra.lib.widget.ToggleImageView
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** The Team tab, TPS: players.json's roster by role in jersey order; the favourite toggle, kept. */
@RunWith(RobolectricTestRunner::class)
class TeamFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun rosterByRoleAndFavouriteToggleKept() {
        App.onboardingDone()
        var activity = openTab(App.launch(), R.id.navigation_team)
        // Within each role the jersey numbers run upward: 1 and 31 for goalies, 4 to 44 for
        // defenders, 12 to 71 for forwards.
        assertEquals("Goalies #1 Aku Rantanen Goalie #31 Joonas Lehtinen Goalie " +
            "Defenders #4 Ville Koskinen Left defender #5 Joni Ahonen Right defender " +
            "#7 Elias Mäkelä Right defender #44 Henri Laaksonen Left defender " +
            "Forwards #12 Mikael Tuominen Center #18 Eemil Karvonen Right wing #19 Lauri Salonen Center " +
            "#22 Otto Virtanen Left wing #27 Kasper Heikkilä Right wing #71 Sebastian Grönroos Left wing",
            Screens.lists(activity).first().shown())

        // find returns the first toggle in the tree, which here is the team's favourite toggle.
        val toggle = activity.window.decorView.find<ToggleImageView>()
        assertEquals(false, toggle.checked)
        toggle.performClick()
        // The settle lets the click's work finish before the state is read and the app is launched
        // again.
        Screens.settle()
        assertEquals(true, toggle.checked)

        activity = openTab(App.launch(), R.id.navigation_team)
        assertEquals(true, activity.window.decorView.find<ToggleImageView>().checked)
    }
}
