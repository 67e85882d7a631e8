/*
 * Opens game 21 and checks that the Comparison tab's texts appear in this order. Each season
 * figure is listed as the home value, then the label, then the away value, with a comma as the
 * decimal sign. The leading players follow with their points or goalie figures.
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
class GameDetailsComparisonFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 21, TPS at home to Ilves: team_comparison.json and the point table's leaders. */
    @Test
    fun comparisonShowsBothTeamsSeasonAndTopPlayers() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "21")
        GameScreen.assertInOrder(GameScreen.texts(GameScreen.tab(activity, "Comparison")),
            "15 (2.)", "Points in regular season", "8 (5.)", "62,5 %", "Win %", "37,5 %",
            "50,0 %", "Home / away win %", "25,0 %", "4-1-2", "Last 7 games", "2-0-5",
            "0-1-1", "Games against each other", "1-1-0", "Grönroos, Sebastian", "7", "Rinne, Jesse", "6",
            "Lehtinen, Joonas", "91,1% / 2,70", "Lahtinen, Teemu", "91,3% / 2,48")
    }
}
