/*
 * Result of SMS code verification: a required token and an optional second token that may be null.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class VerifySMSCodeResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("ticketmaster_token")
    val ticketMasterToken: String?
)
