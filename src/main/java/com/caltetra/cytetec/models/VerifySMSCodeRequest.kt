package com.caltetra.cytetec.models

import json.JsonField

/**
 * Sent to check an SMS code against the request that issued it.
 */
data class VerifySMSCodeRequest(
    @JsonField("requestId")
    val requestId: String,
    @JsonField("code")
    val code: String
)
