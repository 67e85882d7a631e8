/*
 * Resolves a team row's tint color from its team id and the bg_stats_team key; the result may be
 * null.
 */
package app.stats.table

import app.main.ThemeResolver
import com.caltetra.cytetec.models.TeamStats

object TeamBgColorFunction : (TeamStats) -> Int? {
    override operator fun invoke(teamStats: TeamStats): Int? = ThemeResolver.getTintColor(teamStats.teamId, "bg_stats_team")
}
