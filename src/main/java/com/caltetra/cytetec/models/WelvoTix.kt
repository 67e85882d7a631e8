package com.caltetra.cytetec.models

import y9.c_2

/**
 * Only the two image URLs and shareUrl may be null; every other field is non-nullable and must be
 * present in the payload.
 */
data class WelvoTix(
    @c_2("frontImgUrl")
    val frontImgUrl: String?,
    @c_2("backImgUrl")
    val backImgUrl: String?,
    @c_2("type")
    val type: String,
    @c_2("barcodeUrl")
    val barcodeUrl: String,
    @c_2("section")
    val section: String,
    @c_2("row")
    val row: String,
    @c_2("seat")
    val seat: String,
    @c_2("level")
    val level: String,
    @c_2("name")
    val ticketName: String,
    @c_2("information")
    val ticketDescription: String,
    @c_2("expireDate")
    val expireDate: String,
    @c_2("shareUrl")
    val shareUrl: String?,
    @c_2("ticketId")
    val ticketId: Int
)
