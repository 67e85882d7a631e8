package com.caltetra.cytetec.models

import y9.c_2

/**
 * Both fields are nullable, so either may be absent from the response.
 */
data class ObtainCouponResponse(
    @c_2("qrCodeUrl")
    val qrCodeUrl: String?,
    @c_2("secretCode")
    val secretCode: String?
)
