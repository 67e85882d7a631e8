/*
 * Signs in, opens the season cards from the menu and compares each card's texts, in list order,
 * with the two cards the holder owns; the shared cards helper is also read by the lending test.
 */
package app.welvotix

import app.login.signIn
import app.login.tapMenu
import support.Screens.texts
import com.caltetra.cytetec.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** The signed-in user's season cards, stubs/backend/data/season_cards.json, from the menu. */
@RunWith(RobolectricTestRunner::class)
class WelvoTixFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun seasonCardsListTheUsersCards() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        tapMenu(main, "Season cards")
        assertEquals(listOf(
            listOf("Kausikortti 2026-2027", "Section", "B3", "Row", "7", "Seat", "112"),
            listOf("Nuorten kausikortti 2026-2027", "Section", "B3", "Row", "7", "Seat", "113")
        ), cards(main))
    }
}

/** The texts of each season card on the screen. */
fun cards(main: MainActivity): List<List<String>> {
    // Settling first lets the list fill in before its children are counted; only the first list on
    // screen is read, each child in index order as the flat text list that Screens.texts gives.
    Screens.settle()
    val list = Screens.lists(main).first()
    return (0 until list.childCount).map { texts(list.getChildAt(it)) }
}
