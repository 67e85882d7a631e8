/*
 * Shows player and team stat highlights in two pagers that let neighboring pages peek in, and
 * opens the matching full stats table when a page is tapped. Adapters and pagers are set up once
 * the view exists, loading starts in onStart only for empty adapters, and results arrive on the
 * main thread to fill a pager or reveal its message view. Tap listeners exist only between resume
 * and pause, and onStop cancels pending loads.
 */
package highlights

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cytetec.tps.R
import app.binding.FragmentStatHighlightsBinding
import com.caltetra.lib.lifecycle.viewLifecycle
import app.config.TpsConfig
import app.stats2.StatsChildFragment
import transform.ScaleTransformer

class StatHighlightsFragment : StatsChildFragment() {

    /**
     * Assigned in onCreateView and read by every later callback, so none of them may run before
     * the view is inflated.
     */
    private var binding: FragmentStatHighlightsBinding by viewLifecycle()

    /**
     * Holds both load subscriptions; clear in onStop cancels them but leaves the container usable
     * for the next onStart.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Both adapters are created in onViewCreated; onStart, onResume and onPause assume they are
     * already set, or the lateinit access throws.
     */
    lateinit var playerHighlightsAdapter: PlayerHighlightsAdapter

    lateinit var teamHighlightsAdapter: TeamHighlightsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<FragmentStatHighlightsBinding>(inflater, R.layout.fragment_stat_highlights, container, false)
        binding = b
        return b.root
    }

    override fun onPause() {
        super.onPause()
        // Without listeners, taps on pages do nothing while the fragment is not in the foreground.
        playerHighlightsAdapter.itemClickListener = null
        teamHighlightsAdapter.itemClickListener = null
    }

    override fun onResume() {
        super.onResume()

        // Combines the tapped item's category with the currently selected player series; if the
        // view model or its selection is null, the tap is only logged.
        playerHighlightsAdapter.itemClickListener = { item ->
            statsViewModel?.playerSelection.let { playerSeriesId ->
                if (playerSeriesId != null) {
                    getMainController()?.openPlayerStatsTable(item.statCategoryStringResId, playerSeriesId, TpsConfig.getAppId())
                } else {
                    timber.log.Timber.e("Serie not defined for PlayerStats")
                }
            }
        }

        // Same as the player listener, but with the team selection and without an app id.
        teamHighlightsAdapter.itemClickListener = { item ->
            statsViewModel?.teamSelection.let { teamSeriesId ->
                if (teamSeriesId != null) {
                    getMainController()?.openTeamStatsTable(item.statCategoryStringResId, teamSeriesId)
                } else {
                    timber.log.Timber.e("Serie not defined for TeamStats")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Both messages are reset on each start and reappear only after a failed or empty load
        // below.
        binding.titleView.visibility = View.GONE
        binding.subtitleView.visibility = View.GONE

        // Without a view model nothing is bound or loaded, and both pagers keep whatever they
        // showed before.
        val viewModel = statsViewModel ?: return

        binding.pagerViewModel = viewModel

        // An adapter that already has items is not reloaded, so coming back from a stop keeps the
        // earlier pages; the work runs on the io scheduler and results are delivered on the main
        // thread.
        if (teamHighlightsAdapter.count == 0) {
            disposables.add(
                viewModel.teamHighlights(TpsConfig.getAppId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onTeamHighlightsLoaded, this::onTeamStatsError)
            )
        }

        if (playerHighlightsAdapter.count == 0) {
            disposables.add(
                viewModel.playerHighlights(TpsConfig.getAppId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onPlayerHighlightsLoaded, this::onPlayerStatsError)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels loads still in flight so no callback touches the binding after stop; the pager
        // view model stays unbound until the next start.
        disposables.clear()
        binding.pagerViewModel = null
    }

    private fun onTeamStatsError(error: Throwable?) {
        timber.log.Timber.e(error, "Failed to load team statistics")
        // subtitleView is the team section's message, shown on an error as well as for an empty
        // list.
        binding.subtitleView.visibility = View.VISIBLE
    }

    private fun onTeamHighlightsLoaded(teamStatItems: List<TeamStatItem>) {
        timber.log.Timber.v("Team highlights loaded.")
        teamHighlightsAdapter.setItems(teamStatItems)

        // With more than two items, start on the second one
        if(teamStatItems.size > 2) {
            // For example, with three items the middle page is in front, with a neighbor peeking
            // into each padded side.
            binding.secondPager.setCurrentItem(1, true)
        }

        if (teamStatItems.isEmpty()) {
            binding.subtitleView.visibility = View.VISIBLE
        }
    }

    private fun onPlayerStatsError(error: Throwable?) {
        timber.log.Timber.e(error, "Failed to load player statistics")
        // titleView plays the same role for the player section.
        binding.titleView.visibility = View.VISIBLE
    }

    private fun onPlayerHighlightsLoaded(playerStatItems: List<PlayerStatItem>) {
        timber.log.Timber.v("Player highlights loaded")
        playerHighlightsAdapter.setItems(playerStatItems)

        // With more than two items, start on the second one
        if(playerStatItems.size > 2) {
            binding.firstPager.setCurrentItem(1, true)
        }

        if (playerStatItems.isEmpty()) {
            binding.titleView.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after onCreateView has set the binding and before onStart, so both adapters exist when
     * loading begins.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Padding on both sides of the pagers
        val ps = resources.getDimensionPixelSize(R.dimen.stat_highlight_item_page_padding)

        // Alpha and scale are stored as float values in dimension resources, read with references
        // resolved, and passed to each page transformer together with the side padding.
        val alpha = TypedValue().apply {
            resources.getValue(R.dimen.stat_highlight_initial_alpha, this, true)
        }

        val scale = TypedValue().apply {
            resources.getValue(R.dimen.stat_highlight_initial_scale, this, true)
        }

        playerHighlightsAdapter = PlayerHighlightsAdapter(lifecycleHelper)
        // With clipToPadding off, neighboring pages are drawn inside the side padding instead of
        // being clipped.
        binding.firstPager.clipToPadding = false
        binding.firstPager.setPadding(ps, 0, ps, 0)
        binding.firstPager.setPageTransformer(true, ScaleTransformer(ps.toFloat(), alpha.float, scale.float))
        binding.firstPager.adapter = playerHighlightsAdapter

        // The team pager is set up the same way with its own adapter and its own transformer
        // instance.
        teamHighlightsAdapter = TeamHighlightsAdapter(lifecycleHelper)
        binding.secondPager.clipToPadding = false
        binding.secondPager.setPadding(ps, 0, ps, 0)
        binding.secondPager.setPageTransformer(true, ScaleTransformer(ps.toFloat(), alpha.float, scale.float))
        binding.secondPager.adapter = teamHighlightsAdapter
    }
}
