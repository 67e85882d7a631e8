/*
 * Checks the home tab's game carousel, a ViewPager of GameStatesAdapter cards for the previous,
 * current and next game, read left to right. Local helpers re-read the cards after each layout,
 * pick a card by the texts it shows and, after a tap, wait for and return the GameDetailsFragment
 * in the host container. The first test taps through the cards, returns home and opens the
 * finished game. The second sets the clock after the final game and expects the last two games on
 * screen.
 */
package app.teamhome

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.gamedetails.GameDetailsFragment
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** The team home (home tab): the previous, current and next game cards and their buttons. */
@RunWith(RobolectricTestRunner::class)
class TeamHomeFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun cardsShowThePreviousCurrentAndNextGameAndOpenThem() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        // Cards are re-read on every call because the pager rebuilds its children; sorting by left
        // edge gives screen order instead of child order.
        fun cards() = Screens.layOut(activity).let { Screens.views(activity.window.decorView) }.filterIsInstance<ViewPager>()
            .first { it.adapter is GameStatesAdapter }.let { pager -> (0 until pager.childCount).map { pager.getChildAt(it) } }
            .sortedBy { it.left }
        // When no card shows all the given texts, the error lists everything on screen, so a
        // failure shows what was there instead.
        fun card(vararg shown: String) = cards().firstOrNull { texts(it).containsAll(shown.toList()) }
            ?: throw AssertionError("No card shows ${shown.toList()}: ${Screens.texts(activity)}")
        fun opened(vararg shown: String): GameDetailsFragment {
            Screens.settle(40)
            // The assertion message carries the screen's texts to make a mismatch readable.
            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(shown.toList()))
            return activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as GameDetailsFragment
        }

        // games.json: 17 Tappara - TPS 2-5 on 28.11., 21 TPS - Ilves today, 24 HIFK - TPS on 9.1.
        val previous = arrayOf("Tappara", "TPS", "2 - 5", "28.11.2026", "Statistics")
        card(*previous)
        // The current game's ticket button starts an activity whose data is the admin URL followed
        // by the tickets path and the two ids.
        card("TPS", "Ilves", "14.12.", "Buy tickets").findViewById<View>(R.id.buyTicketsButton).performClick()
        assertEquals(System.getProperty("stats.admin_url") + "tickets/2027/21", shadowOf(activity).nextStartedActivity.dataString)
        // Tapping the next game's card itself, not a button, opens its details.
        card("HIFK", "TPS", "9.1.", "Buy tickets").performClick()
        opened("HIFK", "TPS", "9.1.")

        // Back home the club's ad (team_conf.json) has loaded and takes the middle card, beside
        // which the current game shows.
        (activity.commandHandler as MainNavigator).popBackStack()
        Screens.settle(40)
        // Only the middle card shows no text, which is how the ad card is told apart here.
        assertEquals(listOf(false, true, false), cards().map { texts(it).isEmpty() })
        card("TPS", "Ilves", "14.12.", "Buy tickets")
        // On the finished game, the same button id opens its details on the Stats page instead of
        // a ticket page.
        card(*previous).findViewById<View>(R.id.buyTicketsButton).performClick()
        val tabs = Screens.views(opened("Tappara", "TPS", "2 - 5").requireView()).filterIsInstance<ViewPager>().first()
        assertEquals("Stats", tabs.adapter!!.getPageTitle(tabs.currentItem))
    }

    @Test
    fun onTheLastGameDayAfterItsStartTheCardsShowTheLastGames() {
        // games.json: TPS's last games, 101 TPS - Ilves on 20.3. and 102 Ilves - TPS on 22.3. at 18.30
        App.clockAt(DateTime.parse("2027-03-22T20:00:00+02:00"))
        // Launched after the clock is set, so the home tab first loads at that moment.
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("20.3.", "22.3.")))
    }

    /**
     * Only shown views count, so a card's hidden texts cannot make it match.
     */
    private fun texts(root: View) = Screens.views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
}
