/*
 * Holds one product as Gson reads it from JSON, with each key set by @field:SerializedName, so
 * imgUrl fills imageUrl. Most fields may be null, but validationType and couponValueText are
 * declared non-null. The companion constants give the string values that the type and
 * validationType fields take.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class Product(
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("imgUrl") val imageUrl: String?,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("priceInApp") val priceInApp: Float?,
        @field:SerializedName("priceAtShop") val priceAtShop: Float?,
        @field:SerializedName("vat") val vat: Float?,
        @field:SerializedName("validationType") val validationType: String,
        @field:SerializedName("swipeValidationText") val swipeValidationText: String?,
        @field:SerializedName("couponValueText") val couponValueText: String,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("staticQrCodeUrl") val staticQrCodeUrl: String?
) {
    /**
     * Nothing in this class checks type against these constants, so a value the server sends that
     * is not listed here is still kept as it is.
     */
    companion object {
        const val TYPE_COUPON   = "COUPON"
        const val TYPE_PARKING  = "PARKING"
        const val TYPE_PRODUCT  = "PRODUCT"
        const val TYPE_PERMANENT_COUPON = "PERMANENT_COUPON"

        /**
         * These are the values for validationType; swipeValidationText sits beside the SWIPE case.
         */
        const val SWIPE_VALIDATION  = "SWIPE"
        const val QR_VALIDATION     = "QR"
    }
}
