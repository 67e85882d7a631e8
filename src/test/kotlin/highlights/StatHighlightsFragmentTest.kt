/*
 * Opens the stats tab's highlights page, waits for both card pagers to fill, and checks each
 * card's texts. It then checks that tapping a card opens the full table at the matching page. card
 * finds a pager child by its first text, which is the card's title. App.follow gives the activity
 * started from main.
 */
package highlights

import android.view.View
import support.Screens.texts
import androidx.viewpager.widget.ViewPager
import com.caltetra.cytetec.presentation.ui.stats.table.StatsTablesActivity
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
 * The stats tab's highlights: the leading TPS players and the leading teams of
 * stubs/backend/data/point_table.json and standings.json; each card opens its full table.
 */
@RunWith(RobolectricTestRunner::class)
class StatHighlightsFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun highlightsShowTheLeadersAndOpenTheirTables() {
        App.onboardingDone()
        val main = App.launch()
        // Selecting the item switches to the stats tab; settling lets its tabs exist before one is
        // picked.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_stats
        Screens.settle()
        main.findViewById<TabLayout>(R.id.statsTabs).getTabAt(1)!!.select()
        val players = main.findViewById<ViewPager>(R.id.firstPager)
        val teams = main.findViewById<ViewPager>(R.id.secondPager)
        // Pager children exist only after layout, so each poll lays out first; three cards per
        // pager cover the titles checked.
        Screens.waitUntil { Screens.layOut(main); players.childCount >= 3 && teams.childCount >= 3 }

        // TPS's own leaders, and the league's leading team with TPS beside it
        assertEquals(listOf("Points", "Sebastian", "Grönroos", "9"), texts(card(players, "Points")))
        assertEquals(listOf("Goals", "Sebastian", "Grönroos", "7"), texts(card(players, "Goals")))
        assertEquals(listOf("Assists", "Lauri", "Salonen", "6"), texts(card(players, "Assists")))
        // A team card reads its title, the leading team and that team's value, then the club's own
        // value; 75,0 and % come as separate texts, while the club's own line joins them into one.
        assertEquals(listOf("Points / game", "Kärpät", "2,250", "TPS: 1,880"), texts(card(teams, "Points / game")))
        assertEquals(listOf("Winning %", "Kärpät", "75,0", "%", "TPS: 62,5%"), texts(card(teams, "Winning %")))

        // The goals card opens the players' goals table of TPS
        card(players, "Goals").performClick()
        val table = App.follow(main)
        assertTrue(table is StatsTablesActivity)
        val pager = table.findViewById<ViewPager>(R.id.statsTablesViewPager)
        assertEquals("Goals", pager.adapter!!.getPageTitle(pager.currentItem))
        // Filtering on a comma followed by a space keeps the surname-initial names and drops
        // decimals such as 2,250, which have no space; the 11 names match the 11 rows the filter
        // test gets for the same team.
        val names = Screens.texts(table).filter { it.contains(", ") }.toSet()
        assertEquals(setOf("Grönroos, S.", "Salonen, L.", "Karvonen, E.", "Tuominen, M.", "Laaksonen, H.",
            "Heikkilä, K.", "Ahonen, J.", "Koskinen, V.", "Virtanen, O.", "Mäkelä, E.", "Kivelä, R."), names)

        // A team card opens the team table at its category
        card(teams, "Winning %").performClick()
        // Followed from main again, since the card was tapped there; the first table activity is
        // left open.
        val teamTable = App.follow(main)
        val teamPager = teamTable.findViewById<ViewPager>(R.id.statsTablesViewPager)
        assertEquals("Winning %", teamPager.adapter!!.getPageTitle(teamPager.currentItem))
    }

    /**
     * first throws NoSuchElementException when no child's first text equals the title.
     */
    private fun card(pager: ViewPager, title: String): View =
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { texts(it).firstOrNull() == title }
}
