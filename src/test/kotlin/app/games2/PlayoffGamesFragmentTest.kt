/*
 * Opens one playoff pair's games through the navigator, then checks the first list's joined texts.
 * It also checks that the home logo is visible in the row showing the start time.
 */
package app.games2

import android.view.View
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The games of one playoff pair: quarter-final pair 1, TPS and Ilves (games.json 101, 102). */
@RunWith(RobolectricTestRunner::class)
class PlayoffGamesFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun gamesOfThePair() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        (activity.commandHandler as MainNavigator).openPlayoffsPairGames(2, 1)
        Screens.settle(40)

        // both start at 18:30+02:00, shown in the phone's time zone
        val start = OffsetDateTime.parse("2027-03-20T18:30:00+02:00").atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("HH:mm"))
        val games = Screens.lists(activity).first()
        // The start time is converted from +02:00 into the JVM's default zone before formatting,
        // so the expected text matches in any time zone.
        assertEquals("Sat 20.3.2027 Starts at $start Mon 22.3.2027 Starts at $start", games.shown())
        // Both games share the start time, so rowWith returns the first attached row that holds
        // it.
        assertEquals(View.VISIBLE, games.rowWith(start).findViewById<View>(R.id.gameHomeLogo).visibility)
    }
}
