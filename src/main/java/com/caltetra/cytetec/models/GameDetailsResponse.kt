package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Player and award lists are nullable, so a response may carry the game alone.
 */
data class GameDetailsResponse(
        @field:JsonField("game") val game: GameDetails,
        @field:JsonField("homeTeamPlayers") val homeTeamPlayers: List<Player>?,
        @field:JsonField("awayTeamPlayers") val awayTeamPlayers: List<Player>?,
        @field:JsonField("awards") val awards: List<AwardWinner>?
): CacheableResponseBase()
