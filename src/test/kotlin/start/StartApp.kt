package start

import android.Manifest
import android.app.Activity
import android.view.View
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.onboarding.OnBoardingActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import support.App
import support.Screens
import java.io.File

/**
 * The app's start in its host: the backend stand-in, the launcher, onboarding on a first run, then
 * each main tab. Prints what each screen shows and writes a screenshot of each to target/start/.
 * README: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)

class StartApp {

    private val out = File("target/start")

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun run() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        var activity = App.launch()
        var page = 0
        while (activity is OnBoardingActivity && page < 20) {
            show(activity, "onboarding-${++page}")
            val next = listOf(R.id.onboardingNextButton, R.id.givePermissionButton)
                .mapNotNull { activity.findViewById<View>(it) }
                .firstOrNull { it.isShown }
                ?: break
            next.performClick()
            Screens.settle()
            if (activity.isFinishing) activity = App.follow(activity)
        }
        check(activity is MainActivity) { "The start did not reach the main screen: $activity" }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        for (i in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(i)
            if (!item.isVisible) continue
            tabs.selectedItemId = item.itemId
            Screens.settle(40)
            show(activity, "tab-${i}-${item.title}")
        }
    }

    private fun show(activity: Activity, name: String) {
        Screens.settle(20)
        println("== $name (${activity.javaClass.simpleName})")
        Screens.texts(activity).forEach { println("   $it") }
        Screens.screenshot(activity, File(out, "$name.png"))
    }
}
