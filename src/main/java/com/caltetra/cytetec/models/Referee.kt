/*
 * Holds one referee or official as read by Gson. Every field is nullable, and roleAbbrv and
 * secondaryID fill properties with different names. Both ids are Long values, while jersey is an
 * Int.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class Referee(
        @field:SerializedName("firstName") val firstName: String?,
        @field:SerializedName("lastName") val lastName: String?,
        @field:SerializedName("jersey") val jersey: Int?,
        @field:SerializedName("officialID") val officialID: Long?,
        @field:SerializedName("roleAbbrv") val roleAbbreviation: String?,
        @field:SerializedName("roleName") val roleName: String?,
        @field:SerializedName("secondaryID") val secondaryId: Long?,
        @field:SerializedName("pictureUrl") val pictureUrl: String?
)
