/*
 * Bundles one game's details with both teams' players and the awards, read by Gson from one JSON
 * body.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * An absent list key leaves that list null.
 */
data class GameDetailsResponse(
        @field:SerializedName("game") val game: GameDetails,
        @field:SerializedName("homeTeamPlayers") val homeTeamPlayers: List<Player>?,
        @field:SerializedName("awayTeamPlayers") val awayTeamPlayers: List<Player>?,
        @field:SerializedName("awards") val awards: List<AwardWinner>?
): CacheableResponseBase()
