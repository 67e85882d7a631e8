package com.caltetra.cytetec.models

import y9.c_2

/**
 * The returned requestId identifies this SMS request for later calls.
 */
data class SendSMSResponse(
    @c_2("requestId")
    val requestId: String
)
