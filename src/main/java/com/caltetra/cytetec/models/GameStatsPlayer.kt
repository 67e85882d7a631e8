/*
 * Per-game totals for one skater; unlike GameStats, every count is non-nullable, so a value must
 * be given at construction.
 */
package com.caltetra.cytetec.models

data class GameStatsPlayer(
    val playerId: String,
    val teamId: String,
    val playerFirstName: String?,
    val playerLastName: String?,
    val totalGoals: Int,
    val totalAssists: Int,
    val totalPoints: Int,
    val totalPlusMinus: Int,
    val totalShots: Int,
    val totalPenaltyMinutes: Int,
    val totalTimeOnIce: Int
)
