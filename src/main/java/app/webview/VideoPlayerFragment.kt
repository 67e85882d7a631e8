/*
 * Full-screen dialog that plays a video URL in a web view. onCreate reads the URL, records the
 * activity's current orientation and locks landscape. onViewCreated sets up the web view and loads
 * the URL, unless saved state restores it. On destroy the recorded orientation is put back, except
 * during a configuration change. The orientation and web view state survive recreation through the
 * saved bundle.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.FragmentVideoPlayerBinding
import com.cytetec.tps.R
import logging.Logger

/**
 * Plays one video URL in a web view that fills the screen, with the screen turned to landscape
 * while the player is shown. The close button dismisses the player and restores the orientation.
 */
class VideoPlayerFragment : AppCompatDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so lifecycle callbacks use it null-safely.
     */
    private var binding: FragmentVideoPlayerBinding? = null

    /**
     * Set in onCreate from the arguments before any view exists.
     */
    private lateinit var videoUrl: String

    /** The activity's orientation before the player turned it, restored when the player goes. */
    private var previousOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Cytetec_FullScreenDialog)
        // A player created without newInstance fails here with AssertionError.
        videoUrl = arguments?.getString(KEY_VIDEO_URL) ?: throw AssertionError("Missing argument videoUrl")
        // The saved value comes first, so a recreated player keeps the orientation from before the
        // first lock instead of recording its own landscape lock.
        previousOrientation = savedInstanceState?.getInt(KEY_PREVIOUS_ORIENTATION)
            ?: activity?.requestedOrientation
            ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVideoPlayerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false)
        this.binding = binding
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Allowing state loss lets the close button work even after the state has been saved.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        with(binding.webView) {
            // The player page navigates by itself (redirects, embeds), so it stays in this view.
            webViewClient = WebViewClient()
            webChromeClient = FullscreenChromeClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets the video start without a tap inside the page.
            settings.mediaPlaybackRequiresUserGesture = false
            // restoreState returns null when nothing could be restored, and then the URL is loaded
            // fresh.
            if (savedInstanceState == null || restoreState(savedInstanceState) == null) {
                Logger.info("Play video: %s", videoUrl)
                loadUrl(videoUrl)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.webView?.onResume()
    }

    override fun onPause() {
        // The web view is paused before the fragment pauses, which stops playback while hidden.
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PREVIOUS_ORIENTATION, previousOrientation)
        // The web view's history goes into the same bundle that onViewCreated later restores from.
        binding?.webView?.saveState(outState)
    }

    override fun onDestroyView() {
        binding?.closeButton?.setOnClickListener(null)
        // Destroyed with the view so that playback and page resources stop with it.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the player, which keeps the landscape lock.
        if (activity?.isChangingConfigurations != true) {
            activity?.requestedOrientation = previousOrientation
        }
    }

    companion object {
        private const val KEY_VIDEO_URL = "video_url"
        private const val KEY_PREVIOUS_ORIENTATION = "previous_orientation"

        /**
         * The only way to supply the URL argument that onCreate requires.
         */
        fun newInstance(videoUrl: String): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply { putString(KEY_VIDEO_URL, videoUrl) }
            }
        }
    }
}
