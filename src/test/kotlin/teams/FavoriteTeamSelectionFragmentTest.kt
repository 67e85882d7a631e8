/*
 * Runs the onboarding against the backend with location permissions granted and clicks through its
 * pages until the favourite-team list shows. It then ticks TPS and checks that only that row is
 * re-bound. Finally it follows into the main screen, where the Team tab's toggle must be on and
 * the matches list must mark TPS as the away side of one game. The @Before and @After methods
 * bracket the test with App.startBackend and App.stopBackend.
 */
package teams

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.games2.find
import app.games2.openTab
import app.games2.rowWith
import app.games2.showMonth
import com.caltetra.cytetec.models.Team
import com.caltetra.lib.widget.ToggleImageView
import com.cytetec.tps.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.App
import support.Screens

/**
 * Favourite teams chosen on the first run's last page are kept: the Team tab's toggle and the
 * schedule's marks show them.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteTeamSelectionFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun chosenTeamIsKept() {
        // The permissions are granted on the shadow application before App.launch, so they are
        // already held when the onboarding starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val onboarding = App.launch()
        // Clicks whichever of the two buttons is shown and lets the UI settle; first throws if
        // neither is shown, which fails the test there.
        val next = { listOf(R.id.onboardingNextButton, R.id.givePermissionButton)
            .mapNotNull { onboarding.findViewById<View>(it) }.first { it.isShown }.performClick(); Screens.settle() }
        // Clicks at most 20 times and stops as soon as the favourite-selection container is in the
        // hierarchy; the loop only bounds the clicks and does not itself fail if the container
        // never appears.
        repeat(20) { if (onboarding.findViewById<View>(R.id.favorite_selection_fragment_container) == null) next() }
        Screens.layOut(onboarding)
        val teams = onboarding.window.decorView.find<RecyclerView>()
        // The title and the description head the list, then the teams.
        assertEquals(listOf("Favourite teams", "Pick the teams whose games and goals you want to follow."),
            (0..1).map { Screens.texts(teams.findViewHolderForAdapterPosition(it)!!.itemView).single() })
        // The TPS row sits after the two header rows, in the order of Team.TeamIds.getAllTeamIDs:
        // if TPS is at index 5 its row is at position 7. A lambda, so the view holder is looked up
        // afresh after each re-bind.
        val tps = { teams.findViewHolderForAdapterPosition(2 + Team.TeamIds.getAllTeamIDs().indexOf("651304385:tps"))!!.itemView }
        assertEquals(false, tps().find<ToggleImageView>().checked)
        val updates = mutableListOf<String>()
        // Registered after the first binding, so only notifications caused by the click are
        // logged. The three-argument onItemRangeChanged receives every range change, but moves and
        // notifyDataSetChanged are not recorded.
        teams.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { updates += "changed $start" }
            override fun onItemRangeInserted(start: Int, count: Int) { updates += "inserted $start" }
            override fun onItemRangeRemoved(start: Int, count: Int) { updates += "removed $start" }
        })
        // The click is followed by settle and layOut so that the re-bound holder is laid out
        // before its toggle is read.
        tps().performClick()
        Screens.settle()
        Screens.layOut(onboarding)
        assertEquals(true, tps().find<ToggleImageView>().checked)
        // The list keeps its teams in place: only TPS's cell changes.
        assertEquals(listOf("changed ${teams.getChildAdapterPosition(tps())}"), updates)

        // This last click ends the onboarding; App.follow(onboarding) then gives the activity that
        // it moves on to.
        next()
        val main = App.follow(onboarding)
        assertEquals(true, openTab(main, R.id.navigation_team).window.decorView.find<ToggleImageView>().checked)
        // TPS's side of a game: away at Tappara on 28.11. (games.json 17)
        val row = showMonth(openTab(main, R.id.navigation_matches), 2).rowWith("2 - 5")
        // Only the away marker may show, since TPS is the away team of that game and the home team
        // is not a favourite.
        assertEquals(listOf(View.GONE, View.VISIBLE),
            listOf(R.id.gameHomeFavorite, R.id.gameAwayFavorite).map { row.findViewById<View>(it).visibility })
    }
}
