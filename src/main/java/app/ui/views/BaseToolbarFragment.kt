/*
 * Finds the view with id toolbar once the fragment view exists, gives it a menu icon tinted
 * according to isTallToolbar, and keeps it in toolbar for subclasses. A helper built from the
 * fragment is created in onCreate and dropped in onDestroy, so lifecycleHelper is non-null only
 * between those two callbacks.
 */
package app.ui.views

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.game.viewmodel.FragmentImageLoaders
import app.game.viewmodel.ImageLoaders
import com.cytetec.tps.R

/**
 * Base class for fragments which show a toolbar.
 */
abstract class BaseToolbarFragment : Fragment() {

    // lifecycle helpers
    protected var lifecycleHelper: ImageLoaders? = null
        private set

    var toolbar: Toolbar? = null
        private set

    /**
     * Override if there is taller toolbar.
     */
    protected open val isTallToolbar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so that it already exists when onCreateView runs in subclasses,
        // which bind it into their layouts.
        lifecycleHelper = FragmentImageLoaders(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar = view.findViewById(R.id.toolbar)
        if (toolbar != null) {
            // setupToolbar assigns toolbar as well; if no context is attached it returns early,
            // and only the findViewById result stays stored.
            setupToolbar(toolbar!!)
        }
    }

    /**
     * Sets the tinted menu icon as the toolbar navigation icon.
     */
    protected fun setupToolbar(toolbar: Toolbar) {
        val ctx = context ?: return
        val drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_menu_24dp)
        val colorRes = if (isTallToolbar) {
            R.color.toolbar_tall_nav_icon_color
        } else {
            R.color.toolbar_nav_icon_color
        }
        drawable?.setTint(ctx.getColor(colorRes))
        toolbar.navigationIcon = drawable
        this.toolbar = toolbar
    }
}
