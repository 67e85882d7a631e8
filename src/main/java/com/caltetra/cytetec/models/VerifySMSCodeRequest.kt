/*
 * Request body that carries an SMS code together with its requestId; both fields are required.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class VerifySMSCodeRequest(
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("code")
    val code: String
)
