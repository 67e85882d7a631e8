/*
 * Opens game 21 through GameScreen, reads its Lineup tab, switches lines and taps a player,
 * checking the texts at each step.
 */
package app.game.model

import app.gamedetails.GameScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.PlayerFragment
import support.App

@RunWith(RobolectricTestRunner::class)
class LineupFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 21, TPS - Ilves: players.json by line, the referees, and a tap on a player. */
    @Test
    fun lineupShowsPlayersByLineAndRefereesAndOpensAPlayer() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "21")
        val page = GameScreen.tab(activity, "Lineup")
        val first = GameScreen.texts(page)
        // containsAll ignores order. Some players appear as separate first-name and last-name
        // texts.
        assertTrue(first.toString(), first.containsAll(listOf("Joonas Lehtinen", "Ville Koskinen", "Otto Virtanen",
            "Teemu", "Lahtinen", "Leo", "Vainio", "Aku Rantanen", "2nd goalie")))
        // The referees heading, then each referee's name, role and number, must appear in this
        // order.
        GameScreen.assertInOrder(first, "Referees", "Tuomas Halme", "Linjatuomari", "#52", "Mikko Kaukokari", "Päätuomari", "#24")

        GameScreen.tap(page, "2nd line")
        val second = GameScreen.texts(page)
        assertTrue(second.toString(), second.containsAll(listOf("Henri Laaksonen", "Mikael Tuominen", "Sebastian Grönroos")))
        // A first-line player must be gone, so choosing a line replaces the shown line rather than
        // adding to it.
        assertTrue(second.toString(), "Otto Virtanen" !in second)

        GameScreen.tap(page, "Sebastian Grönroos")
        // The last fragment in the manager is taken as the opened player page.
        val player = activity.supportFragmentManager.fragments.last()
        assertTrue("$player", player is PlayerFragment && GameScreen.texts(player.requireView()).any { "Grönroos" in it })
    }
}
