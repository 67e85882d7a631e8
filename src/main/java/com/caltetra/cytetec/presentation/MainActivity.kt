/*
 * Hosts the app's main screen: it binds the layout, gets MainViewModel, adds the menu fragment
 * once, and passes VIEW intents to the navigator built by createCommandHandler.
 * handleIncomingIntent runs from both onPostCreate and onNewIntent and uses a "handled" extra so
 * an intent is not navigated twice. The drawer commands exist only between onStart and onStop.
 * topInsetPadding follows the latest window insets and is kept across recreation through the saved
 * state bundle. fullScreenVideoShown ties openFullScreenVideo, exitFullScreenVideo and onResume
 * together, so the system bars stay hidden while the video is open.
 */
package com.caltetra.cytetec.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cytetec.tps.R
import com.caltetra.cytetec.core.presentation.AppUpdateActivity
import app.config.TpsConfig
import app.ext.componentFromActivity
import logging.Logger
import app.navigation.MainNavigator
import app.main.MainViewModel
import menu.MenuFragment
import app.navigation2.BaseNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.binding.ActivityMainBinding

class MainActivity : AppUpdateActivity() {

  /** ID of the host fragment container */
  override val hostContainerId = R.id.hostFragmentContainer

  /** Status bar height */
  var topInsetPadding = 0
    private set
  /**
   * Read from the decor view on every access, so it is null until that view is attached to a
   * window.
   */
  val rootInsets get() = window.decorView.rootWindowInsets

  /** View model for the root container */
  private lateinit var viewModel: MainViewModel
  private lateinit var binding: ActivityMainBinding

  /** Subscription for road block ads */
  private var deepLinkSubscription: Disposable? = null

  /** Whether full screen video is currently being shown, shown in landscape mode */
  private var fullScreenVideoShown = false

  /**
   * Navigates only for ACTION_VIEW intents that have no true "handled" extra, then marks the
   * activity's own intent as handled.
   */
  private fun handleIncomingIntent(intent: Intent?) {
    intent.let {
      val alreadyHandled = it?.getBooleanExtra("handled", false)
      val isViewIntent = it?.action == Intent.ACTION_VIEW

      // alreadyHandled is a nullable Boolean that is null when there is no intent, so it is
      // compared with false instead of being negated.
      if (intent != null && isViewIntent && alreadyHandled == false) {
        Logger.debug("handleIncomingIntent: %s", intent)
        // An intent with no data URI still counts as handled but causes no navigation.
        intent.data?.also { uri -> commandHandler?.navigate(uri) }
        getIntent().putExtra("handled", true)
      }
    }
  }

  override fun createCommandHandler(): BaseNavigator {
    return MainNavigator(this,
        TpsConfig.getDefaultCount(),
        componentFromActivity().mainViewRegistry,
        componentFromActivity().screenTracker,
        componentFromActivity().notificationSettings)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
    binding.lifecycleOwner = this

    Logger.debug("RootWindowInsets: %s", rootInsets)
    // Restores the status bar height before new insets arrive; getInt gives 0 if the key is
    // missing.
    savedInstanceState?.let {
      topInsetPadding = savedInstanceState.getInt("top_inset_padding")
    }

    // Returns the insets unchanged, so child views still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
      topInsetPadding = insets.systemWindowInsetTop
      insets
    }

    viewModel = ViewModelProvider(this, componentFromActivity().viewModelFactory).get(MainViewModel::class.java)

    binding.setViewModel(viewModel)
    // After recreation the fragment manager already holds the menu fragment, so it is added only
    // when missing.
    if (supportFragmentManager.findFragmentById(R.id.menuContainer) == null) {
      Logger.debug("Init menu fragment")
      supportFragmentManager.beginTransaction()
          .replace(R.id.menuContainer, MenuFragment.newInstance())
          .commit()
    }


    // Sync and the road-block ad subscription run only on a fresh start, not when restoring.
    if (savedInstanceState == null) {
      componentFromActivity().syncable.sync()
      // Results are observed on the main thread because showing the ad works with the UI; the cast
      // relies on createCommandHandler returning a MainNavigator.
      deepLinkSubscription = viewModel.roadBlockAds()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { ad -> (commandHandler as MainNavigator).showRoadBlockAd(ad) }
    }

    // Location permission request dialog
    if (componentFromActivity().widgetStore.shouldShowOnboarding()) {
      if (TpsConfig.isDebugMode()) {
        (commandHandler as MainNavigator).openLocationPermissionOnBoarding()
      }
    }

    requestUpdate()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    handleIncomingIntent(intent)
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    handleIncomingIntent(intent)
  }

  override fun onResume() {
    super.onResume()

    // Hides the bars again on return while the video is still open.
    if (fullScreenVideoShown) {
      hideSystemBars()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Save top inset padding
    outState.putInt("top_inset_padding", topInsetPadding)
  }


  override fun onStart() {
    super.onStart()

    // These names are unregistered in onStop, so the commands act only while the activity is
    // visible.
    registerCommand("toggle_drawer") {
      Logger.debug("Toggle drawer")
      if (binding.drawer.isOpen()) {
        binding.drawer.close()
      } else {
        binding.drawer.open()
      }
    }
    registerCommand("close_drawer_if_open") { binding.drawer.close() }
    registerCommand("open_drawer_if_closed") { binding.drawer.open() }
  }

  override fun onStop() {
    super.onStop()
    deepLinkSubscription?.dispose()

    unregisterCommand("toggle_drawer")
    unregisterCommand("close_drawer_if_open")
    unregisterCommand("open_drawer_if_closed")
  }

  /** Hides the system bars. */
  private fun hideSystemBars() {
    // Lets content draw behind the bars; a swipe shows them only for a moment.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, binding.rootLayout).let { controller ->
      controller.hide(WindowInsetsCompat.Type.systemBars())
      controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
  }

  /** Shows the system bars. */
  private fun showSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, binding.rootLayout)
        .show(WindowInsetsCompat.Type.systemBars())
  }

  /** "Opens" full screen video. */
  fun openFullScreenVideo(view: View?) {
    // A null view does nothing and leaves fullScreenVideoShown unchanged.
    view?.let {
      binding.videoContainer.visibility = View.VISIBLE
      hideSystemBars()
      // Posting waits for layout, so the container has real sizes after turning VISIBLE.
      binding.videoContainer.post {
        // The player view should be drawn after it's been laid out. Resize and rotate the player view
        val width = binding.videoContainer.width
        val height = binding.videoContainer.height
        // For a 1080x1920 container, the view is laid out 1920x1080 at the top-left, rotated about
        // its center (960,540), then shifted by -420 and +420 so its center lands on (540,960).
        it.rotation = 90f
        it.translationX = (width - height) / 2f
        it.translationY = (height - width) / 2f
        it.layoutParams = FrameLayout.LayoutParams(height, width)
        binding.videoContainer.addView(it)
        // Set only inside the posted block, after the view is added.
        fullScreenVideoShown = true
      }
    }
  }


  /** "Closes" full screen video */
  fun exitFullScreenVideo() {
    binding.videoContainer.removeAllViews()
    binding.videoContainer.visibility = View.GONE
    showSystemBars()
    fullScreenVideoShown = false
  }

  companion object IntentFactory {
    /**
     * With SINGLE_TOP, a running MainActivity at the top of the task receives this in onNewIntent
     * instead of a new instance starting.
     */
    fun create(ctx: Context, uri: Uri?) =
        Intent(ctx, MainActivity::class.java).apply {
          action = Intent.ACTION_VIEW
          data = uri
          flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
  }
}
