/*
 * Shows a tabbed pager of stats tables for either players or teams, with a filter dialog reachable
 * from the logo view. The companion factory methods build the launch intent. onCreate reads the
 * stats kind from saved state or that intent, and passes any initial serie or team filter to the
 * view model. It then wires the pager adapter, tabs and per-page navigation tracking, and finally
 * jumps to the page for the requested category. The filter click listener is attached in onStart
 * and removed in onStop.
 */
package com.caltetra.cytetec.presentation.ui.stats.table

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.ActivityStatsTableBinding
import com.cytetec.tps.R
import com.caltetra.cytetec.presentation.base.DetailsActivityBase
import app.ext.componentFromActivity
import app.view.PageSelectedListener
import logging.Logger
import pager.getPageTitleOrNull
import app.stats.filter.StatsFilterDialogFragment
import app.stats.table.StatsTablePagerAdapter
import app.stats.table.StatsTableViewModel
import app.ui.views.adjustTopPadding

class StatsTablesActivity : DetailsActivityBase() {

    /**
     * Nullable only until onCreate assigns it; it is written to the saved state so that a
     * recreated activity keeps the same kind.
     */
    private var statsToShow: String? = null
    private lateinit var binding: ActivityStatsTableBinding

    override val isTallToolbar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stats_table)
        binding.root.adjustTopPadding()

        // Saved state wins over the intent on recreation, and a missing value in both throws
        // AssertionError, so a launch needs the stats-kind extra that both factories put.
        statsToShow = (if (savedInstanceState != null) {
            savedInstanceState.getString(STAT_TO_SHOW_PARAM)
        } else {
            intent?.getStringExtra(STAT_TO_SHOW_PARAM)
        }) ?: throw AssertionError("Missing launch param stats to show.")

        // Falls back to -1 when no category extra was put; the factories omit it for a null
        // category.
        val initialStatsCategory = intent?.getIntExtra(
            STAT_CATEGORY_PARAM,
            -1
        )
        val initialSerieFilter = intent?.getStringExtra(INITIAL_SERIE_FILTER_PARAM)
        val initialTeamFilter = intent?.getStringExtra(INITIAL_TEAM_FILTER_PARAM)

        val viewModel = ViewModelProvider(this, componentFromActivity().viewModelFactory)
            .get(StatsTableViewModel::class.java)

        viewModel.apply {
            setInitialSerieFilter(initialSerieFilter)
            setInitialTeamFilter(initialTeamFilter)
        }

        // The adapter gets the stats kind and a resolver that turns string resource ids into text.
        val adapter = StatsTablePagerAdapter(
            statsToShow!!,
            { id -> getString(id) },
            supportFragmentManager
        )

        // Any kind other than TEAM_STATS gets the player screen name.
        val screenName = if (statsToShow == TEAM_STATS) "joukkuetilastot" else "pelaajatilastot"
        val screenTracker = componentFromActivity().screenTracker

        binding.apply {
            viewPager.apply {
                this.adapter = adapter
                // Every page selection sends a navigation event with that page's title, which can
                // be null.
                addOnPageChangeListener(
                    PageSelectedListener(
                        callback = { position: Int ->
                            val pageTitle = adapter.getPageTitleOrNull(position)
                            screenTracker.sendNavigationEvent(
                                StatsTablesActivity::class.java,
                                screenName,
                                pageTitle
                            )
                        }
                    )
                )
                // Pages are spaced 50 pixels apart, and the gap is filled with the margin
                // drawable.
                pageMargin = 50
                setPageMarginDrawable(R.drawable.bg_stats_page_margin)
            }
            tabLayout.setupWithViewPager(viewPager)
        }

        // Maps the requested category to a page position: with columnIndexes [3, 7, 9] and
        // category 7, page 1 is shown without animation; a category not in the list gives -1 and
        // the pager stays on its current page.
        val indexToSetActive = adapter.columnIndexes.indexOf(
            initialStatsCategory
        )
        if (indexToSetActive >= 0) {
            binding.viewPager.setCurrentItem(indexToSetActive, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STAT_TO_SHOW_PARAM, statsToShow)
    }

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so the logo only reacts to clicks while the activity is started.
        binding.logoView.setOnClickListener(this::onFilterButtonClick)
    }

    override fun onStop() {
        super.onStop()
        binding.logoView.setOnClickListener(null)
    }

    private fun onFilterButtonClick(v: View) {
        openFiltersDialog()
    }

    private fun openFiltersDialog() {
        Logger.log("openFiltersDialog")
        // Each click shows a new dialog under the same tag, built for the same stats kind as the
        // pager.
        StatsFilterDialogFragment.newInstance(statsToShow!!).show(
            supportFragmentManager,
            DIALOG_TAG
        )
    }

    companion object {

        private const val DIALOG_TAG = "STATS_FILTER_DIALOG_TAG"

        private const val STAT_TO_SHOW_PARAM = "STATS_TO_SHOW"
        private const val STAT_CATEGORY_PARAM = "INITIAL_STAT_CATEGORY"
        private const val INITIAL_SERIE_FILTER_PARAM = "INITIAL_SERIE_FILTER"
        private const val INITIAL_TEAM_FILTER_PARAM = "INITIAL_TEAM_FILTER"

        private const val PLAYER_STATS = "player_stats"
        private const val TEAM_STATS = "team_stats"

        /**
         * Unlike the team variant, this one also carries an initial team filter.
         */
        fun createPlayerStatsIntent(
            ctx: Context,
            initialStatCategory: Int?,
            initialSerieFilter: String?,
            initialTeamFilter: String?
        ): Intent {
            return Intent(
                ctx,
                StatsTablesActivity::class.java
            ).apply {
                putExtra(
                    STAT_TO_SHOW_PARAM,
                    PLAYER_STATS
                )
                putExtra(INITIAL_SERIE_FILTER_PARAM, initialSerieFilter)
                putExtra(INITIAL_TEAM_FILTER_PARAM, initialTeamFilter)

                // The category is only stored when given, so the receiver sees the -1 default
                // otherwise.
                if (initialStatCategory != null) {
                    putExtra(
                        STAT_CATEGORY_PARAM,
                        initialStatCategory
                    )
                }
            }
        }

        fun createTeamStatsIntent(
            ctx: Context,
            initialStatCategory: Int?,
            initialSerieFilter: String?
        ): Intent {
            return Intent(
                ctx,
                StatsTablesActivity::class.java
            ).apply {
                putExtra(STAT_TO_SHOW_PARAM, TEAM_STATS)
                putExtra(INITIAL_SERIE_FILTER_PARAM, initialSerieFilter)

                if (initialStatCategory != null) {
                    putExtra(
                        STAT_CATEGORY_PARAM,
                        initialStatCategory
                    )
                }
            }
        }
    }
}
