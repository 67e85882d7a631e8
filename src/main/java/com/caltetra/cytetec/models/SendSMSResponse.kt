/*
 * Gson model reading the requestId string from a send-SMS reply.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class SendSMSResponse(
    @SerializedName("requestId")
    val requestId: String
)
