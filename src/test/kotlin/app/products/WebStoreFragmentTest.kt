/*
 * Opens the web shop the way the tab navigator shows a tab: it asks MainTabs' navigator for view
 * 10 and places it in the host fragment's child container. It then checks the page loaded with
 * JavaScript on, that a link is loaded in the same WebView, and that back steps through the web
 * view's history instead of leaving the fragment. request() builds a minimal link request, and
 * web() digs the WebView out of the fragment's layout.
 */
package app.products

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.di.MainTabs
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

/**
 * The web shop, main view 10: the club's store page in a web view, whose links stay in it and whose
 * back steps back through them. TPS's bottom navigation has no shop tab, so the test puts the
 * registry's view 10 in the tab container as the navigator shows a tab.
 */
@RunWith(RobolectricTestRunner::class)
class WebStoreFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun webShopOpensTheStoreAndKeepsItsLinks() {
        App.onboardingDone()
        val main = App.launch() as MainActivity
        val shop = MainTabs().createTabNavigator().createView(10)
        assertTrue(shop is WebStoreFragment)
        // The tab container belongs to the host fragment's child fragment manager, not the
        // activity's. commitNow applies the replace at once, so the view exists before settle
        // runs.
        val tabs = main.supportFragmentManager.findFragmentById(main.hostContainerId)!!.childFragmentManager
        tabs.beginTransaction().replace(R.id.mainViewFragmentContainer, shop).commitNow()
        Screens.settle()

        val web = web(shop.requireView())!!
        assertEquals("https://kauppa.hc-tps.fi/", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        // A link on the store page opens in the same view
        val link = "https://kauppa.hc-tps.fi/tuote/kaulahuivi"
        // Calling the client's shouldOverrideUrlLoading directly plays the part of a tapped link;
        // the view must then load that link itself.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(link))
        assertEquals(link, shadowOf(web).lastLoadedUrl)

        // Robolectric's web view keeps no history of its own: the two pages are recorded as a web
        // view records what it shows
        shadowOf(web).pushEntryToHistory("https://kauppa.hc-tps.fi/")
        shadowOf(web).pushEntryToHistory(link)

        // Back returns to the store page
        @Suppress("DEPRECATION")
        main.onBackPressed()
        Screens.settle()
        // Back went through the activity, so the fragment must have intercepted it and stepped the
        // web view back. Still being resumed shows that back did not pop the fragment.
        assertEquals("https://kauppa.hc-tps.fi/", web.url)
        assertTrue(shop.isResumed)
    }

    /**
     * A minimal main-frame GET with a user gesture, enough for the client to decide what to do
     * with the link.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Depth-first search of the view tree for the first WebView; returns null when there is none.
     */
    private fun web(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { web(view.getChildAt(it)) }
        else -> null
    }
}
