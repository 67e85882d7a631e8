/*
 * Opens the stats tab, waits until the standings list has a header and five team rows on screen,
 * and compares each row's texts with the table the backend serves. Rows are read from the
 * RecyclerView's laid-out children, so only rows that have been laid out can be checked.
 */
package app.standings

import support.Screens.texts
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytetec.tps.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/** The stats tab's Standings page: the league table of stubs/backend/data/standings.json. */
@RunWith(RobolectricTestRunner::class)
class StandingsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun standingsListTheTeamsByPoints() {
        App.onboardingDone()
        val activity = App.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_stats
        Screens.waitUntil {
            // layOut forces a layout pass on each poll; without it the RecyclerView would create
            // no children to count.
            Screens.layOut(activity)
            (activity.findViewById<RecyclerView>(R.id.standingsRecyclerView)?.childCount ?: 0) >= 6
        }
        val list = activity.findViewById<RecyclerView>(R.id.standingsRecyclerView)

        // Only laid-out children are read; here that covers all six items.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // The header is the first item, so team rows start at index 1.
        assertEquals(listOf("#", "Team", "GP", "W", "OTG", "L", "OTW", "PTS", "PTS/GP"), rows[0])
        // standings.json's runkosarja: rank, team, games, wins, overtime games, losses, overtime wins, points
        assertEquals(listOf("1", "Kärpät", "8", "6", "0", "2", "0", "18", "2,250"), rows[1])
        // Points per game are rounded to two decimals but printed with three: 15 / 8 = 1.875 shows
        // as 1,880, and 13 / 9 = 1.444 as 1,440.
        assertEquals(listOf("2", "TPS", "8", "4", "2", "2", "1", "15", "1,880"), rows[2])
        assertEquals(listOf("3", "Tappara", "9", "4", "1", "4", "0", "13", "1,440"), rows[3])
        assertEquals(listOf("4", "HIFK", "9", "2", "2", "5", "1", "9", "1,000"), rows[4])
        assertEquals(listOf("5", "Ilves", "8", "2", "1", "5", "1", "8", "1,000"), rows[5])
        // The qualification lines follow the 6th and the 10th team: five teams have none.
        assertEquals(6, list.adapter!!.itemCount)
    }
}

