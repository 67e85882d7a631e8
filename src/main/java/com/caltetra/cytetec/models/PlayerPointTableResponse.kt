/*
 * Cacheable Gson wrapper for the player stats list under "playerPointTable".
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PlayerPointTableResponse(
    @SerializedName("playerPointTable")
    val playerPointTable: List<PlayerStats>
) : CacheableResponseBase()
