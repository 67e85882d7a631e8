/*
 * Checks the Games tab's month titles and the November list, including logos and favourite marks
 * on one row, then opens that game and checks the details screen. The helpers below are shared
 * with other games and teams tests. They walk the view tree in child order: all visits every view,
 * texts skips views that are not visible together with their subtrees, and shown joins the texts
 * with spaces. This way an assertion can compare a whole list or row as one string.
 */
package app.games2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.gamedetails.GameDetailsFragment
import com.caltetra.cytetec.presentation.MainActivity
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/**
 * The Games tab: TPS's season (the app asks for its own team's games, games.json) by month; a
 * game opens its details. No game of the data runs, so live scores can't be shown here.
 */
@RunWith(RobolectricTestRunner::class)
class SeasonGamesFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun gamesByMonthAndAGameOpensItsDetails() {
        App.onboardingDone()
        // openTab selects the bottom navigation item and returns the activity cast to
        // MainActivity.
        val activity = openTab(App.launch(), R.id.navigation_matches)
        assertEquals("SYYS LOKA MARRAS JOULU TAMMI HELMI MAALIS", months(activity))

        // Index 2 is the third month tab, the third title in the string above.
        val november = showMonth(activity, 2)
        // games 11, 14, 16 and 17
        assertEquals("Sat 7.11.2026 Final 4 - 2 Sat 14.11.2026 Final (SO) 3 - 2 " +
            "Sat 21.11.2026 Final 1 - 4 Sat 28.11.2026 Final 2 - 5", november.shown())
        // both logos; no favourite marks, as no team is chosen
        val row = november.rowWith("2 - 5")
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.gameHomeLogo, R.id.gameAwayLogo, R.id.gameHomeFavorite, R.id.gameAwayFavorite)
                .map { row.findViewById<View>(it).visibility })

        // A click on the row itself opens the game.
        row.performClick()
        Screens.settle(40)
        // The message is the host fragment, so a wrong screen names itself on failure.
        assertTrue("${activity.hostScreen()}", activity.hostScreen() is GameDetailsFragment)
        assertTrue(Screens.texts(activity).containsAll(listOf("Tappara", "TPS", "2 - 5")))
    }
}

// Helpers of the games and teams tests.

internal fun openTab(activity: Activity, itemId: Int): MainActivity {
    // Setting selectedItemId selects the item as a tap would, notifying the selection listener.
    // The cast below throws for any other activity.
    activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = itemId
    Screens.settle(40)
    return activity as MainActivity
}

/**
 * Null if the container holds no fragment.
 */
internal fun FragmentActivity.hostScreen() = supportFragmentManager.findFragmentById(R.id.hostFragmentContainer)

/**
 * Titles are joined with single spaces; the !! throws if an index has no tab.
 */
internal fun TabLayout.titles() = (0 until tabCount).joinToString(" ") { getTabAt(it)!!.text.toString() }

internal fun months(activity: Activity) = activity.findViewById<TabLayout>(R.id.gameMonthTabs).titles()

/** Taps the schedule's month tab [index] and returns that month's list. */
internal fun showMonth(activity: FragmentActivity, index: Int): RecyclerView {
    activity.findViewById<TabLayout>(R.id.gameMonthTabs).getTabAt(index)!!.view.performClick()
    Screens.settle()
    // The list is taken from the month pager's page.
    return shownList(activity, R.id.gameMonthsPager)
}

/** The list on the page that the pager [pagerId] shows: its adapter resumes only that page. */
internal fun shownList(activity: FragmentActivity, pagerId: Int): RecyclerView {
    val pager = activity.findViewById<ViewPager>(pagerId)
    // Collects every fragment depth first, each followed by its child fragments at every depth.
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    Screens.layOut(activity)
    // first throws if no resumed fragment's view sits directly in the pager. find returns the
    // first RecyclerView in tree order under that view.
    return all(activity.supportFragmentManager).first { it.isResumed && it.view?.parent === pager }.requireView().find()
}

/** The first view of type [T] in this view's tree. */
internal inline fun <reified T : View> View.find(): T = all().filterIsInstance<T>().first()

/**
 * Includes views that are gone or invisible; texts below is the one that skips them.
 */
internal fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The visible texts under this view, in tree order. */
internal fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    // A TextView yields its trimmed text, or nothing when that is blank.
    this is TextView -> listOfNotNull(text.toString().trim().takeIf { it.isNotEmpty() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * All visible texts, joined with single spaces.
 */
internal fun View.shown() = texts().joinToString(" ")

/** The row of this list that shows [text]. */
internal fun RecyclerView.rowWith(text: String): View =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() } ?: throw AssertionError("No '$text' in ${shown()}")
