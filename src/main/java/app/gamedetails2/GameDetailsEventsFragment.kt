/*
 * Shows a game's event timeline in a list and routes taps in it to URL opening. onViewCreated
 * builds the adapter with web clients for inline and full-screen video, so it must run before
 * onStart, which subscribes the adapter to the view model's timeline stream; onStop disposes that
 * subscription. Click listeners are attached in onResume and cleared in onPause, so the adapter
 * only calls back while the fragment is resumed.
 */
package app.gamedetails2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.gamedetails.GameDetailsChildFragment
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.RecyclerItemBinding as FragmentGameDetailsEventsBinding
import com.caltetra.cytetec.presentation.MainActivity
import logging.Logger
import io.reactivex.disposables.Disposable

class GameDetailsEventsFragment : GameDetailsChildFragment() {

    private var binding: FragmentGameDetailsEventsBinding by viewLifecycle()

    private lateinit var eventsAdapter: GameEventsAdapter

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            DataBindingUtil.inflate<FragmentGameDetailsEventsBinding>(inflater, R.layout.fragment_game_details_events, container, false)
        this.binding = binding
        return this.binding.root
    }

    override fun onPause() {
        super.onPause()
        eventsAdapter.setEventClickListener(null)
        eventsAdapter.setVideoClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        eventsAdapter.setEventClickListener {
            getMainController()?.openUrl(url = it.url)
        }
        eventsAdapter.setVideoClickListener {
            val url = it.url
            // Video items may carry no URL; null or empty ones are ignored rather than opened.
            if (!url.isNullOrEmpty()) {
                getMainController()?.openUrl(url = url)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.debug("start")
        viewModel?.let {
            // The subscription is stored so onStop can dispose it; with no view model nothing is
            // subscribed and the field keeps its previous value.
            disposable = eventsAdapter.diffItems(it.timelineStream).subscribe()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.debug("Dispose: %s", disposable)
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chromeClient = FullscreenChromeClient().apply {
            setListener(object : FullscreenChromeClient.CustomViewListener {
                // Full-screen playback needs the hosting MainActivity; under any other activity
                // the show and hide requests are dropped.
                override fun showCustomView(view: View?) {
                    (activity as? MainActivity)?.openFullScreenVideo(view)
                }

                override fun hideCustomView() {
                    (activity as? MainActivity)?.exitFullScreenVideo()
                }
            })
        }
        val webViewClient = VideoWebViewClient().apply {
            setListener { url ->
                if (url.isNotEmpty()) {
                    getMainController()?.openUrl(url = url)
                }
            }
        }

        // The adapter is created here, so the resume and start callbacks that use eventsAdapter
        // depend on the view having been created first.
        eventsAdapter = GameEventsAdapter(lifecycleHelper, webViewClient, chromeClient)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = eventsAdapter
    }
}
