/*
 * Gson model of one ticket: image and barcode URLs, seat location, name, description, expiry and
 * id. Only frontImgUrl, backImgUrl and shareUrl are nullable, and the JSON keys name and
 * information map to ticketName and ticketDescription.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class WelvoTix(
    @SerializedName("frontImgUrl")
    val frontImgUrl: String?,
    @SerializedName("backImgUrl")
    val backImgUrl: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("barcodeUrl")
    val barcodeUrl: String,
    @SerializedName("section")
    val section: String,
    @SerializedName("row")
    val row: String,
    @SerializedName("seat")
    val seat: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("name")
    val ticketName: String,
    @SerializedName("information")
    val ticketDescription: String,
    @SerializedName("expireDate")
    val expireDate: String,
    @SerializedName("shareUrl")
    val shareUrl: String?,
    @SerializedName("ticketId")
    val ticketId: Int
)
