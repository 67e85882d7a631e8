/*
 * Opens game 17's Stats tab and checks the score table by period, the team summary and the players
 * of the game. It then taps the team, the second period and the summary, checking the figures
 * after each tap. Taps go through GameScreen.tap, which clicks the nearest clickable ancestor of
 * the matching text.
 */
package app.gamestats

import app.gamedetails.GameScreen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App

@RunWith(RobolectricTestRunner::class)
class GameDetailsStatsFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 17, Tappara 2 - 5 TPS: game_stats.json summed over the chosen periods, and its awards. */
    @Test
    fun statsShowTeamsPlayersPeriodsAndAwards() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "17")
        val page = GameScreen.tab(activity, "Stats")
        GameScreen.assertInOrder(GameScreen.texts(page), "TAP", "1", "0", "1", "2", "TPS", "0", "3", "2", "5",
            "Tappara", "Summary", "TPS", "1.", "2.", "3.", "OT",
            "27", "Saves", "23", "25", "Shots", "32", "8", "Penalty minutes", "4", "25", "Faceoff wins", "27",
            "Players of the game", "1", "#88", "Patrik\nHonkanen", "2", "#23", "3", "#22", "Otto\nVirtanen")

        // Taps the first "TPS" in tree order whose own view, or an ancestor up to the page, is
        // clickable.
        GameScreen.tap(page, "TPS")
        GameScreen.assertInOrder(GameScreen.texts(page), "Goalies", "SV", "TOI", "Lehtinen, J.", "23", "60:00",
            "Skaters", "G", "A", "P", "Grönroos, S.", "3", "0", "3", "Tuominen, M.", "1", "1", "2")
        // With only the second period chosen, the listed players' figures drop to that period's.
        GameScreen.tap(page, "2.")
        GameScreen.assertInOrder(GameScreen.texts(page), "Grönroos, S.", "1", "0", "1", "Tuominen, M.", "1", "0", "1")
        GameScreen.tap(page, "Summary")
        // Back on the summary, the figures are those of the chosen period.
        GameScreen.assertInOrder(GameScreen.texts(page), "17", "Shots", "19", "2", "Penalty minutes", "2")
    }
}
