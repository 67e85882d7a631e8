/*
 * Shows one home feed tab as a list and sends taps on its items to the main controller.
 * newInstance stores the feed type in the arguments and onCreate reads it back. onCreateView
 * inflates the binding, and onViewCreated builds the FeedAdapter and attaches it to the list.
 * Between onStart and onStop the adapter is fed from the parent's feed source for that type and
 * its click callbacks are wired. onStop disposes the subscription and clears the callbacks.
 * onViewCreated runs before onStart, so the lateinit adapter is set by the time onStart reads it.
 */
package app.home.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.FeedAdapter
import app.home.LargeImageItem
import app.home2.FeedSource
import app.home2.HomeFeedHost
import app.ui.views.BaseDrawerFragment
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.FragmentHomeFeedBinding
import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.presentation.MainActivity
import logging.Logger
import io.reactivex.disposables.Disposable

class FeedFragment : BaseDrawerFragment() {
    private var binding: FragmentHomeFeedBinding by viewLifecycle()
    private var disposable: Disposable? = null
    lateinit var feedType: String
    lateinit var feedItemAdapter: app.home.FeedAdapter

    /**
     * Returns the feed source only when the parent fragment implements HomeFeedHost. Otherwise,
     * including when there is no parent at all, it logs an error and returns null, and onStart
     * then subscribes to nothing.
     */
    private fun getHomeMain(): app.home2.FeedSource? {
        return parentFragment.let {
            if (it is HomeFeedHost) {
                it.getFeedSource()
            } else {
                Logger.tree.error("FeedFragment can only exists inside HomeMainFragment!")
                null
            }
        }
    }

    /**
     * Items without a url are logged and ignored. Item types other than news, cytetec_videos and
     * youtube_videos are logged and not opened.
     */
    private fun onFeedItemClick(item: app.home.LargeImageItem) {
        Logger.tree.debug("ItemClick: %s", item)
        val targetUrl = item.url
        if (targetUrl == null) {
            Logger.tree.error("FeedItem: %s has no target url. Can't navigate.", item)
            return
        }
        // When no main controller is available the click is dropped without any log, unlike the
        // missing-url case above.
        getMainController()?.let {
            when (item.itemType) {
                "news" -> it.openArticleDetails(targetUrl)
                "cytetec_videos" -> it.openVideo(targetUrl)
                "youtube_videos" -> it.openYoutubeVideo(null, targetUrl)
                else -> Logger.tree.error("Unsupported itemType: %s", item.itemType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing feed type throws, so instances must be made through newInstance.
        feedType = arguments?.getString(KEY_FEED_TYPE) ?: throw AssertionError("Missing argument feedType")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_feed, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The Disposable from subscribing to diffItems is kept so that onStop can end it. Without
        // a feed source it becomes null and onStop's safe call skips it.
        disposable = getHomeMain()?.let { feedItemAdapter.diffItems(it.getFeedForType(feedType)).subscribe() }
        feedItemAdapter.setOnLargeImageClick { onFeedItemClick(it) }
        feedItemAdapter.setOnLinkClick { url ->
            getMainController()?.openUrlInBrowser(url)
        }
        feedItemAdapter.setOnBannerClick { ad: Ad ->
            Logger.tree.debug("AdClicked: %s", ad)
            getMainController()?.openAd(ad)
        }
    }

    /**
     * Mirrors onStart: ending the subscription and nulling the three callbacks stops feed updates
     * and click handling while the fragment is not started, so the adapter no longer holds lambdas
     * that capture this fragment.
     */
    override fun onStop() {
        super.onStop()
        disposable?.dispose()
        feedItemAdapter.run {
            setOnLargeImageClick(null)
            setOnLinkClick(null)
            setOnBannerClick(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made each time the view is created, because this runs in onViewCreated
        // and not onCreate. The web-view clients passed in route video links and fullscreen
        // requests from list items out to the controller and activity.
        feedItemAdapter = app.home.FeedAdapter(lifecycleHelper,
            VideoWebViewClient().also {
                // Empty urls are ignored, and any other url is opened as a YouTube video.
                it.setListener { url: String ->
                    if (url.isNotEmpty()) {
                        getMainController()?.openYoutubeVideo(
                            videoUrl = url
                        )
                    }
                }
            },
            FullscreenChromeClient().also {
                // Fullscreen show and hide are forwarded only when the host activity is
                // MainActivity. Under any other activity they do nothing.
                it.setListener(object : FullscreenChromeClient.CustomViewListener {
                    override fun showCustomView(view: View?) {
                        (activity as? MainActivity)?.openFullScreenVideo(view)
                    }

                    override fun hideCustomView() {
                        (activity as? MainActivity)?.exitFullScreenVideo()
                    }
                })
            }
        )
        binding.list.run {
            layoutManager = LinearLayoutManager(this@FeedFragment.context)
            adapter = this@FeedFragment.feedItemAdapter
        }
    }

    companion object {
        private const val KEY_FEED_TYPE = "feed_type"

        /**
         * Stores the feed type under KEY_FEED_TYPE, where onCreate expects to find it.
         */
        fun newInstance(feedType: String): Fragment {
            val args = Bundle()
            args.putString(KEY_FEED_TYPE, feedType)

            val fragment = FeedFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
