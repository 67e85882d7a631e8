/*
 * Looks up a team's display name in TeamResourceRegistry by the row's team id.
 */
package app.stats.table

import app.data.TeamResourceRegistry
import com.caltetra.cytetec.models.TeamStats

object TeamNameFormatter : (TeamStats) -> String {
    override operator fun invoke(teamStats: TeamStats): String = TeamResourceRegistry.getTeamName(teamStats.teamId)
}
