package com.caltetra.cytetec.models

import y9.JsonField

/**
 * Both fields are non-null strings passed to JSON as they are.
 */
data class BorrowTicketRequest(
        @JsonField("phoneNumber") val phoneNumber: String,
        @JsonField("expirationDate") val expirationDate: String)
