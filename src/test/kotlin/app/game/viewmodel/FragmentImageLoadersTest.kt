/*
 * Launches the main screen and checks which model Glide was given for each game card's team logos
 * and for the news feed's thumbnails. Each logo's model is read as a resource id and turned back
 * into its entry name. The results are keyed by the first two texts on each card. Thumbnails are
 * compared with addresses built on the news server base, which is read from a system property. The
 * backend is started before each test and stopped after it.
 */
package app.game.viewmodel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.home.feed.FeedFragment
import app.teamhome.GameStatesAdapter
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** Glide loads the teams' logos and the feeds' images into their views. */
@RunWith(RobolectricTestRunner::class)
class FragmentImageLoadersTest {

    /**
     * Runs before each test. It starts the backend first and only then marks onboarding done, so
     * the launch below finds both in place.
     */
    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun logosAndThumbnailsGoIntoTheirViews() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        Screens.layOut(activity)
        val root = activity.window.decorView

        // Each card shows its teams' logos, drawn.
        val cards = Screens.views(root).filterIsInstance<ViewPager>().first { it.adapter is GameStatesAdapter }
        // The pager's current children are walked as cards. A card whose home or away logo has no
        // drawable fails here, before its key is made. On a duplicate key, associate keeps the
        // last card.
        val logos = (0 until cards.childCount).map { cards.getChildAt(it) }.associate { card ->
            val names = Screens.views(card).filterIsInstance<TextView>().map { it.text.toString() }
            val home = card.findViewById<ImageView>(R.id.gameStateHomeLogo)
            val away = card.findViewById<ImageView>(R.id.gameStateAwayLogo)
            listOf(home, away).forEach { assertNotNull(it.drawable) }
            // The key is the card's first two texts in tree order. The Glide model must be a
            // numeric resource id: !! fails if a logo has no model, and toInt throws if the model
            // is not a number.
            names.take(2) to listOf(home, away).map { activity.resources.getResourceEntryName(Screens.glideModel(it)!!.toInt()) }
        }
        assertEquals(mapOf(
            listOf("Tappara", "TPS") to listOf("tappara_logo", "tps_logo"),
            listOf("TPS", "Ilves") to listOf("tps_logo", "ilves_logo"),
            listOf("HIFK", "TPS") to listOf("hifk_logo", "tps_logo")), logos)

        // news/topics/TPS.json's thumbnails, as the server's addresses; the last topic has none.
        val home = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)!!
            .childFragmentManager.findFragmentById(R.id.mainViewFragmentContainer)!!
        // single fails unless exactly one feed fragment has the type news.
        val news = home.childFragmentManager.fragments.filterIsInstance<FeedFragment>().single { it.feedType == "news" }
        val list = Screens.views(news.requireView()).filterIsInstance<RecyclerView>().single()
        // Rows 0, 1 and 3 are read; row 2 is left out. Each row contributes the model of its first
        // ImageView in tree order. findViewHolderForAdapterPosition must find a bound row, or !!
        // fails.
        val images = listOf(0, 1, 3).map { row ->
            Screens.glideModel(Screens.views(list.findViewHolderForAdapterPosition(row)!!.itemView).filterIsInstance<ImageView>().first())
        }
        // The expected addresses follow whatever server the run points stats.news_url at.
        val server = System.getProperty("stats.news_url")
        // The third expected value is the text "null", because the row without a thumbnail yields
        // a model that prints as null.
        assertEquals(listOf(server + "images/1003.jpg", server + "images/1002.jpg", "null"), images)
    }
}
