/*
 * Opens one article from the stub news server through the navigator and checks what the reader
 * shows. That covers its visible non-blank texts in order, the main image's Glide model and the
 * url the embedded WebView loaded. It also checks that the body texts use only opaque colour
 * spans.
 */
package app.article

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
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

/** The article reader, opened as a news item opens it. */
@RunWith(RobolectricTestRunner::class)
class ArticleFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun showsTheArticleTitleDateIngressImagesParagraphsAndWebContent() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        val news = System.getProperty("stats.news_url")
        (activity.commandHandler as MainNavigator).openArticleDetails(news + "articles/1003")
        Screens.settle(40)
        val article = activity.supportFragmentManager.findFragmentById(R.id.hostFragmentContainer) as ArticleFragment
        // Lays the views out before they are collected and filtered on isShown.
        Screens.layOut(activity)

        // news/articles.json, article 1003: its date, title and subtitle, then its body.
        val shown = Screens.views(article.requireView()).filter { it.isShown }
        // Blank texts are dropped, so empty views do not break the ordered comparison.
        val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotBlank() }
        assertEquals(listOf(
            "14.12.2026",
            "Ilves saapuu Kupittaalle",
            "Ennakko: TPS - Ilves ma 14.12. klo 18.30",
            "Kauden toinen kohtaaminen Ilveksen kanssa pelataan tänään Kupittaalla. Avausottelun Ilves voitti jatkoajalla.",
            "Ovet aukeavat klo 17.00. Sovelluksen kupongilla kahvi ja pulla veloituksetta."), texts.map { it.text.toString() })
        assertTrue(shown.filterIsInstance<ImageView>().any { Screens.glideModel(it) == news + "images/1003-main.jpg" })
        // single() fails unless exactly one shown WebView exists.
        assertEquals(news + "embeds/1003-preview", shadowOf(shown.filterIsInstance<WebView>().single()).lastLoadedUrl)

        // The text is drawn in an opaque colour, not a transparent one.
        for (text in texts.drop(1)) {
            // The first text, the date, is skipped. The rest must be Spanned or the cast throws.
            val spans = (text.text as Spanned).getSpans(0, text.length(), ForegroundColorSpan::class.java)
            // Color.alpha takes the top byte: 0xFF333333 gives 255 and passes, 0x80333333 gives
            // 128 and fails. A text with no spans passes, since all on an empty list is true.
            assertTrue("${text.text}: ${spans.map { Integer.toHexString(it.foregroundColor) }}",
                spans.all { Color.alpha(it.foregroundColor) == 255 })
        }
    }
}
