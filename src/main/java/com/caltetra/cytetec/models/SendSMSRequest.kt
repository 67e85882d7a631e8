/*
 * Gson request body carrying one phone number under the key phoneNumber.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class SendSMSRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String
)
