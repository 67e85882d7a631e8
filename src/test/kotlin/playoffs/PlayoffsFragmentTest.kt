/*
 * Puts the playoffs view straight into the activity's host container, as the tab registry builds
 * it, instead of reaching it through the bottom bar. The test then reads the phase tabs' titles
 * and the only pair's row. Tapping that pair must leave the host container holding the pair's game
 * list.
 */
package playoffs

import app.di.MainTabs
import app.games2.PlayoffGamesFragment
import app.games2.hostScreen
import app.games2.rowWith
import app.games2.shown
import app.games2.shownList
import app.games2.titles
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/**
 * The playoffs bracket, main view 9 (the team config has playoffs mode off, so it is opened as the
 * registry builds it). TPS's playoff games (games.json 101, 102: quarter-final pair 1 with Ilves,
 * not played) give one phase, one pair, no wins; the pair opens its games.
 */
@RunWith(RobolectricTestRunner::class)
class PlayoffsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun phasesAndPairsWithWins() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        // replace swaps out whatever screen the launch left in the host container. commit is
        // asynchronous, so the settle below is what runs it.
        activity.supportFragmentManager.beginTransaction()
            .replace(activity.hostContainerId, MainTabs().createTabNavigator().createView(9)).commit()
        Screens.settle(40)

        assertEquals("Quarter-finals", activity.findViewById<TabLayout>(R.id.playoffTabs).titles())
        val pairs = shownList(activity, R.id.playoffsViewPager)
        // 0 – 0 means neither side has a win yet, since the pair's games are unplayed.
        assertEquals("TPS 0 – 0 Ilves All games", pairs.shown())

        pairs.rowWith("Ilves").performClick()
        Screens.settle(40)
        // The message prints the host screen, so a failure names what was shown instead.
        assertTrue("${activity.hostScreen()}", activity.hostScreen() is PlayoffGamesFragment)
    }
}
