/*
 * Base for fragments nested inside GameDetailsFragment. It holds the parent's view model only
 * between onStart and onStop and reads the parent's app bar on demand. When the parent is some
 * other type, both lookups give null.
 */
package app.gamedetails

import app.ui.views.BaseDrawerFragment
import com.google.android.material.appbar.AppBarLayout
import logging.Logger

abstract class GameDetailsChildFragment : BaseDrawerFragment() {

    protected var viewModel: GameDetailsViewModel? = null
        private set

    private val gameDetailsViewModel: GameDetailsViewModel?
        get() {
            val parent = parentFragment
            return if (parent is GameDetailsFragment) {
                parent.viewModel
            } else {
                Logger.log("Failed to get ref to GameDetailViewModel!")

                null
            }
        }

    val appBarLayout: AppBarLayout?
        get() {
            val parent = parentFragment
            return if (parent is GameDetailsFragment) {
                parent.getAppBarLayout()
            } else {
                null
            }
        }

    override fun onStart() {
        super.onStart()
        // The view model is fetched again on each start, so subclasses see null before onStart and
        // after onStop.
        viewModel = gameDetailsViewModel
    }

    override fun onStop() {
        super.onStop()
        viewModel = null
    }
}
