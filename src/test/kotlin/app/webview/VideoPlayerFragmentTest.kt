/*
 * Opens a video through MainNavigator.openYoutubeVideo, as a video item would, and checks the
 * VideoPlayerFragment dialog. The dialog must be showing fullscreen, the activity must be in
 * sensor landscape, and a single JavaScript-enabled WebView must load the given URL. The
 * orientation is saved first, so the test can check that closing the player both removes the
 * fragment tagged video and restores that orientation.
 */
package app.webview

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** The video player, opened as a video item opens it. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerFragmentTest {

    @Before
    fun backend() = App.startBackend().also { App.onboardingDone() }

    @After
    fun stop() = App.stopBackend()

    @Test
    fun playsTheVideoFullScreenInLandscapeUntilClosed() {
        val activity = App.launch() as MainActivity
        Screens.settle(40)
        // Saved before opening, because the player changes the activity's orientation and must put
        // this value back when closed.
        val before = activity.requestedOrientation
        // youtube_videos.json's first video.
        val video = System.getProperty("stats.admin_url") + "videos/watch/tps-tappara-2026-11-28"
        (activity.commandHandler as MainNavigator).openYoutubeVideo(videoUrl = video)
        Screens.settle(20)

        // The player is a dialog fragment, found by its tag in the activity's fragment manager.
        val player = activity.supportFragmentManager.findFragmentByTag("video") as VideoPlayerFragment
        val window = player.dialog!!.window!!
        assertTrue(player.dialog!!.isShowing)
        // The flag is set when masking the window flags with it leaves a nonzero value.
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
        // The player's views live in the dialog's window, not the activity's, so the search starts
        // from that window's decor view.
        val web = Screens.views(window.decorView).filterIsInstance<WebView>().single()
        assertEquals(video, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        window.decorView.findViewById<View>(R.id.closeButton).performClick()
        Screens.settle(20)
        // Closing removes the fragment itself, not just its dialog.
        assertNull(activity.supportFragmentManager.findFragmentByTag("video"))
        assertEquals(before, activity.requestedOrientation)
    }
}
