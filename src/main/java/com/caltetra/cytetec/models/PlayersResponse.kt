/*
 * Cacheable Gson wrapper for the "players" list.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PlayersResponse(
    @SerializedName("players")
    val players: List<Player>
) : CacheableResponseBase()
