/*
 * Hosts the home screen: it inflates the bound layout, attaches HomeViewModel, and builds a tabbed
 * pager of feeds whose page changes are reported to the screen tracker. Work is split across the
 * lifecycle. onCreateView creates the binding and view model, and onViewCreated sets up the pager.
 * onStart and onStop pair up starting and stopping the game stream, the click handlers and the ad
 * observer. When the view model reports a loaded ad, the card box is swapped for a clickable
 * banner image.
 */
package ui.home

import app.analytics.ScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.HomeFragmentBinding
import app.ext.componentFromFragment
import app.home.feed.FeedPagerAdapter
import app.home2.FeedSource
import app.home2.HomeFeedHost
import pager.getPageTitleOrNull
import app.view.PageSelectedListener
import app.ui.views.adjustTopPadding

class HomeFragment : HomeFeedHost() {

    companion object Factory {
        fun create(): Fragment {
            return HomeFragment()
        }
    }

    /**
     * Reports each selected pager position to the tracker under the "koti" label, using the page
     * title, which may be null, as the subscreen name.
     */
    private class SubscreenListener(
            private val adapter: FeedPagerAdapter,
            private val tracker: ScreenTracker) : (Int) -> Unit {
        override fun invoke(position: Int) {
            val screenName = adapter.getPageTitleOrNull(position)
            timber.log.Timber.v("Subscreen: %s", screenName)
            tracker.sendNavigationEvent(HomeFragment::class.java, "koti", screenName)
        }
    }

    private var binding: HomeFragmentBinding by viewLifecycle()

    private var viewModel: HomeViewModel? = null

    private val adObserver = Observer<Boolean?> { onAdLoaded(it) }

    override fun getFeedSource(): FeedSource? {
        return viewModel
    }

    /**
     * The view model is scoped to this fragment through the component's factory, so it exists here
     * before onViewCreated reads its subscreens.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_cytetec, container, false)
        binding.lifecycleOwner = this

        val factory = componentFromFragment().viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(HomeViewModel::class.java)

        binding.viewModel = viewModel
        binding.gameDay = lifecycleHelper

        binding.root.adjustTopPadding()
        return binding.root
    }

    /**
     * Resets to the card view on every start; the banner only reappears if the ad observer later
     * reports true. Clicks are routed through getMainController(), and a null controller leaves
     * the button with a null listener.
     */
    override fun onStart() {
        super.onStart()
        binding.backgroundImage.visibility = View.GONE
        binding.primaryCardBox.visibility = View.VISIBLE
        timber.log.Timber.v("ClubHome Started!!")

        viewModel?.startGameStream(null)

        binding.gameDayLayout.itemClickHandler = { g -> getMainController()?.openGameDetails(g) }
        binding.teliaTvButton.setOnClickListener(getMainController()?.cmoreOpener?.let { handler -> View.OnClickListener { onTopClick(handler, it) } })
        binding.veikkausButton.setOnClickListener(getMainController()?.veikkausOpener?.let { handler -> View.OnClickListener { onBottomClick(handler, it) } })
        // The observer is added on every start and removed in onStop.
        viewModel?.adLoaded?.observe(this, adObserver)
    }

    /**
     * Undoes what onStart set up, so listeners and the game stream don't outlive the started
     * fragment.
     */
    override fun onStop() {
        super.onStop()
        viewModel?.stopGameStream()
        viewModel?.adLoaded?.removeObserver(adObserver)
        binding.gameDayLayout.itemClickHandler = null
        binding.teliaTvButton.setOnClickListener(null)
        binding.veikkausButton.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gameDayLayout.imageLoader = lifecycleHelper

        // A null view model yields an adapter with no pages.
        val adapter = FeedPagerAdapter(childFragmentManager, context, viewModel?.subscreens ?: listOf())
        binding.homeFeedsPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.homeFeedsPager)

        val screenTracker = componentFromFragment().screenTracker
        val pageChangeListener = SubscreenListener(adapter, screenTracker)
        val subscreenPageListener = PageSelectedListener(callback = pageChangeListener)
        binding.homeFeedsPager.addOnPageChangeListener(subscreenPageListener)

    }

    private fun onTopClick(handler: ((View) -> Unit), v: View) {
        handler(v)
    }

    private fun onBottomClick(handler: ((View) -> Unit), v: View) {
        handler(v)
    }

    /**
     * Only true switches to the banner; false or null leaves the card box from onStart visible.
     */
    private fun onAdLoaded(show: Boolean?) {
        if (show == true) {
            binding.backgroundImage.visibility = View.VISIBLE
            binding.primaryCardBox.visibility = View.GONE
            lifecycleHelper?.urlLoader?.invoke(viewModel?.ad?.imageUrl, binding.backgroundImage)

            binding.backgroundImage.setOnClickListener { onBannerClick(show, it) }

        }
    }

    /**
     * Any non-null show opens the ad; it was captured as true when the listener was set.
     */
    private fun onBannerClick(show: Boolean?, view: View?) {
        if (show != null) {
            getMainController()?.openAd(viewModel?.ad!!)
        }
    }

}
