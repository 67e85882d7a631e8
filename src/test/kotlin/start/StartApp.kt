/*
 * Drives the app from a cold launch through onboarding, the road-block ad if one comes, every
 * visible bottom tab and two games' detail screens. Each screen's texts are printed and a PNG of
 * it is saved. Every step acts, settles the looper and calls show, so the output reads as a
 * walk-through in order. The activity variable is reassigned whenever the current activity
 * finishes and hands over. Native graphics mode makes the views paint real pixels, which the
 * screenshots need.
 */
package start

import android.Manifest
import android.app.Activity
import android.view.View
import app.gamedetails.GameScreen
import androidx.viewpager.widget.ViewPager
import com.caltetra.cytetec.presentation.ui.gamedetails.GameDetailsHeaderView
import com.google.android.material.tabs.TabLayout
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * The path is relative to the working directory, so running from the module root puts the
     * files under its target folder.
     */
    private val out = File("target/start")

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun run() {
        // Location is granted before launch, so onboarding's permission pages find it already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        var activity: Activity = App.launch()
        var page = 0
        // The 20-page cap stops the loop if onboarding never hands over.
        while (activity is OnBoardingActivity && page < 20) {
            show(activity, "onboarding-${++page}")
            // Takes whichever of the next and give-permission buttons is visible. With neither
            // shown, the loop ends and the check below reports where it stopped.
            val next = listOf(R.id.onboardingNextButton, R.id.givePermissionButton)
                .mapNotNull { activity.findViewById<View>(it) }
                .firstOrNull { it.isShown }
                ?: break
            next.performClick()
            Screens.settle()
            // Once a click makes onboarding finish, follow picks up the activity it started. When
            // that is the main screen, the loop ends.
            if (activity.isFinishing) activity = App.follow(activity)
        }
        check(activity is MainActivity) { "The start did not reach the main screen: $activity" }
        // The road-block ad, if the backend has one, covers the first screen until it is closed.
        Screens.settle(20)
        // This only runs when the tag is present. Closing the ad uncovers the tabs for the
        // screenshots below.
        activity.supportFragmentManager.findFragmentByTag("road_block_ad")?.let {
            show(activity, "road-block-ad")
            it.requireView().findViewById<View>(R.id.closeButton).performClick()
        }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Hidden menu items are skipped, but i keeps the menu position, so the file numbers may
        // have gaps.
        for (i in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(i)
            if (!item.isVisible) continue
            tabs.selectedItemId = item.itemId
            Screens.settle(40)
            show(activity, "tab-${i}-${item.title}")
        }
        // Game 17 opens first, and details leaves its pager back on the first tab.
        details(activity, "17")
        // A finger drags the Events list up, which collapses the header, then back down.
        val events = GameScreen.tab(activity, "Events")
        // A negative distance drags the finger up. The larger drag back down then reopens the
        // header.
        GameScreen.drag(activity, events, -200)
        show(activity, "game-17-events-collapsed")
        GameScreen.drag(activity, events, 400)
        show(activity, "game-17-events-expanded")
        // Back leaves the game screen, so details can open game 21 from the Games tab.
        activity.onBackPressedDispatcher.onBackPressed()
        details(activity, "21")
        (activity.findViewById<GameDetailsHeaderView>(R.id.gameDetailsHeader)).binding.logoImage.performClick()
        // Tapping the header logo of game 21 opens its notification choices, which are captured as
        // the last screen.
        Screens.settle(20)
        show(activity, "game-21-notifications")
    }

    /** Taps game [id] in the Games tab, then shows each of its details' tabs. */
    private fun details(activity: MainActivity, id: String) {
        // Tabs are clicked through their own views, as a finger would, rather than selected on the
        // TabLayout.
        GameScreen.open(activity, id)
        val titles = activity.findViewById<TabLayout>(R.id.gameDetailsTabs)
        for (t in 0 until titles.tabCount) {
            titles.getTabAt(t)!!.view.performClick()
            Screens.settle(40)
            show(activity, "game-$id-$t-${titles.getTabAt(t)!!.text}")
        }
        // setCurrentItem without smooth scrolling resets at once, so later steps start on the
        // first tab.
        activity.findViewById<ViewPager>(R.id.gameDetailsPager).setCurrentItem(0, false)
        Screens.settle(20)
    }

    private fun show(activity: Activity, name: String) {
        // show settles first, so every caller's last change is drawn before anything is printed.
        Screens.settle(20)
        println("== $name (${activity.javaClass.simpleName})")
        Screens.texts(activity).forEach { println("   $it") }
        Screens.screenshot(activity, File(out, "$name.png"))
    }
}
