package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both fields are non-null strings passed to JSON as they are.
 */
data class BorrowTicketRequest(
        @JsonField("phoneNumber") val phoneNumber: String,
        @JsonField("expirationDate") val expirationDate: String)
