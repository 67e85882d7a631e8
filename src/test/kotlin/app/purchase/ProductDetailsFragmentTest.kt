/*
 * Walks a product's details screen in the running app. From the coupons tab, a product opens its
 * details. Buy while signed out leads to login, and completing login returns to the product, where
 * Buy then opens payment. Two back presses return to the list, where a coupon product's button
 * opens the coupon screen instead. shown() reads whichever fragment the activity's host container
 * holds, which is how each step is checked.
 */
package app.purchase

import app.coupon.ObtainCouponFragment
import app.login.LoginMainFragment
import app.login.completeLogin
import app.login.tap
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.PaymentFragment
import support.App
import support.Screens

/** A product's details (stubs/backend/data/products.json) and where its button leads. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun detailsLeadToLoginThenToPaymentOrCoupon() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_coupons
        Screens.settle()
        tap(main, "TPS-kaulahuivi")
        // Screens.texts lists every visible text in screen order: title, product name,
        // description, price and button.
        assertEquals(listOf("Product", "TPS-kaulahuivi",
            "Neulottu kaulahuivi seuran väreissä. Nouda fanikaupasta kuittia näyttämällä.", "25€", "Buy"), Screens.texts(main))

        // Signed out, buying asks for sign-in first, and comes back to the product
        tap(main, "Buy")
        assertTrue(shown(main) is LoginMainFragment)
        completeLogin(main, "0401234567")
        assertTrue(shown(main) is ProductDetailsFragment)
        tap(main, "Buy")
        assertTrue(shown(main) is PaymentFragment)

        // A coupon leads to the coupon
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        // The two back presses left payment and then the details, so the product list is showing
        // again.
        tap(main, "Kahvi ja pulla")
        tap(main, "Use coupon")
        assertTrue(shown(main) is ObtainCouponFragment)
    }

    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(main.hostContainerId)
}
