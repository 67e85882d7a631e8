package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Sent to check an SMS code against the request that issued it.
 */
data class VerifySMSCodeRequest(
    @JsonField("requestId")
    val requestId: String,
    @JsonField("code")
    val code: String
)
