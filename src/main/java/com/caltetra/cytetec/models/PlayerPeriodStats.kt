/*
 * Gson model tying a player's jersey and id to period stats of generic type T.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and T needs a full generic type when deserializing, or Gson yields
 * untyped maps.
 */
data class PlayerPeriodStats<T>(
        @SerializedName("jerseyId")
        val jersey: Int?,
        @SerializedName("playerId")
        val playerId: String?,
        @SerializedName("period")
        val periodStats: T?
)
