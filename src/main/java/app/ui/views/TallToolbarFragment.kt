/*
 * Replaces the drawer toggle of its parent with a back action. Once the view exists, it installs a
 * tinted DrawerArrowDrawable as the navigation icon and animates it from progress 0 to 1 over 300
 * ms, and navigation clicks pop the back stack. Its onStart runs after the parent's, so its
 * listener replaces the drawer listener. Subclasses can add child fragments once per tag with
 * addChildFragmentIfAbsent.
 */
package app.ui.views

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.fragment.app.Fragment
import com.cytetec.tps.R

abstract class TallToolbarFragment : BaseDrawerFragment() {

    private var navIconDrawable: DrawerArrowDrawable? = null

    /**
     * Returns the drawer toggle icon.
     */
    fun getNavIconDrawable(): DrawerArrowDrawable? {
        return navIconDrawable
    }

    /**
     * Starts animating the nav icon drawable.
     */
    private fun startAnimation() {
        val animation = ValueAnimator.ofFloat(0f, 1f)
        animation.addUpdateListener { valueAnimator ->
            updateNavIconProgress(valueAnimator)
        }
        animation.duration = 300
        animation.start()
    }

    private fun updateNavIconProgress(valueAnimator: ValueAnimator) {
        val drawable = navIconDrawable
        // animatedValue is a Float because the animator was built with ofFloat.
        drawable?.setProgress(valueAnimator.animatedValue as Float)
    }

    private fun onNavigationIconClick(view: View) {
        getMainController()?.popBackStack()
    }

    protected fun addChildFragmentIfAbsent(
        fragmentTag: String, containerViewId: Int,
        creator: () -> Fragment
    ) {
        val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
        // A fragment found by its tag, for example one restored after recreation, is kept, so
        // creator runs only when the tag is missing.
        if (fragment != null) {
            // NOTE: Fragment is already added to FragmentManager for the first time
            return
        }
        childFragmentManager
            .beginTransaction()
            .replace(
                containerViewId,
                creator(),
                fragmentTag
            )
            .commit()
    }

    override fun onStart() {
        super.onStart()
        toolbar?.setNavigationOnClickListener { view ->
            onNavigationIconClick(view)
        }
    }

    override fun onStop() {
        super.onStop()
        toolbar?.setNavigationOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This replaces the menu drawable set by setupToolbar, because super.onViewCreated has
        // already run.
        navIconDrawable = DrawerArrowDrawable(requireContext())
        val colorRes = if (isTallToolbar) {
            R.color.toolbar_tall_nav_icon_color
        } else {
            R.color.toolbar_nav_icon_color
        }
        navIconDrawable?.setColor(
            requireContext().getColor(colorRes)
        )
        toolbar?.navigationIcon = navIconDrawable
        startAnimation()
    }
}
