/*
 * Checks the per-game notification sheet. The test opens game 21 and taps the header's logo image,
 * which serves as the bell, to open the sheet. It reads the sheet's five switches as a string of
 * ones and zeros and changes them. Then it dismisses the sheet and reopens it to find the same
 * string. openSheet settles before and after the click and returns the view of the fragment tagged
 * "game_notifications". choices finds each row by its visible text and reads the one compound
 * button among the matches.
 */
package ui.dialog

import android.view.View
import android.widget.CompoundButton
import app.gamedetails.GameScreen
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.gamedetails.GameDetailsHeaderView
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
class SingleGameNotificationsFragmentTest {

    @Before fun up() = App.startBackend().also { App.onboardingDone() }
    @After fun down() = App.stopBackend()

    /** Game 21's bell opens its choices; the choices made are there again when the sheet reopens. */
    @Test
    fun bellOpensTheGamesChoicesAndKeepsThem() {
        val activity = GameScreen.launch()
        GameScreen.open(activity, "21")
        var sheet = openSheet(activity)
        GameScreen.assertInOrder(GameScreen.texts(sheet), "Game TPS - Ilves", "All notifications")
        // A game starts with every choice off.
        assertEquals("00000", choices(sheet))
        GameScreen.tap(sheet, "All notifications")
        // Turning on All notifications checks all five rows, so the string goes from 00000 to
        // 11111.
        assertEquals("11111", choices(sheet))
        GameScreen.tap(sheet, "Goals")
        // Unchecking Goals clears only the fourth place, giving 11101, and All notifications stays
        // checked.
        assertEquals("11101", choices(sheet))

        (activity.supportFragmentManager.findFragmentByTag("game_notifications") as SingleGameNotificationsFragment).dismiss()
        // The sheet is built anew after the dismiss, so the string it shows comes from the kept
        // choices, not from the old view.
        sheet = openSheet(activity)
        assertEquals("11101", choices(sheet))
    }

    private fun openSheet(activity: MainActivity): View {
        Screens.settle()
        activity.findViewById<GameDetailsHeaderView>(R.id.gameDetailsHeader).binding.logoImage.performClick()
        Screens.settle(40)
        return activity.supportFragmentManager.findFragmentByTag("game_notifications")!!.requireView()
    }

    /** All, line-ups, start, goals, end: 1 where checked. */
    private fun choices(sheet: View) =
        listOf("All notifications", "Line-ups published", "Game started", "Goals", "Game ended").joinToString("") { text ->
            val found = ArrayList<View>().also { sheet.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            // single() fails the test if a label matches no switch or more than one.
            if (found.filterIsInstance<CompoundButton>().single().isChecked) "1" else "0"
        }
}
