/*
 * Gson maps a rink position from latitude, longitude and radius. registeredAt is the only mutable,
 * nullable field, so it can change after parsing.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class IceRink(

    @field:SerializedName("latitude")
    val latitude: Float,

    @field:SerializedName("longitude")
    val longitude: Float,

    @field:SerializedName("radius")
    val radius: Float,

    @field:SerializedName("registeredAt")
    var registeredAt: Long?
)
