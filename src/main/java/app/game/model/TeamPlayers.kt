/*
 * Holds a team's two goalies and its field players, keyed by line and then role; empty() holds
 * none.
 */
package app.game.model

import com.caltetra.cytetec.models.Player

data class TeamPlayers(
        val goalie1St: Player?,
        val goalie2Nd: Player?,
        val fieldPlayers: Map<Int, Map<String, Player>>
) {
    companion object {
        fun empty(): TeamPlayers {
            return TeamPlayers(null, null, emptyMap())
        }
    }
}
