/*
 * Gson model reading team stats from the JSON key items into standings.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class StandingsResponse(
    @SerializedName("items")
    val standings: List<TeamStats>
) : CacheableResponseBase()
