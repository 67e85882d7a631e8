/*
 * Formats one team stat cell for the given column header value via formatStat.
 */
package app.stats.table

import app.stats.formatStat
import com.caltetra.cytetec.models.TeamStats

object TeamRowFormatter : (TeamStats, Int) -> String {
    override operator fun invoke(teamStats: TeamStats, i: Int): String = teamStats.formatStat(i)
}
