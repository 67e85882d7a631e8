/*
 * Gson-mapped message with text content, a product id and a link, any of which may be null.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class GeoFenceMessage(
        @field:SerializedName("content")
        val content: String?,
        @field:SerializedName("productId")
        val productId: String?,
        @field:SerializedName("link")
        val link: String?
)
