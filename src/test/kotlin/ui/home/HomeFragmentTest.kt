/*
 * Checks the league home view under Robolectric. The test launches the app and puts main view 1
 * from the main view registry into the main container itself. It then reads the game day row and
 * the feed headings. It clicks the TV and betting buttons and checks the URL that each starts. It
 * clicks the primary banner to reach the product page, goes back, and clicks the game to reach its
 * details. The local opened() settles and asserts that every expected text is on screen, printing
 * all texts if one is missing. It then returns the fragment in the host container for a type
 * check. texts() keeps only TextViews that are shown.
 */
package ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.componentFromActivity
import app.gamedetails.GameDetailsFragment
import app.navigation.MainNavigator
import app.purchase.ProductDetailsFragment
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.home.cytetec.GameDayLayout
import com.cytetec.tps.R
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

/** The league home (main view 1): the game day, the TV and betting buttons, the banner, the feeds. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun showsTodaysGamesAndOpensThemTheButtonsAndTheBanner() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        // Opened as the navigator opens a main view: the registry's view 1 in the main container.
        val main = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)!!
        main.childFragmentManager.beginTransaction()
            .replace(R.id.mainViewFragmentContainer, activity.componentFromActivity().mainViewRegistry.createView(1)).commitNow()
        Screens.settle(40)
        // The cast also checks that registry view 1 is the home fragment.
        val home = (main.childFragmentManager.findFragmentById(R.id.mainViewFragmentContainer) as HomeFragment).requireView()
        fun opened(vararg shown: String): Any? {
            Screens.settle(40)
            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(shown.toList()))
            return activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)
        }

        // games.json: today's one game is 21, TPS - Ilves.
        val day = Screens.views(home).filterIsInstance<GameDayLayout>().single()
        // The first three shown texts of the game day are home team, away team and date.
        assertEquals(listOf("TPS", "Ilves", "14.12."), texts(day).take(3))
        opened("Today", "News", "Videos", "Ilves saapuu Kupittaalle")
        home.findViewById<View>(R.id.teliaTvButton).performClick()
        // nextStartedActivity is the intent that the click started, and its data must be the TV
        // service URL from resources.
        assertEquals(activity.getString(R.string.tv_service_url), shadowOf(activity).nextStartedActivity.dataString)
        home.findViewById<View>(R.id.veikkausButton).performClick()
        assertEquals(activity.getString(R.string.betting_service_url), shadowOf(activity).nextStartedActivity.dataString)

        // team_conf.json: the primary banner sells the scarf, p-scarf.
        val banner = System.getProperty("stats.admin_url") + "images/ads/primary-scarf.png"
        // Only a shown image whose Glide model is the banner URL is clicked, so a hidden copy of
        // the same banner is passed over.
        Screens.views(home).filterIsInstance<ImageView>().first { it.isShown && Screens.glideModel(it) == banner }.performClick()
        assertTrue(opened("TPS-kaulahuivi") is ProductDetailsFragment)
        (activity.commandHandler as MainNavigator).popBackStack()
        Screens.settle(40)
        // The game day is looked up again from the window after going back, so the view clicked
        // belongs to the current view tree rather than to the home view found before.
        Screens.views(activity.window.decorView).filterIsInstance<GameDayLayout>().single().getChildAt(0).performClick()
        // Child 0 of the game day is clicked, and the page it opens must show both teams and the
        // date.
        assertTrue(opened("TPS", "Ilves", "14.12.") is GameDetailsFragment)
    }

    private fun texts(root: View) = Screens.views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
}
