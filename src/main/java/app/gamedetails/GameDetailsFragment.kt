/*
 * Shows one game by reading the season and game id from its arguments and building a
 * GameDetailsViewModel. It binds that model to a collapsing header and a tab pager, and sends
 * header taps to the main controller. The model is created in onCreateView, then used by
 * onViewCreated and by the click handlers added in onStart and removed in onStop. Child fragments
 * reach the same model through this parent. The optional first tab is read only on a fresh start,
 * so a restored instance does not jump to it again.
 */
package app.gamedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.view.PageSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.cytetec.tps.R
import app.binding.FragmentGameDetailsBinding
import com.caltetra.lib.lifecycle.viewLifecycle
import links.LinkUtils
import logging.Logger
import pager.getPageTitleOrNull

/**
 * The fragment with details of a single game.
 */
class GameDetailsFragment : TallToolbarFragment() {

    private var binding: FragmentGameDetailsBinding by viewLifecycle()

    /**
     * This is a constant true, so isTallToolbar is always true.
     */
    private val shouldShowBackButton: Boolean = true

    override val isTallToolbar: Boolean
        get() = shouldShowBackButton

    private lateinit var season: String
    private lateinit var gameId: String

    /**
     * Holds a tab title resource id, which is -1 when no tab was asked for. It stays null after a
     * restore.
     */
    private var initialViewId: Int? = null

    lateinit var viewModel: GameDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fail at once with AssertionError, and newInstance always sets both of
        // them.
        season = arguments?.getString(ARG_SEASON) ?: throw AssertionError("Missing argument season")
        gameId = arguments?.getString(ARG_MATCH_ID) ?: throw AssertionError("Missing argument gameId")

        if (savedInstanceState == null) {
            initialViewId = arguments?.getInt(ARG_INITIAL_VIEW_ID, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_details, container, false)

        binding.lifecycleOwner = this

        val component = componentFromFragment()

        val factory = component.viewModelFactory
        // The model is scoped to this fragment, so it survives configuration changes and is the
        // same instance that child fragments receive.
        viewModel = ViewModelProvider(this, factory)[GameDetailsViewModel::class.java]

        binding.setDetails(viewModel)

        binding.headerView.gameHeaderState = viewModel.gameInfoPresenter
        binding.headerView.imageLoader = lifecycleHelper

        // For example, a 200 px dimension plus a 24 px status bar gives 224 px for both the header
        // and the spacer.
        val fullHeaderHeightPixels = resources
            .getDimensionPixelSize(R.dimen.game_details_header_initial_height) + statusBarHeight
        binding.headerView.layoutParams.height = fullHeaderHeightPixels
        binding.spacer.layoutParams.height = fullHeaderHeightPixels
        // Collapsed, the bar keeps the smallest game row and the tabs below the status bar.
        binding.spacer.minimumHeight += statusBarHeight

        binding.headerView.setToolbarTopMargin(statusBarHeight)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Listeners are attached here and cleared in onStop, so taps reach the view model only
        // while the fragment is started.
        binding.headerView.binding.logoImage.setOnClickListener(::onNotifyClick)
        binding.headerView.binding.divider.setOnClickListener(::onBettingLinkClick)
        binding.headerView.binding.infoLink.setOnClickListener(::onInfoLinkClick)
    }

    override fun onStop() {
        super.onStop()
        binding.headerView.binding.logoImage.setOnClickListener(null)
        binding.headerView.binding.divider.setOnClickListener(null)
        binding.headerView.binding.infoLink.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes in the season and game id that onCreate read. This runs each time the view is
        // created.
        viewModel.initTeamConf(season, gameId)

        val adapter = GameDetailsPagerAdapter(context, childFragmentManager)
        val component = componentFromFragment()
        val screenTracker = component.screenTracker
        // Reports each selected tab to the screen tracker
        val listener = PageSelectedListener {
            // The title can be null for a position with no tab, and it is passed to the tracker as
            // it is.
            val fragmentTab = adapter.getPageTitleOrNull(it)
            screenTracker.sendNavigationEvent(GameDetailsFragment::class.java, "ottelu", fragmentTab)
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(listener)

        // The tabs inside the header take their titles and count from the pager adapter.
        binding.headerView.binding.tabLayout.setupWithViewPager(binding.viewPager)

        // This turns the title id into a pager index. For example, tab_title_events gives 2, while
        // -1 or an unknown id gives null and the pager stays on its first tab.
        val initialPosition = initialViewId?.let(adapter::positionOf)
        if (initialPosition != null) {
            binding.viewPager.setCurrentItem(initialPosition, false)
        }

        // The link's handler opens the help section and reports whether the team configuration is
        // already initialized.
        LinkUtils.setupLink(binding.headerView.binding.veikkausHelpText, getString(R.string.veikkaus_help_section_url)) {
            getMainController()?.openVeikkausHelp(viewModel.isTeamConfInitialized())
        }
    }

    fun getAppBarLayout(): AppBarLayout {
        return binding.appBarLayout
    }

    private fun onNotifyClick(view: View) {
        // When the start time is unknown, no dialog opens and only a log line is written.
        viewModel.gameStartTime?.let { startTime ->
            getMainController()?.openGameNotificationsDialog(
                season,
                gameId,
                startTime.millis
            )
        } ?: Logger.log("Start time of game is not known. Cannot subscribe to notifications")
    }

    private fun onBettingLinkClick(view: View) {
        // If there is no navigation target or no URL, the tap does nothing.
        val urlForBetting = viewModel.gameInfoPresenter.gameState.navigationTarget?.url
        if (urlForBetting != null) {
            getMainController()?.openUrlInBrowser(null, urlForBetting)
        }
    }

    private fun onInfoLinkClick(view: View) {
        // The info text itself is the URL opened. It is the same value that controls
        // showGamblingLink in the header state.
        val url = viewModel.gameInfoPresenter.infoText
        if (url != null) {
            getMainController()?.openUrlInBrowser(null, url)
        }
    }

    companion object {
        private const val ARG_SEASON = "arg_season"
        private const val ARG_MATCH_ID = "arg_match_id"
        private const val ARG_INITIAL_VIEW_ID = "arg_initial_view_id"

        /**
         * Creates a new [GameDetailsFragment].
         *
         * @param season         Tournament season.
         * @param matchId        Match id.
         * @param initialViewId Initial view to show.
         * @return The created [GameDetailsFragment] instance.
         */
        fun newInstance(
            season: String,
            matchId: String,
            initialViewId: Int?
        ): GameDetailsFragment {
            return GameDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SEASON, season)
                    putString(ARG_MATCH_ID, matchId)
                    // A null initial view is stored as -1, which positionOf never matches.
                    putInt(ARG_INITIAL_VIEW_ID, initialViewId ?: -1)
                }
            }
        }
    }
}
