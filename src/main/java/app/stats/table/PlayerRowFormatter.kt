/*
 * Formats one player stat cell for the given column header value via formatStat.
 */
package app.stats.table

import app.stats.formatStat
import com.caltetra.cytetec.models.PlayerStats

object PlayerRowFormatter : (PlayerStats, Int) -> String {
    override operator fun invoke(playerStats: PlayerStats, i: Int): String = playerStats.formatStat(i)
}
