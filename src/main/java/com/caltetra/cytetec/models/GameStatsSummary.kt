/*
 * Holds home and away display text and counts, their total, and an optional leading team id.
 */
package com.caltetra.cytetec.models

data class GameStatsSummary(
    val homeTeamValueText: String,
    val awayTeamValueText: String,
    val leadingTeamId: String?,
    val total: Int,
    val homeTotal: Int,
    val awayTotal: Int,
)
