/*
 * Per-game totals for one goalie; only the first and last names may be null.
 */
package com.caltetra.cytetec.models

data class GameStatsGoalie(
    val playerId: String,
    val teamId: String,
    val playerFirstName: String?,
    val playerLastName: String?,
    val totalSaves: Int,
    val totalGoalsAllowed: Int,
    val totalSavePercentage: Float,
    val totalPenaltyMinutes: Int,
    val totalTimeOnIce: Int
)
