/*
 * Checks the schedule's team filter sheet under Robolectric. The test opens the matches tab and
 * picks the Ilves chip through tapInFilter, then reads the month headers and one month's row. It
 * launches the app again to see the same months, then picks "Kaikki" to bring every month back.
 * tapInFilter finds the sheet by its fragment tag and clicks the chip's row in the sheet's
 * RecyclerView. After settling it looks the row up again, so the view it returns is the one drawn
 * after the click.
 */
package ui.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.games2.find
import app.games2.months
import app.games2.openTab
import app.games2.rowWith
import app.games2.showMonth
import app.games2.shown
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/**
 * The schedule's team filter sheet: Ilves leaves TPS's games against Ilves (games.json 1, 11, 21,
 * 101, 102); the choice is kept for the next start; "Kaikki" shows all again.
 */
@RunWith(RobolectricTestRunner::class)
class GameListFilterFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun chosenTeamLimitsTheScheduleAndIsKept() {
        App.onboardingDone()
        var activity = openTab(App.launch(), R.id.navigation_matches)

        val chip = tapInFilter(activity, "Ilves")
        // Selection is read from the name view being disabled, which is how the sheet draws the
        // chosen chip.
        assertFalse("the chosen chip is drawn selected", chip.findViewById<View>(R.id.teamFilterName).isEnabled)
        // With Ilves chosen, LOKA, TAMMI and HELMI drop out of the seven months that "Kaikki"
        // shows at the end.
        assertEquals("SYYS MARRAS JOULU MAALIS", months(activity))
        // The index counts from zero, so month 1 is MARRAS in the list above.
        assertEquals("Sat 7.11.2026 Final 4 - 2", showMonth(activity, 1).shown())

        // This second launch makes no new choice, so the filtered months it shows prove the choice
        // was kept.
        activity = openTab(App.launch(), R.id.navigation_matches)
        assertEquals("SYYS MARRAS JOULU MAALIS", months(activity))

        tapInFilter(activity, "Kaikki")
        assertEquals("SYYS LOKA MARRAS JOULU TAMMI HELMI MAALIS", months(activity))
    }

    /** Opens the sheet with the filter button, taps the chip [name] and returns it. */
    private fun tapInFilter(activity: MainActivity, name: String): View {
        activity.findViewById<View>(R.id.filterButton).performClick()
        Screens.settle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("game_list_filter") as GameListFilterFragment
        // The chips live in the dialog's own window, not in the activity's view tree, so the
        // search starts at the dialog's decor view.
        val chips = sheet.dialog!!.window!!.decorView.find<RecyclerView>()
        chips.rowWith(name).performClick()
        Screens.settle(20)
        return chips.rowWith(name)
    }
}
