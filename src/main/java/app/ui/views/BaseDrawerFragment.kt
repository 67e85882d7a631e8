package app.ui.views

import android.view.View
import app.navigation.MainNavigator
import com.cytetec.tps.R
import com.caltetra.cytetec.presentation.MainActivity

/**
 * Base class for fragments which have a drawer.
 */
abstract class BaseDrawerFragment : BaseToolbarFragment() {

    private fun onDrawerToggleClick(view: View) {
        // The drawer is toggled by a named command sent to the main navigator, not handled
        // directly.
        getMainController()?.runCommand("toggle_drawer")
    }

    fun getMainController(): MainNavigator? {
        // Returns null when hosted outside MainActivity, so callers must tolerate no navigator.
        return if (activity is MainActivity) {
            (activity as MainActivity).commandHandler as MainNavigator?
        } else {
            null
        }
    }

    /** Screens that stay alive in the background say so. */
    open val persistent: Boolean = false

    /** Screens that show a loading state while their data arrives say so. */
    open val enableLoading: Boolean = false

    protected val statusBarHeight: Int
        /**
         * Returns the status bar height.
         *
         * @return The status bar height
         */
        get() {
            // Uses the activity's measured top inset when available, else a fixed dimension
            // resource.
            val insets = if (activity is MainActivity) {
                (activity as MainActivity).topInsetPadding
            } else {
                resources.getDimensionPixelSize(R.dimen.status_bar_height)
            }
            return insets
        }

    override fun onStart() {
        super.onStart()
        toolbar?.setNavigationOnClickListener { view ->
            onDrawerToggleClick(view)
        }
    }

    override fun onStop() {
        super.onStop()
        toolbar?.setNavigationOnClickListener(null)
    }
}
