/*
 * Drives a card purchase of the scarf through the real screens against the local backend, then
 * checks what the receipt or error screen lists. Each test sets outcome flags on BackendServer and
 * Stripe before signing in. All three tests then share payForScarf for the path from the coupons
 * tab to the pay button, so only the flags and the expected texts differ. The Stripe flag is reset
 * after each test, so the declined case, which sets no flag, does not inherit a success.
 */
package payment

import app.login.field
import app.login.signIn
import app.login.tap
import backend.BackendServer
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** Paying for the scarf of stubs/backend/data/products.json by card. */
@RunWith(RobolectricTestRunner::class)
class PaymentFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() {
        App.stopBackend()
        // The flag is a shared switch that outlives the test. Turning it back off keeps later
        // tests on the declined path.
        Stripe.testPaymentsSucceed = false
    }

    @Test
    fun cardPaymentEndsInTheReceipt() {
        BackendServer.paymentsSucceed = true
        Stripe.testPaymentsSucceed = true
        val main = signedIn()
        payForScarf(main)
        // The totals follow a 25.5 % rate included in the price: net 25 / 1.255 = 19,92 €, and VAT
        // 25 − 19,92 = 5,08 €. take(12) checks only the head of the receipt.
        assertEquals(listOf("Receipt", "The payment was completed successfully.", "TPS-kaulahuivi", "Total", "25€", "VAT", "5,08€",
            "VAT rate", "VAT (25.5%)", "Net", "19,92€", "Purchased"), Screens.texts(main).take(12))
        tap(main, "Done")
        assertTrue("Buy" in Screens.texts(main))
    }

    @Test
    fun paymentNeedingCardAuthenticationEndsInTheReceipt() {
        BackendServer.paymentsSucceed = true
        BackendServer.paymentsNeedAction = true
        Stripe.testPaymentsSucceed = true
        val main = signedIn()
        payForScarf(main)
        // Only the heading, message and product are checked. The point is that the extra
        // authentication step still lands on the receipt.
        assertEquals(listOf("Receipt", "The payment was completed successfully.", "TPS-kaulahuivi"), Screens.texts(main).take(3))
    }

    @Test
    fun declinedCardEndsInTheError() {
        val main = signedIn()
        payForScarf(main)
        // The whole list is compared, not a prefix, so no other text may appear on the error
        // screen.
        assertEquals(listOf("Error", "Error", "The payment failed. No money was charged."), Screens.texts(main))
    }

    private fun signedIn(): MainActivity {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        return main
    }
}

/** From the coupons tab: the scarf, its Buy button, the card form filled in, and the pay button. */
fun payForScarf(main: MainActivity) {
    // Setting selectedItemId switches tabs as a tap on the bottom bar would.
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_coupons
    Screens.settle()
    tap(main, "TPS-kaulahuivi")
    tap(main, "Buy")
    assertEquals(listOf("Payment", "Product", "TPS-kaulahuivi", "Total", "25€", "Card holder's name", "Card details", "Buy 25€"),
        Screens.texts(main))
    // Fields are filled by position: name, card number, expiry, then security code. The settle
    // afterwards lets the form react before the pay button is tapped.
    field(main, 0).setText("Matti Meikäläinen")
    field(main, 1).setText("4242 4242 4242 4242")
    field(main, 2).setText("12/30")
    field(main, 3).setText("123")
    Screens.settle()
    tap(main, "Buy 25€")
}
