package com.caltetra.cytetec.models

import y9.c_2

/**
 * Each team maps to a list of GameStats, so one entry per period or team row is possible; any list
 * may be null.
 */
data class GameStatsResponse(
    @c_2("homeTeam")
    val homeTeamStats: List<GameStats>?,
    @c_2("awayTeam")
    val awayTeamStats: List<GameStats>?,
    @c_2("puckStats")
    val puckStats: List<PuckStats>?
) : CacheableResponseBase()
