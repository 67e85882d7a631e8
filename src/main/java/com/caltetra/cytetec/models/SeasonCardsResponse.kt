/*
 * Gson model pairing a non-null ticket list with an optional token string.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class SeasonCardsResponse(
    @SerializedName("tickets")
    val tickets: List<WelvoTix>,
    @SerializedName("token")
    val refreshToken: String?
)
