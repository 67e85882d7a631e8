package com.caltetra.cytetec.models

import y9.c_2

/**
 * LinkedHashMap keeps the JSON key order, which a plain map would not promise.
 */
data class PlayerStatsResponse(
    @c_2("PLAYOFFS")
    val playoffsStats: LinkedHashMap<String, List<PlayerStats>>?,

    @c_2("RUNKOSARJA")
    val regularSeasonStats: LinkedHashMap<String, List<PlayerStats>>?
) : CacheableResponseBase()
