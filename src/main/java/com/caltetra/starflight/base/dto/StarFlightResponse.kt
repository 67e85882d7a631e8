/*
 * Holds the client UUID that Gson reads from the clientUuid field.
 */
package com.caltetra.starflight.base.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StarFlightResponse(

    @SerializedName("clientUuid")
    val clientUUID: String
)
