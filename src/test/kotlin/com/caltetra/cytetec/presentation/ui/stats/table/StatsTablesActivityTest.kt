/*
 * Opens the full stats tables for players and for teams, and reads the rows of the page on show.
 * open waits until rows appear. rows lays the screen out, finds the resumed table page and turns
 * each list row into its texts. tap and find drive the filter sheet. In every row, index 0 is the
 * rank, 1 the name, and the rest are the shown columns.
 */
package com.caltetra.cytetec.presentation.ui.stats.table

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import support.Screens.texts
import app.stats.table.StatsTableFragment
import com.cytetec.tps.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.App
import support.Screens

/** The full stats tables, against stubs/backend/data/point_table.json and standings.json. */
@RunWith(RobolectricTestRunner::class)
class StatsTablesActivityTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    /**
     * A getter, so each use reads the current test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun open(intent: android.content.Intent): FragmentActivity {
        val activity = Robolectric.buildActivity(StatsTablesActivity::class.java, intent).setup().get()
        // A table page fills asynchronously, so the activity is returned only once it has rows.
        Screens.waitUntil { rows(activity).isNotEmpty() }
        return activity
    }

    @Test
    fun playerGoalieAndTeamTablesSortByTheTappedColumn() {
        val players = open(StatsTablesActivity.createPlayerStatsIntent(context, null, "runkosarja", null))
        var rows = rows(players)
        // The points table: the 31 skaters of the point table, the most points first
        assertEquals(listOf("1", "Honkanen, P.", "9", "11", "6", "17", "1"), rows.first())
        assertEquals(31, rows.size)
        // Column 5 is the points, 17 in the first row; zipWithNext checks each neighbouring pair,
        // so ties pass and only a rise fails.
        assertTrue(column(rows, 5).zipWithNext().all { (a, b) -> a >= b })

        // Tapping the assists column sorts by it; tapping it again turns the order round
        players.findViewById<View>(R.id.statsHeaderCell2).performClick()
        // statsHeaderCell2 heads row index 4, the third column after rank and name, which reads 6
        // in the first row; a change of leader shows that the new sort has reached the list.
        Screens.waitUntil { rows(players).first()[1] != "Honkanen, P." }
        assertTrue(column(rows(players), 4).zipWithNext().all { (a, b) -> a >= b })
        players.findViewById<View>(R.id.statsHeaderCell2).performClick()
        // The ascending order puts a row with no assists first.
        Screens.waitUntil { rows(players).first()[4] == "0" }
        assertTrue(column(rows(players), 4).zipWithNext().all { (a, b) -> a <= b })

        // The save percentage table holds the goalies alone
        players.findViewById<TabLayout>(R.id.statsTablesTabs).getTabAt(8)!!.select()
        // Tab 8 is the save percentage page; the test waits for a goalie to lead before reading
        // it.
        Screens.waitUntil { rows(players).first()[1] == "Kemppainen, A." }
        rows = rows(players)
        // Compared as a set of the five goalies, so their order is not checked.
        assertEquals(setOf("Kemppainen, A.", "Ranta, J.", "Lahtinen, T.", "Aalto, M.", "Lehtinen, J."), rows.map { it[1] }.toSet())

        // A second activity is opened for teams, while the players' one stays open.
        val teams = open(StatsTablesActivity.createTeamStatsIntent(context, null, "runkosarja"))
        // Teams come in table order; in the first row, points per game is points over games, 18 /
        // 8 = 2.25, shown with a decimal comma and three places as 2,250.
        assertEquals(listOf("Kärpät", "TPS", "Tappara", "Ilves", "HIFK"), rows(teams).map { it[1] })
        // games, points, points per game, wins, overtime games
        assertEquals(listOf("1", "Kärpät", "8", "18", "2,250", "6", "0"), rows(teams).first())
    }

    @Test
    fun filterSheetLimitsByTeamPositionAndSeries() {
        val players = open(StatsTablesActivity.createPlayerStatsIntent(context, null, "runkosarja", null))
        players.findViewById<View>(R.id.filterButton).performClick()
        Screens.settle()
        tap(players, "TPS")
        // Choosing a team leaves 11 rows.
        Screens.waitUntil { rows(players).size == 11 }
        tap(players, "Defenders")
        // Filters stack: the position choice narrows the team's rows further.
        Screens.waitUntil { rows(players).size < 11 }
        // players.json: the TPS defenders
        assertEquals(setOf("Koskinen, V.", "Ahonen, J.", "Mäkelä, E.", "Laaksonen, H."), rows(players).map { it[1] }.toSet())
        tap(players, "Playoffs")
        // Adding the playoffs series leaves no row.
        Screens.waitUntil { rows(players).isEmpty() }
        assertEquals(emptyList<List<String>>(), rows(players))
    }

    /** The rows of the table on show: rank, name and the shown columns. */
    private fun rows(activity: FragmentActivity): List<List<String>> {
        // RecyclerView has children only after layout, so the screen is laid out before reading.
        Screens.layOut(activity)
        // Several table pages can exist as fragments at once; the resumed one is taken as the page
        // on show, and if none is resumed the result is an empty list.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<StatsTableFragment>()
            .firstOrNull { it.isResumed } ?: return emptyList()
        val list = page.requireView().findViewById<RecyclerView>(R.id.statsTableRecyclerView)
        // Children with no text are dropped, so only filled rows count.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { it.isNotEmpty() }
    }

    /**
     * toInt throws on decimals such as 2,250, so only whole-number columns can be checked this
     * way.
     */
    private fun column(rows: List<List<String>>, index: Int) = rows.map { it[index].toInt() }

    /** Taps the filter sheet's option that reads [label]. */
    private fun tap(activity: FragmentActivity, label: String) {
        // single fails unless exactly one DialogFragment, the filter sheet, is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        find(sheet.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == label }!!.performClick()
        Screens.settle()
    }

    /**
     * Depth-first, checking the view before its children; null when no view in the tree passes
     * test.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
