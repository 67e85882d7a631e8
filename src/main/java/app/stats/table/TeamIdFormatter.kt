/*
 * Turns the team id into text to serve as the team row key.
 */
package app.stats.table

import com.caltetra.cytetec.models.TeamStats

object TeamIdFormatter : (TeamStats) -> String {
    override operator fun invoke(teamStats: TeamStats): String = teamStats.teamId.toString()
}
