/*
 * Cacheable Gson model splitting player stats into playoff and regular-season groups.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * Each group maps string keys to stat lists, and LinkedHashMap keeps JSON key order.
 */
data class PlayerStatsResponse(
    @SerializedName("PLAYOFFS")
    val playoffsStats: LinkedHashMap<String, List<PlayerStats>>?,

    @SerializedName("RUNKOSARJA")
    val regularSeasonStats: LinkedHashMap<String, List<PlayerStats>>?
) : CacheableResponseBase()
