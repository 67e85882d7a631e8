/*
 * Signs in as a card holder, opens one season card's lending form and checks two things: the
 * number must be in international form, and the date must be set through the picker. It then signs
 * in as the borrower and reads their card list. State passes only through the running app and its
 * backend, so the steps must run in this order. If the lend does not succeed before the sign-out,
 * the borrower's list holds only their own card.
 */
package app.welvotix

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.login.field
import app.login.signIn
import app.login.tap
import app.login.tapMenu
import com.caltetra.cytetec.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.App
import support.Screens
import java.time.LocalDate

/** Lending a season card of stubs/backend/data/season_cards.json to another number. */
@RunWith(RobolectricTestRunner::class)
class BorrowWelvoTixFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun lentSeasonCardReachesTheBorrower() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        tapMenu(main, "Season cards")
        Screens.settle()
        val card = Screens.lists(main).first().getChildAt(0)
        // The card row itself may have no listener, so clickable walks down to the first view that
        // has one; the !! fails the test if the row holds none.
        clickable(card)!!.performClick()
        Screens.settle()

        // The number must be a +358 one; the date comes from the picker
        field(main, 0).setText("0509876543")
        field(main, 1).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val until = LocalDate.now().plusMonths(3)
        // DatePickerDialog counts months from zero, so a month value of 3 (March) is passed as 2.
        picker.updateDate(until.year, until.monthValue - 1, until.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.settle()
        assertEquals(until.toString(), field(main, 1).text.toString())
        // While the number is in local form, tap is expected to throw IllegalStateException, so no
        // lend is made yet.
        assertThrows(IllegalStateException::class.java) { tap(main, "Lend") }
        field(main, 0).setText("+358509876543")
        tap(main, "Lend")
        assertEquals("The season card was lent.", ShadowToast.getTextOfLatestToast())

        // The borrower sees it beside their own card
        main.onBackPressedDispatcher.onBackPressed()
        tapMenu(main, "Sign out")
        signIn(main, "0509876543")
        tapMenu(main, "Season cards")
        // Index 0 of a card's texts is its title and index 6 its seat, as the list in
        // WelvoTixFragmentTest lays them out; the lent card with seat 112 comes after the
        // borrower's own card with seat 15.
        assertEquals(listOf("Kausikortti 2026-2027" to "15", "Kausikortti 2026-2027" to "112"), cards(main).map { it[0] to it[6] })
    }

    /**
     * Depth-first: the view itself wins over its children, and children are tried in index order;
     * null when nothing in the tree has a click listener.
     */
    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }
}
