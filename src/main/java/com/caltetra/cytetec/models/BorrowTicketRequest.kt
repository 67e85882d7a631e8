/*
 * Gson request body carrying a phone number and an expiration date, both non-null strings.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class BorrowTicketRequest(
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("expirationDate") val expirationDate: String)
