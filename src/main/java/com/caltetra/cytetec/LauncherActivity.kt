/*
 * Launch screen that keeps the system splash visible while startup data loads, then opens
 * onboarding or the main screen. onCreate starts remote config preparation and a background
 * preload of season games. Both success and failure continue into readOnboardingStatus, so a
 * failed preload never blocks launch. The onboarding flag is read off the main thread, the splash
 * is released when that read terminates, and navigateToNext picks the target, flushes the widget
 * store and finishes this activity. All subscriptions share one CompositeDisposable.
 */
package com.caltetra.cytetec

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.config.TpsConfig
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.ext.componentFromActivity
import com.cytetec.tps.R
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.onboarding.OnBoardingActivity
import io.reactivex.disposables.CompositeDisposable
class LauncherActivity : AppCompatActivity() {

    /**
     * Read by the splash keep-on-screen condition; the splash stays up until dismissSplash sets
     * this to false.
     */
    private var isShowing = true
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set splash as activity layout
        installSplashScreen().setKeepOnScreenCondition { isShowing }
        setContentView(R.layout.activity_splash)

        // Init/prepare data
        componentFromActivity().remoteConfigService.prepare()

        val repo = componentFromActivity().gameRepository
        disposables.add(repo
            .preloadSeasonGames()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onPreloadDone() }, { onPreloadError(it) })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes any pending preload or status read, so their callbacks no longer reach
        // this destroyed activity.
        disposables.clear()
    }

    private fun onPreloadDone() {
        timber.log.Timber.v("Preload done. Launch app")
        readOnboardingStatus()
    }

    private fun onPreloadError(e: Throwable) {
        timber.log.Timber.e(e, "GameDate pre-loading failed. Launch app without data.")
        readOnboardingStatus()
    }

    private fun readOnboardingStatus() {
        disposables.add(componentFromActivity().widgetStore
            .onboardingStatus()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate { dismissSplash() }
            .subscribe({ onOnboardingStatusLoaded(it) }, { onOnboardingStatusError(it) })
        )
    }

    private fun dismissSplash() {
        isShowing = false
    }

    private fun onOnboardingStatusLoaded(done: Boolean) {
        timber.log.Timber.v("OnboardingDone: %s", done)
        navigateToNext(done)
    }

    private fun onOnboardingStatusError(e: Throwable) {
        timber.log.Timber.e(e, "Failed to read onBoarding status")
        // A failed read is treated as finished onboarding, so the user lands on MainActivity
        // instead of being sent through onboarding.
        navigateToNext(true)
    }

    private fun navigateToNext(onBoardingDone: Boolean) {
        timber.log.Timber.v("LaunchApp. OnBoarding done: %s", onBoardingDone)

        val onBoardingScreens = TpsConfig.onboardingScreens
        // A null or empty screen list counts as no onboarding; for example, an unfinished user
        // with zero configured screens still goes to MainActivity.
        val hasOnBoardingScreens = onBoardingScreens?.isEmpty()?.not() ?: false

        val intent = if (!onBoardingDone && hasOnBoardingScreens) {
            Intent(this@LauncherActivity, OnBoardingActivity::class.java)
        } else {
            Intent(this@LauncherActivity, MainActivity::class.java)
        }
        componentFromActivity().widgetStore.flush()

        startActivity(intent)
        finish()
    }
}
