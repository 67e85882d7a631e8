/*
 * Launches the main activity on the coupons tab against the local backend and reads the two lists
 * it shows: the shop's products and the user's purchases. backend() turns stats.enabled off before
 * any launch, and stop() clears it again, because system properties outlast a test. The test then
 * signs in from the purchases page and waits for that page's empty state.
 */
package app.products

import app.login.completeLogin
import app.login.tap
import support.Screens.texts
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/**
 * The coupons tab: the shop of stubs/backend/data/products.json, and the purchases of the signed-in
 * user. The purchases page shows when the remote setting `enabled` is off.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsFragmentTest {

    @Before
    fun backend() {
        App.startBackend()
        System.setProperty("stats.enabled", "false")
    }

    @After
    fun stop() {
        App.stopBackend()
        System.clearProperty("stats.enabled")
    }

    @Test
    fun productsListTheShopAndTheUsersPurchases() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_coupons
        // Both lists load asynchronously, so the wait polls until both are laid out. lists returns
        // them in view order, products first.
        Screens.waitUntil { Screens.lists(main).size == 2 }
        val (products, purchases) = Screens.lists(main)
        // Each row reads as name, price or discount, then button label: coupon products offer Use
        // coupon or Open coupon, and bought items offer Buy.
        assertEquals(listOf(
            listOf("Kahvi ja pulla", "1 x kahvi + pulla", "Use coupon"),
            listOf("Makkaraperunat", "-2 €", "Use coupon"),
            listOf("Fanikaupan etu", "-15 %", "Open coupon"),
            listOf("Pysäköinti", "8€", "Buy"),
            listOf("TPS-kaulahuivi", "25€", "Buy")
        ), (0 until products.childCount).map { texts(products.getChildAt(it)) })

        // Signed out, the purchases ask for sign-in; signed in, there are none yet
        assertEquals(listOf("Sign in to see your purchases.", "Sign in"), texts(purchases))
        // The purchases page is brought forward before its sign-in button is tapped.
        tap(main, "Purchased")
        tap(main, "Sign in")
        completeLogin(main, "0401234567")
        // Signing in rebuilds the list, so it is looked up again instead of reusing the purchases
        // view found earlier.
        Screens.waitUntil { "No purchases yet" in texts(Screens.lists(main).last()) }
        assertEquals(listOf("No purchases yet", "Products that you buy are shown here."), texts(Screens.lists(main).last()))
    }
}
