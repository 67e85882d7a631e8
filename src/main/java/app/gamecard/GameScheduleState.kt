/*
 * Holds a schedule's list of game cards, which is set only at construction, along with a mutable
 * enabled flag, an optional ad and a selected index that starts at -1.
 */
package app.gamecard

import com.caltetra.cytetec.models.Ad

class GameScheduleState(gameScheduleOfTeamStates: List<GameCardViewModel>) {
    var isEnabled=true
    var gameSchedule: List<GameCardViewModel> = emptyList()
        private set
    var ad: Ad? = null
    var selectedIndex: Int = -1

    init {
        gameSchedule = gameScheduleOfTeamStates
    }

    companion object Companion
}
