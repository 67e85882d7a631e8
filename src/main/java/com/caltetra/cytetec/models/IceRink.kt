package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Latitude, longitude and radius describe a circular area; registeredAt is the only mutable field
 * and may be null.
 */
data class IceRink(

    @field:JsonField("latitude")
    val latitude: Float,

    @field:JsonField("longitude")
    val longitude: Float,

    @field:JsonField("radius")
    val radius: Float,

    @field:JsonField("registeredAt")
    var registeredAt: Long?
)
