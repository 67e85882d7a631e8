/*
 * Opens the main screen after onboarding and checks three things: the games tab, the drawer's menu
 * rows, and a deep link into game details. The games tab and the deep link wait on backend data.
 * The drawer test steps the drawer's opening frames itself.
 */
package com.caltetra.cytetec.presentation

import android.net.Uri
import app.gamedetails.GameDetailsFragment
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.os.Looper
import androidx.drawerlayout.widget.DrawerLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/** The main screen: its tabs, the drawer menu and deep links. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    private fun main(): MainActivity {
        App.onboardingDone()
        return App.launch() as MainActivity
    }

    @Test
    fun gamesTabShowsSeasonGames() {
        val activity = main()
        // Setting selectedItemId switches tabs as a tap would, through the view's selection
        // listener.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_matches
        // The first game's date appears only once the season's games have loaded.
        Screens.waitUntil { "Sat 28.11.2026" in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        assertTrue("$texts", texts.containsAll(listOf("Games", "Sat 28.11.2026", "2 - 5", "Sat 9.1.2027")))
    }

    @Test
    fun drawerMenuShowsLoginNotificationsSeasonCardsLinksAndVersion() {
        val activity = main()
        // While the drawer is closed, its rows are not among the screen's texts.
        assertFalse("Season cards" in Screens.texts(activity))
        activity.commandHandler!!.runCommand("toggle_drawer")
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer slides open frame by frame, as drawing (computeScroll) moves it.
        assertTrue(Screens.waitUntil {
            // Each poll lets 50 ms of main-looper time pass before the scroll step; waitUntil must
            // return true for the assert to pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
            drawer.isOpen
        })
        val texts = Screens.texts(activity)
        assertTrue("$texts", texts.containsAll(listOf("Sign in", "Notification settings", "Season cards", "Links",
            "Club website", "Fan shop", "Arena and parking", "Privacy policy", "Version 1.0")))
    }

    @Test
    fun deepLinkOpensGameDetails() {
        val uri = Uri.parse("cytetec://com.cytetec.tps/game?season=2027&gameId=17")
        // setup runs the activity through create, start and resume, with the link's intent from
        // MainActivity.create.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.create(RuntimeEnvironment.getApplication(), uri)).setup().get()
        Screens.waitUntil { "11203" in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        // The link must have put the game details fragment under its game_details tag.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("game_details") is GameDetailsFragment)
        assertTrue("$texts", texts.containsAll(listOf("11203", "Tappara", "TPS", "2 - 5", "28.11.2026", "Jari Lindström")))
    }
}
