/*
 * Hosts the team home screen: a pager of game cards at the top and a tabbed pager of feeds below,
 * both driven by TeamHomeViewModel. The view model is obtained in onCreateView; onViewCreated
 * resets the game states and builds both adapters; onStart starts the live game stream and wires
 * the card adapter's click listeners to the main controller; onStop stops the stream and clears
 * those listeners. onStart relies on onViewCreated having already created gameStatesAdapter, which
 * the fragment lifecycle order provides.
 */
package app.teamhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.TpsConfig
import app.ext.componentFromFragment
import app.gamecard.NavigationTarget
import app.home.feed.FeedPagerAdapter
import app.home2.FeedSource
import app.home2.HomeFeedHost
import app.ui.views.adjustTopPadding
import app.view.PageSelectedListener
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.HomeFeedsBinding
import com.caltetra.cytetec.models.IGame
import logging.Logger
import pager.getPageTitleOrNull
import transform.ScalePageTransformer

/**
 *  Home screen of team app.
 *  Contains two screens
 *  - Game States
 *  - List of dynamic feeds
 *
 */
class TeamHomeFragment : HomeFeedHost() {

    private var binding: HomeFeedsBinding by viewLifecycle()

    /**
     * Assigned in onViewCreated and used from onStart and onStop; reading it before onViewCreated
     * throws.
     */
    lateinit var gameStatesAdapter: GameStatesAdapter

    lateinit var viewModel: TeamHomeViewModel

    /**
     * Returns the view model as the feed source, so it is only valid after onCreateView has
     * assigned viewModel.
     */
    override fun getFeedSource(): FeedSource {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_team, container, false)
        binding.lifecycleOwner = this

        val factory = componentFromFragment().viewModelFactory

        // Scoped to this fragment, so the same view model and its game state holder outlive a
        // recreated view.
        viewModel = ViewModelProvider(this, factory).get(TeamHomeViewModel::class.java)

        binding.viewModel = viewModel
        binding.state = lifecycleHelper

        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info("onDestroy")
    }

    override fun onStart() {
        super.onStart()
        Logger.info("onStart")

        // Setting the same adapter again makes the pager drop and rebuild every page, so the ad
        // card moves to the index chosen by the first schedule.
        val changeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                binding.contentPager.adapter = gameStatesAdapter
            }
        }

        viewModel.gameListReady.addOnPropertyChangedCallback(changeCallback)

        // A missing id fails at once with AssertionError instead of starting a stream without a
        // team.
        val teamId = TpsConfig.getAppId() ?: throw AssertionError("TeamHome Fragment can be used only when cytetecApiTeamId is configured.")
        viewModel.startGameStream(teamId)

        gameStatesAdapter.gameClickListener = { game ->
            Logger.info("Game clicked: %s", game)
            getMainController()?.openGameDetails(game)
        }

        // The logo opens a product only when the configured entry has a second value; otherwise
        // the logo gets no click handler.
        viewModel.teamIdPair?.second?.let { productIdToOpen ->
            binding.logoImage?.setOnClickListener { onProductClick(productIdToOpen) }
        }

        gameStatesAdapter.navButtonListener = { game: IGame, navTarget: NavigationTarget ->
            Logger.info("Nav button clicked: %s (%s)", game, navTarget)
            getMainController()?.openNavigationTarget(game, navTarget)
        }

        gameStatesAdapter.adClickListener = { ad ->
            Logger.info("AdClicked: %s", ad)
            getMainController()?.openAd(ad)
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.info("onStop")
        // Stopping the stream and nulling the listeners keeps updates and clicks from reaching the
        // main controller while the screen is stopped.
        viewModel.stopGameStream()
        gameStatesAdapter.gameClickListener = null
        gameStatesAdapter.navButtonListener = null
        gameStatesAdapter.adClickListener = null
    }

    private fun onProductClick(productTypeToOpen: String) {
        Logger.info("Open product of type: %s", productTypeToOpen)
        getMainController()?.openProductDetailsByType(productTypeToOpen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val nextMargin = resources.getDimensionPixelSize(R.dimen.game_view_item_h_margin)

        // Runs before the adapter is built so the holder already has its ad and a -1 selected
        // index; no ad card shows until the first schedule picks an index.
        viewModel.loadGameStates()

        gameStatesAdapter = GameStatesAdapter(viewModel.gameStatesHolder, lifecycleHelper)

        binding.contentPager.adapter = gameStatesAdapter
        // Side padding with clipToPadding off lets neighbouring cards show at the edges; for
        // example, a 40px dimension gives 40px of padding on each side and a 20px gap between
        // pages.
        binding.contentPager.pageMargin = nextMargin / 2
        binding.contentPager.setPadding(nextMargin, 0, nextMargin, 0)
        binding.contentPager.clipToPadding = false

        binding.pagerIndicator.setViewPager(binding.contentPager)
        binding.contentPager.setPageTransformer(true, ScalePageTransformer(0.5f))

        val adapter = FeedPagerAdapter(
                childFragmentManager, context, viewModel.teams)

        val analytics = componentFromFragment().screenTracker

        // Each feed tab selection is reported to the screen tracker with the fixed "koti" label
        // and the tab title, which can be null.
        val onPageSelected = { position: Int ->
            val pageTitle = adapter.getPageTitleOrNull(position)
            analytics.sendNavigationEvent(TeamHomeFragment::class.java, "koti", pageTitle)
        }
        val tabSelectedListener = PageSelectedListener(callback = onPageSelected)

        binding.homeFeedsPager.adapter = adapter
        binding.homeFeedsPager.addOnPageChangeListener(tabSelectedListener)
        binding.tabLayout.setupWithViewPager(binding.homeFeedsPager)
    }


    companion object {
        fun newInstance(): Fragment {
            return TeamHomeFragment()
        }
    }
}
