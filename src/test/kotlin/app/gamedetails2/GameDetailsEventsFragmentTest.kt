/*
 * Opens games from the schedule through GameScreen and checks that the Events tab's texts appear
 * in order. The games cover a finished game with penalties, goals, a timeout and a shootout, a
 * game with a goalie change, and a game not yet started. A second test clicks the first shown goal
 * play button and checks the end of the address of the activity it starts.
 */
package app.gamedetails2

import app.gamedetails.GameScreen
import com.cytetec.tps.R
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

@RunWith(RobolectricTestRunner::class)
class GameDetailsEventsFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 14's timeline and shootout, game 1's goalie change, and game 21 not started yet. */
    @Test
    fun timelineShowsTheGamesEventsInOrder() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "14")
        GameScreen.assertInOrder(GameScreen.texts(GameScreen.tab(activity, "Events")),
            "1st period", "0:00", "Goalie in", "#31 Joonas Lehtinen", "5:55", "2 min", "#8 Oskar Nyberg", "Poikittainen maila",
            "12:24", "0-1 YV", "#21 Tuomas Hakala", "#5 Henrik Lindqvist", "14:02", "1-1", "#4 Ville Koskinen",
            "2nd period", "3rd period", "57:20", "Timeout", "Overtime", "Shootout (65:00)", "Goal", "#19 Lauri Salonen",
            "No goal", "#14 Jere Laine", "3-2 VL", "#27 Kasper Heikkilä", "Game ended")

        // Back to the schedule; each open starts again from the Games tab.
        activity.onBackPressedDispatcher.onBackPressed()
        GameScreen.open(activity, "1")
        GameScreen.assertInOrder(GameScreen.texts(GameScreen.tab(activity, "Events")),
            "3rd period", "40:00", "Goalie changes", "#1 Aku Rantanen", "#31 Joonas Lehtinen", "Overtime", "Game ended")

        activity.onBackPressedDispatcher.onBackPressed()
        GameScreen.open(activity, "21")
        // For the game not yet started, the tab shows a notice with the date and time where the
        // timeline would be.
        GameScreen.assertInOrder(GameScreen.texts(GameScreen.tab(activity, "Events")),
            "The game has not started yet. It starts", "Game 14.12.2026 KLO 16:30")
    }

    /** Game 17's first goal (1:28) has a clip; tapping its play button opens the clip's address. */
    @Test
    fun goalClipPlayButtonOpensTheClip() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "17")
        val events = GameScreen.tab(activity, "Events")
        // The window is laid out first so isShown holds for the rows before the search.
        Screens.layOut(activity)
        // Takes the first play button in tree order that is shown; hidden ones are skipped.
        val play = Screens.views(events).first { it.id == R.id.playGoalVideoButton && it.isShown }
        play.performClick()
        // Only the end of the intent's data is checked, so the server base of the run does not
        // matter.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/cytetec/videos/goals/17-88"))
    }
}
