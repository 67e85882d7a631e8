/*
 * Drives the app against the stub backend through three ad placements. The road-block dialog's
 * image is tapped, after which the dialog must go away and the product details must open. The same
 * image is then found and tapped on the home screen. Finally the news feed's banner must start an
 * activity for the advertised page. opensCoffeeCoupon checks the product screen and pops back, so
 * each step starts from home.
 */
package app.ads

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.home.feed.FeedFragment
import app.navigation.MainNavigator
import app.purchase.ProductDetailsFragment
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/**
 * The club's ads (team_conf.json): the road-block ad over the start, the ad card on the team home
 * and the banner in the news feed, each opening what it advertises.
 */
@RunWith(RobolectricTestRunner::class)
class RoadBlockAdFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun adsShowTheirImagesAndOpenWhatTheyAdvertise() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        val admin = System.getProperty("stats.admin_url")
        val navigator = activity.commandHandler as MainNavigator
        // Matches only shown ImageViews whose Glide model is the admin url plus the image path. A
        // miss fails with the missing image's path.
        fun ad(root: View, image: String) = Screens.views(root).filterIsInstance<ImageView>().firstOrNull { it.isShown && Screens.glideModel(it) == admin + image }
            ?: throw AssertionError("No ad image $image")
        fun opensCoffeeCoupon() {
            Screens.settle(40)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) is ProductDetailsFragment)
            assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Kahvi ja pulla"))
            navigator.popBackStack()
            Screens.settle(40)
        }

        // The road-block ad sells the coffee coupon, p-coffee.
        val roadBlock = activity.supportFragmentManager.findFragmentByTag("road_block_ad") as RoadBlockAdFragment
        ad(roadBlock.dialog!!.window!!.decorView, "images/ads/roadblock-coffee.png").performClick()
        Screens.settle(20)
        // The dialog fragment must have removed itself after the tap.
        assertFalse(roadBlock.isAdded)
        opensCoffeeCoupon()

        // Back home the team home's middle card shows the same ad; the card takes the tap.
        (ad(activity.window.decorView, "images/ads/roadblock-coffee.png").parent as View).performClick()
        opensCoffeeCoupon()

        // The banner links to the season cards' page.
        val home = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)!!
            .childFragmentManager.findFragmentById(R.id.mainViewFragmentContainer)!!
        val news = home.childFragmentManager.fragments.filterIsInstance<FeedFragment>().single { it.feedType == "news" }
        // Lays the views out so the feed list binds view holders. findViewHolderForAdapterPosition
        // gives null for an unbound position, and the !! would then throw.
        Screens.layOut(activity)
        val list = Screens.views(news.requireView()).filterIsInstance<RecyclerView>().single()
        // The banner is the third item of the news list.
        val banner = list.findViewHolderForAdapterPosition(2)!!.itemView
        ad(banner, "images/ads/banner-seasoncards.png")
        banner.performClick()
        // The page opens as a started activity, so the test reads its url from the intent
        // Robolectric recorded.
        assertEquals(admin + "pages/kausikortit", shadowOf(activity).nextStartedActivity.dataString)
    }
}
