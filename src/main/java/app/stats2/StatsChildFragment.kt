/*
 * Gives child pages of StatsMainFragment access to its StatsViewModel, but only between onStart
 * and onStop.
 */
package app.stats2

import app.ui.views.BaseDrawerFragment
import logging.Logger

abstract class StatsChildFragment : BaseDrawerFragment() {

    protected var statsViewModel: StatsViewModel? = null
        private set

    override fun onStart() {
        super.onStart()
        statsViewModel = resolveStatsViewModel()
    }

    override fun onStop() {
        super.onStop()
        statsViewModel = null
    }

    /**
     * Returns null and logs a warning when the parent is not StatsMainFragment.
     */
    private fun resolveStatsViewModel(): StatsViewModel? {
        val parent = parentFragment
        if (parent is StatsMainFragment) {
            return parent.viewModel
        }
        Logger.warn("Failed to get ref to StatsViewModel!")
        return null
    }
}
