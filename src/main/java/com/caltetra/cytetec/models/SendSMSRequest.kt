package com.caltetra.cytetec.models

import y9.c_2

/**
 * Request body carrying only the phone number as given.
 */
data class SendSMSRequest(
    @c_2("phoneNumber")
    val phoneNumber: String
)
