/*
 * Gson model of per-team settings: ad slots, geofence messages, rink, playoffs flag and a payment
 * key.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * Only roadBlockAd differs from its property name; like the comparison response, it extends
 * CacheableResponseBase.
 */
data class TeamConf(
        @SerializedName("primaryBanner")
        val primaryBanner: Ad?,
        @SerializedName("stripePublishableKey")
        val stripePublishableKey: String?,
        @SerializedName("banner")
        val banner: Ad?,
        @SerializedName("roadBlockAd")
        val roadBlock: Ad?,
        @SerializedName("welcomeMessage")
        val welcomeMessage: GeoFenceMessage?,
        @SerializedName("goodbyeMessage")
        val goodbyeMessage: GeoFenceMessage?,
        @SerializedName("iceRink")
        val iceRink: IceRink?,
        @SerializedName("playoffsModeOn")
        val playoffsModeOn: Boolean?
) : CacheableResponseBase()
