package com.caltetra.cytetec.presentation.base

import android.animation.ValueAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cytetec.tps.R
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import logging.Logger

/**
 * Base view for details where the toolbar refers to the specific content.
 *
 * Navigation icon color can be set by overriding [isTallToolbar].
 */
abstract class DetailsActivityBase : AppCompatActivity() {
  /** State for toolbar */
  private var toolbar: Toolbar? = null

  /** State for animated drawable */
  private var navigationIcon: DrawerArrowDrawable? = null

  /** Override this in order to use a tall toolbar */
  protected open val isTallToolbar = false

  /** Initialized toolbar */
  private var toolbarInitialized = false

  private fun animateNavigationIcon() {
    ValueAnimator.ofFloat(0f, 1f).apply {
      // Progress runs from 0 to 1 over 300 ms.
      addUpdateListener { navigationIcon?.setProgress(it.animatedValue as Float) }
      duration = 300
      start()
    }
  }

  /**
   * Sets up the toolbar
   */
  private fun setupToolbar() {
    toolbar = findViewById(R.id.toolbar)

    // A missing toolbar is only logged; setup goes on and every later toolbar call is skipped by
    // the null check.
    if (toolbar == null) {
      Logger.error("No toolbar found. Toolbar must have id R.id.toolbar.")
    }


    val navigationIconColor = if (isTallToolbar) {
      R.color.toolbar_tall_nav_icon_color
    } else {
      R.color.toolbar_nav_icon_color
    }

    navigationIcon = DrawerArrowDrawable(this).apply {
      setColor(getColor(navigationIconColor))
    }
    toolbar?.navigationIcon = navigationIcon
    animateNavigationIcon()

    toolbarInitialized = true
  }

  override fun onStart() {
    super.onStart()

    // Setup runs once per instance, so the icon animation does not play again on each restart.
    if(!toolbarInitialized) {
      setupToolbar()
    }

    // The click listener is set on every start and cleared in onStop, so it holds the activity
    // only while it is started.
    toolbar?.setNavigationOnClickListener {
      Logger.debug("back pressed")
      onBackPressed()
    } ?: Logger.error("No toolbar found")
  }

  override fun onStop() {
    super.onStop()
    toolbar?.setNavigationOnClickListener(null)
  }
}
