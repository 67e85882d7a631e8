/*
 * Opens the all-games notification sheet from the main navigator, turns on All games, and checks
 * both the switches and the row stored in Room. The sheet is then dismissed and opened again, so
 * the second reading must come from storage rather than from the first sheet's views. Each opening
 * rebuilds the label-to-button map, because the old map still points at the dismissed sheet.
 */
package ui.dialog

import android.view.View
import android.widget.CompoundButton
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.room.CytetecDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** All games' notification preferences: the choice is kept in Room and shown again. */
@RunWith(RobolectricTestRunner::class)
class AllNotificationsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    /** Opens the sheet and returns its switches and check boxes by label. */
    private fun open(activity: MainActivity): Map<String, CompoundButton> {
        (activity.commandHandler as MainNavigator).openAllNotificationsDialog()
        Screens.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("all_notifications") as AllNotificationsFragment
        // associateBy keeps the last button if two share a label.
        return Screens.views(sheet.requireView()).filterIsInstance<CompoundButton>().associateBy { it.text.toString() }
    }

    @Test
    fun allGamesChoiceIsKeptInRoom() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        var buttons = open(activity)
        val events = listOf("Line-ups published", "Game started", "Goals", "Game ended")
        assertTrue("${buttons.keys}", buttons.keys.containsAll(events + "All games"))
        // Nothing is chosen before the first click.
        assertTrue(buttons.values.none { it.isChecked })
        (buttons.getValue("All games").parent as View).performClick()
        // The click goes to the row, which is the button's parent, as a tap on the row would. The
        // wait allows for the change to arrive after the click.
        Screens.waitUntil { buttons.getValue("All games").isChecked }
        // Turning on All games turns on every event as well.
        assertTrue(events.all { buttons.getValue(it).isChecked })

        // blockingFirst reads the stored row on the test thread.
        val stored = CytetecDb.getInstance(activity).allGamesSubscriptionDao().observeAllSubscriptions().blockingFirst()
        assertEquals("all_games", stored.orderNotificationsFrom)
        // The tags follow the labels' order: line-ups, start, goals, end.
        assertEquals(listOf("roster_published", "game_started", "goal_scored", "game_ended"), stored.eventTags)

        (activity.supportFragmentManager.findFragmentByTag("all_notifications") as AllNotificationsFragment).dismissNow()
        // dismissNow removes the first sheet at once, so the tag lookup inside open finds the new
        // sheet.
        buttons = open(activity)
        // The wait lets the new sheet load the stored choice before its buttons are read.
        Screens.waitUntil { buttons.getValue("All games").isChecked }
        assertTrue(events.all { buttons.getValue(it).isChecked })
    }
}
