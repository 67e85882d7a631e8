/*
 * Buys the scarf with both the backend and Stripe payment switches set to succeed, then opens the
 * purchase from the purchases list and checks its receipt. The purchase time is taken from the
 * payment screen as displayed and compared as text, so the test does not depend on the clock.
 * stop() resets the Stripe switch and the stats property, since both outlive a test.
 */
package app.purchase

import app.login.signIn
import support.Screens.texts
import backend.BackendServer
import com.caltetra.cytetec.presentation.MainActivity
import com.stripe.android.Stripe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.payForScarf
import support.App
import support.Screens

/** A purchase's receipt, opened from the purchases page (shown when the remote setting `enabled` is off). */
@RunWith(RobolectricTestRunner::class)
class ReceiptDetailsFragmentTest {

    @Before
    fun backend() {
        App.startBackend()
        System.setProperty("stats.enabled", "false")
    }

    @After
    fun stop() {
        App.stopBackend()
        System.clearProperty("stats.enabled")
        Stripe.testPaymentsSucceed = false
    }

    @Test
    fun receiptDetailsShowThePurchase() {
        BackendServer.paymentsSucceed = true
        Stripe.testPaymentsSucceed = true
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        payForScarf(main)
        // The thirteenth visible text after payment, index 12, is taken as the displayed purchase
        // time.
        val purchasedAt = Screens.texts(main)[12]
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle()

        val purchases = Screens.lists(main).last()
        assertEquals(listOf("TPS-kaulahuivi", purchasedAt, "25€"), texts(purchases.getChildAt(0)))
        purchases.getChildAt(0).performClick()
        Screens.settle()
        // VAT is included in the price: at 25.5 %, net is 25 / 1.255 = 19.92 and VAT is 25 − 19.92
        // = 5.08, both shown with decimal commas.
        assertEquals(listOf("TPS-kaulahuivi", "Total", "25€", "VAT", "5,08€", "VAT rate", "VAT (25.5%)", "Net", "19,92€",
            "Purchased", purchasedAt), Screens.texts(main))
    }
}
