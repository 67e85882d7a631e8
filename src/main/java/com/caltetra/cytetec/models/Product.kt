package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only validationType and couponValueText are non-null, so JSON lacking either cannot map to this
 * class; every other field may be absent and must be null-checked.
 */
data class Product(
        @field:JsonField("id") val id: String?,
        @field:JsonField("imgUrl") val imageUrl: String?,
        @field:JsonField("name") val name: String?,
        @field:JsonField("priceInApp") val priceInApp: Float?,
        @field:JsonField("priceAtShop") val priceAtShop: Float?,
        @field:JsonField("vat") val vat: Float?,
        @field:JsonField("validationType") val validationType: String,
        @field:JsonField("swipeValidationText") val swipeValidationText: String?,
        @field:JsonField("couponValueText") val couponValueText: String,
        @field:JsonField("description") val description: String?,
        @field:JsonField("type") val type: String?,
        @field:JsonField("staticQrCodeUrl") val staticQrCodeUrl: String?
) {
    /**
     * The constants below are the known values of type and validationType, which stay plain
     * strings so an unlisted value still deserializes.
     */
    companion object {
        const val TYPE_COUPON   = "COUPON"
        const val TYPE_PARKING  = "PARKING"
        const val TYPE_PRODUCT  = "PRODUCT"
        const val TYPE_PERMANENT_COUPON = "PERMANENT_COUPON"

        const val SWIPE_VALIDATION  = "SWIPE"
        const val QR_VALIDATION     = "QR"
    }
}
