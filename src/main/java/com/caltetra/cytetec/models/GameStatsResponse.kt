/*
 * Wraps the home and away per-period team stats and the puck stats, each null when its JSON key is
 * absent.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class GameStatsResponse(
    @SerializedName("homeTeam")
    val homeTeamStats: List<GameStats>?,
    @SerializedName("awayTeam")
    val awayTeamStats: List<GameStats>?,
    @SerializedName("puckStats")
    val puckStats: List<PuckStats>?
) : CacheableResponseBase()
