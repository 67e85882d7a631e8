/*
 * Signs in, opens a coupon from the coupons tab, checks its texts, redeems it by a simulated slide
 * and checks that a second attempt is refused. find locates the slider; slide drags it and lets
 * its delayed work run before texts are read again.
 */
package app.coupon

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.login.signIn
import app.login.tap
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncorti.slidetoact.SlideToActView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens
import java.time.Duration

/** A one-time coupon of stubs/backend/data/products.json: obtained, shown to the seller by sliding. */
@RunWith(RobolectricTestRunner::class)
class ObtainCouponFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun couponIsRedeemedBySlidingAndRefusedOnceUsed() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        signIn(main, "0401234567")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_coupons
        Screens.settle()
        tap(main, "Kahvi ja pulla")
        tap(main, "Use coupon")
        assertEquals(listOf("Kahvi ja pulla", "Yksi kahvi ja pulla Kupittaan kioskeilta kotiotteluissa. Kupongin voi käyttää kerran.",
            "1 x kahvi + pulla", "Näytä myyjälle ja pyyhkäise"), Screens.texts(main))

        // Sliding redeems it: the slider then shows the time of use
        slide(find(main.window.decorView)!!)
        // The last text is the slider's, now showing the time of use.
        assertTrue(Screens.texts(main).last().startsWith("Now: "))

        // Once used, the coupon is not given again
        main.findViewById<View>(R.id.closeButton).performClick()
        main.onBackPressedDispatcher.onBackPressed()
        Screens.settle()
        tap(main, "Kahvi ja pulla")
        tap(main, "Use coupon")
        assertEquals("This coupon has already been used.", Screens.texts(main).last())
    }

    /**
     * Depth-first search returning the first SlideToActView in child order, or null if there is
     * none.
     */
    private fun find(view: View): SlideToActView? = when (view) {
        is SlideToActView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** A finger from the slider's knob to its far end. */
    private fun slide(slider: SlideToActView) {
        val y = slider.height / 2f
        fun touch(action: Int, x: Float) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // Pressing at an x of half the height puts the finger half a height from the left edge,
        // where the knob starts.
        touch(MotionEvent.ACTION_DOWN, y)
        // Ten moves in tenths of the width. With width 1000 and height 100, they run from 150 to
        // 1050.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, y + step * slider.width / 10f)
        touch(MotionEvent.ACTION_UP, slider.width.toFloat())
        // Runs main-looper tasks due within the next two seconds, so the slider's delayed
        // animation and callbacks finish first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        Screens.settle(30)
    }
}
