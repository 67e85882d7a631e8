/*
 * Builds a player row key from playerId and teamId joined by an underscore, so player 7 on team 3
 * gives 7_3.
 */
package app.stats.table

import com.caltetra.cytetec.models.PlayerStats

object PlayerRowKeyFunction : (PlayerStats) -> String {
    override operator fun invoke(playerStats: PlayerStats): String = "${playerStats.playerId}_${playerStats.teamId}"
}
