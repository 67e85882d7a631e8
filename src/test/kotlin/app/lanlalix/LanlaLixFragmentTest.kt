/*
 * Opens game 17's Shot map tab and checks the totals by outcome for both teams. It then checks
 * each period's shots, latest first, with the period's sums. Next it picks one player from the
 * dropdown and checks that the map lists only that player's shots and totals.
 */
package app.lanlalix

import android.widget.AutoCompleteTextView
import app.gamedetails.GameScreen
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

@RunWith(RobolectricTestRunner::class)
class LanlaLixFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 17, Tappara 2 - 5 TPS (shotmaps.json, latest first): totals, shots and sums by period, one player's. */
    @Test
    fun shotMapShowsShotsByPeriodAndPlayer() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "17")
        val page = GameScreen.tab(activity, "Shot map")
        GameScreen.assertInOrder(GameScreen.texts(page),
            "Total", "Saved", "6", "3", "Blocked", "1", "2", "Missed", "0", "1", "Goal", "2", "5", "Shots total", "9", "11",
            "3. period", "57:57", "2-5", "#23 Valtteri Nieminen", "52:47", "1-5", "48:23", "1-4", "#71 Sebastian Grönroos",
            "3 period", "Goal", "1", "2", "Shots total", "3", "4", "2. period", "32:43", "1-3", "30:05", "1-2",
            "27:30", "#88 Patrik Honkanen", "25:04", "1-1", "2 period", "1. period", "1:28", "1-0", "1 period")

        // The picker's adapter must be a PlayerListArrayAdapter, or the cast below throws.
        val picker = page.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        val options = picker.adapter as PlayerListArrayAdapter
        // The picker is focused and its dropdown shown before a selection is set.
        picker.requestFocus()
        picker.showDropDown()
        Screens.settle()
        // Sets the selection to the index of the option with that name; first throws if there is
        // none.
        picker.listSelection = (0 until options.count).first { options.getItem(it).name == "#71 Sebastian Grönroos" }
        // performCompletion commits the selected dropdown item as if it had been tapped.
        picker.performCompletion()
        Screens.settle(40)
        val shots = GameScreen.texts(page)
        GameScreen.assertInOrder(shots, "Total", "Saved", "1", "Goal", "3", "Shots total", "4", "3. period", "48:23", "1-4")
        // The chosen name must appear exactly 5 times. On failure, the message lists every text.
        assertEquals(shots.toString(), 5, shots.count { it == "#71 Sebastian Grönroos" })
    }
}
