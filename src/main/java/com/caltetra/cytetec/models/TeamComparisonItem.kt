/*
 * Gson model of one team's side of a head-to-head comparison, nested win/tie/loss counts included.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON leave null; the runkosarja keys map to
 * regularSeason properties.
 */
data class TeamComparisonItem(
        @SerializedName("runkosarjaPoints")
        val regularSeasonPoints: Int?,
        @SerializedName("runkosarjaPointsRank")
        val regularSeasonPointsRank: Int?,
        @SerializedName("winPercentage")
        val winPercentage: Float?,
        @SerializedName("homeTeamWinPercentage")
        val homeTeamWinPercentage: Float?,
        @SerializedName("awayTeamWinPercentage")
        val awayTeamWinPercentage: Float?,
        @SerializedName("lastSevenGames")
        val lastSevenGameStats: GameStat?,
        @SerializedName("gamesAgainstEachOther")
        val gamesAgainstStats: GameStat?
) {
    /**
     * Shared shape for both the last seven games and the games against each other.
     */
    data class GameStat (
            @SerializedName("wins")
            val wins: Int?,
            @SerializedName("ties")
            val ties: Int?,
            @SerializedName("losses")
            val losses: Int?
    )
}
