/*
 * Pairs both teams' comparison items with their ids for one matchup.
 */
package com.caltetra.cytetec.models

data class TeamComparisonResponse(
        val homeTeamId: String,
        val awayTeamId: String,
        val homeTeamComparison: TeamComparisonItem,
        val awayTeamComparison: TeamComparisonItem
) : CacheableResponseBase()
