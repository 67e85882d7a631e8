package com.caltetra.cytetec.models

import y9.c_2

/**
 * Every field is nullable, so each one can be missing from the response.
 */
data class GeoFenceMessage(
        @field:c_2("content")
        val content: String?,
        @field:c_2("productId")
        val productId: String?,
        @field:c_2("link")
        val link: String?
)
