/*
 * Starts the app from its launcher in three states: on a first run, after onboarding has been
 * clicked through, and with the backend down. Each test has a backend started before it and
 * stopped after it. The last test stops the backend early so the main screen's preload fails.
 */
package com.caltetra.cytetec

import android.Manifest
import android.view.View
import com.caltetra.cytetec.presentation.MainActivity
import com.caltetra.cytetec.presentation.ui.onboarding.OnBoardingActivity
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** The app's start: the launcher hands over to onboarding on a first run, else to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun firstRunOpensOnboarding() {
        val activity = App.launch()
        assertTrue("$activity", activity is OnBoardingActivity)
        assertTrue(Screens.texts(activity).contains("Welcome to TPS"))
    }

    @Test
    fun finishedOnboardingOpensMainScreenAndIsKept() {
        // Location permissions are granted before launch, so the onboarding's permission step runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        var activity = App.launch()
        // Twenty rounds bound the walk through onboarding; once activity is no longer onboarding,
        // each remaining round returns at once. Of the two buttons, ids absent from the current
        // page are dropped and the visible one is clicked; first throws if neither is shown.
        repeat(20) {
            if (activity !is OnBoardingActivity) return@repeat
            listOf(R.id.onboardingNextButton, R.id.givePermissionButton)
                .mapNotNull { activity.findViewById<View>(it) }.first { it.isShown }.performClick()
            Screens.settle()
            // When a click finishes onboarding, App.follow gives the activity that takes over, and
            // the loop carries on with it.
            if (activity.isFinishing) activity = App.follow(activity)
        }
        assertTrue("$activity", activity is MainActivity)
        // The score shows only once the backend's data has loaded, so the test waits for it before
        // checking the texts.
        Screens.waitUntil { "2 - 5" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).containsAll(listOf("Tappara", "TPS", "2 - 5", "Home", "Games")))
        // The next start goes straight to the main screen.
        assertTrue(App.launch() is MainActivity)
    }

    @Test
    fun failedPreloadStillReachesMainScreen() {
        // The backend is stopped before launch, so the preload fails; the error text and the tabs
        // must still show, with no score.
        App.stopBackend()
        App.onboardingDone()
        val activity = App.launch()
        assertTrue("$activity", activity is MainActivity)
        val texts = Screens.texts(activity)
        assertTrue("$texts", texts.containsAll(listOf("Something went wrong. Please try again.", "Home", "Games")))
        assertFalse("2 - 5" in texts)
    }
}
