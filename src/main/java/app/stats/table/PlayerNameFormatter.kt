/*
 * Builds a player's abbreviated display name by passing the last name, then the first name, to the
 * injected PlayerFormatter.
 */
package app.stats.table

import app.data.PlayerFormatter
import com.caltetra.cytetec.models.PlayerStats

class PlayerNameFormatter(private val playerFormatter: PlayerFormatter) : (PlayerStats) -> String {
    override operator fun invoke(playerStats: PlayerStats): String =
        playerFormatter.formatAbbreviatedName(playerStats.lastName, playerStats.firstName)
}
