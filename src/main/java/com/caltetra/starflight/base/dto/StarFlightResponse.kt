package com.caltetra.starflight.base.dto

import androidx.annotation.Keep
import y9.c_2

/**
 * Kept so the field name used for serialization survives code shrinking.
 */
@Keep
data class StarFlightResponse(

    @c_2("clientUuid")
    val clientUUID: String
)
