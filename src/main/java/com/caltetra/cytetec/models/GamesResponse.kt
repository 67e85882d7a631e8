/*
 * Gson-mapped response that holds the list of games under the games key.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class GamesResponse(
        @field:SerializedName("games")
        val games: List<Game>
) : CacheableResponseBase()
