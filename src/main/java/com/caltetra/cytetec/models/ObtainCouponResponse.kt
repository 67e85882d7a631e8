/*
 * Gson maps a coupon reply into this pair of nullable code fields.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class ObtainCouponResponse(
    @SerializedName("qrCodeUrl")
    val qrCodeUrl: String?,
    @SerializedName("secretCode")
    val secretCode: String?
)
