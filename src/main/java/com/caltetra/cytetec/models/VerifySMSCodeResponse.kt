package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Result of a verified code; ticketMasterToken is nullable and may be absent.
 */
data class VerifySMSCodeResponse(
    @JsonField("token")
    val token: String,
    @JsonField("ticketmaster_token")
    val ticketMasterToken: String?
)
