/*
 * Opens a skater's and then a goalie's detail screen through the main navigator. Each screen is
 * checked by comparing the whole text of its largest list with one expected string. Both calls use
 * the same activity, so the second screen replaces the first. settle(40) gives the loads about two
 * seconds of looper rounds before the text is read.
 */
package player

import app.games2.shown
import app.navigation.MainNavigator
import com.caltetra.cytetec.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.App
import support.Screens

/**
 * A player's details: info (players.json), the season's summary and stats per serie and season
 * (player_stats.json for 2026, point_table.json for 2027); a goalie's own stats.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {

    @Before
    fun backend() = App.startBackend()

    @After
    fun stop() = App.stopBackend()

    @Test
    fun skaterAndGoalieDetails() {
        App.onboardingDone()
        val activity = App.launch() as MainActivity
        // commandHandler is cast to MainNavigator to open screens directly, without tapping
        // through lists.
        val navigator = activity.commandHandler as MainNavigator

        // The first argument is the team id and the second the player id.
        navigator.openPlayerDetails("651304385:tps", "40010012")
        Screens.settle(40)
        // The summary repeats the latest season's row: 3 G + 4 A = 7 PTS. The earlier season's row
        // gives 11 + 24 = 35. A dash stands for a value the data lacks.
        assertEquals("#18 Eemil Karvonen Right wing Date of birth: 21.10.2005 Place of birth: Turku " +
            "Nationality: FIN Height: 177 cm Weight: 76 kg Shoots: Right " +
            "3 G 4 A 7 PTS +3 +/- 2 min PIM 13:40 TOI/GP " +
            "Regular season Season Team GP G A PTS +/- PIM S TOI/GP " +
            "25-26 TPS 31 11 24 35 11 32 110 - 26-27 TPS 8 3 4 7 3 2 22 13:40 " +
            "Playoffs Season Team GP G A PTS +/- PIM S TOI/GP 25-26 TPS 10 2 0 2 4 - - -",
            Screens.lists(activity).first().shown())

        navigator.openPlayerDetails("651304385:tps", "40010001")
        // The season row's GW% is plain wins over games, 5 / 8 = 62,5, while the summary adds the
        // tie's half win, so the two numbers differ.
        Screens.settle(40)
        // the summary's GW% counts a tie as half a win: (5 + 0.5) / 8
        assertEquals("#31 Joonas Lehtinen Goalie Date of birth: 11.2.1997 Place of birth: Turku " +
            "Nationality: FIN Height: 186 cm Weight: 84 kg Shoots: Left " +
            "91,1 % SV% 2,70 GAA 68,8 % GW% " +
            "Regular season Season Team GP SV% GAA SV SO GW GW% " +
            "25-26 TPS 40 88,5 3,00 920 0 20 - 26-27 TPS 8 91,1 2,70 225 0 5 62,5",
            Screens.lists(activity).first().shown())
    }
}
