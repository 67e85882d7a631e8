/*
 * Launches the home screen and reads the rows of its news and video feeds. It opens the first news
 * item as an article and the second video in a player dialog. A second test builds a tweet item
 * directly through the mapper and checks its colour spans. The rows helper finds the home fragment
 * and the feed again on every call, so it also works after the article is popped.
 */
package app.home.feed

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleFragment
import app.home.FeedItem
import app.home.TweetItem
import app.navigation.MainNavigator
import app.webview.VideoPlayerFragment
import com.caltetra.cytetec.models.Tweet
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import news.DateFormatter
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** The home's feed tabs: news and YouTube videos, each item opening its article or video. */
@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun newsAndVideosListTheirItemsAndOpenThem() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        // Lays the window out first so that every adapter position has a bound view holder. The !!
        // fails the test for any position without one.
        fun rows(feedType: String): List<View> {
            Screens.layOut(activity)
            val home = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)!!
                .childFragmentManager.findFragmentById(R.id.mainViewFragmentContainer)!!
            val feed = home.childFragmentManager.fragments.filterIsInstance<FeedFragment>().single { it.feedType == feedType }
            val list = Screens.views(feed.requireView()).filterIsInstance<RecyclerView>().single()
            return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        }

        // news/topics/TPS.json in its order, the club's banner after the second item.
        val news = rows("news")
        // Each row becomes its shown texts in tree order, date first and then title.
        assertEquals(listOf(listOf("14.12.2026", "Ilves saapuu Kupittaalle"),
            listOf("29.11.2026", "Viisi maalia Tampereella – TPS nousi toiseksi"), listOf(),
            listOf("10.11.2026", "Otto Virtanen solmi jatkosopimuksen")), news.map { texts(it) })
        news[0].performClick()
        Screens.settle(40)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) is ArticleFragment)
        // On failure, the message lists every text on screen.
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).contains("Ennakko: TPS - Ilves ma 14.12. klo 18.30"))

        (activity.commandHandler as MainNavigator).popBackStack()
        Screens.settle(40)
        // youtube_videos.json in its order.
        val videos = rows("youtube_videos")
        assertEquals(listOf(listOf("29.11.2026", "Kooste: Tappara - TPS 2-5"),
            listOf("13.12.2026", "Lauri Salonen: \"Kotiyleisö kantaa\""), listOf(),
            listOf("15.11.2026", "Kooste: TPS - HIFK 3-2 vl")), videos.map { texts(it) })
        videos[1].performClick()
        Screens.settle(20)
        // The player is a dialog fragment found by its tag. Its WebView lives in the dialog's own
        // window, not in the activity's.
        val player = activity.supportFragmentManager.findFragmentByTag("video") as VideoPlayerFragment
        val web = Screens.views(player.dialog!!.window!!.decorView).filterIsInstance<WebView>().single()
        // lastLoadedUrl, read through the Robolectric shadow, is the last address the WebView was
        // told to load.
        assertEquals(System.getProperty("stats.admin_url") + "videos/watch/salonen-haastattelu", shadowOf(web).lastLoadedUrl)
    }

    /** A tweet (tweets.json) is coloured opaque, so its text shows. */
    @Test
    fun tweetTextIsOpaque() {
        val tweet = Tweet(1866550000000000002, "Voitto Tampereelta 5-2! Kiitos matkaan lähteneet fanit.",
            DateTime.parse("2026-11-28T21:12:00+02:00"), emptyList())
        // The mapper is built from a feed type and a formatter, then applied to the tweet. The
        // cast fails if the result is not a TweetItem.
        val text = (FeedItem.createTweetMapper("tweets", DateFormatter(RuntimeEnvironment.getApplication()))(tweet) as TweetItem).tweetText
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Alpha 255 is fully opaque. The isNotEmpty check stops a text without spans from passing.
        assertTrue(spans.isNotEmpty() && spans.all { Color.alpha(it.foregroundColor) == 255 })
    }

    /**
     * isShown also checks the ancestors, so texts in hidden parts of a row are left out.
     */
    private fun texts(root: View) = Screens.views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
}
