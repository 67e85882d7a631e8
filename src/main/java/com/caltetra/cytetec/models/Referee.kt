package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so any of them may be missing in the JSON; roleAbbreviation maps from
 * the key "roleAbbrv".
 */
data class Referee(
        @field:JsonField("firstName") val firstName: String?,
        @field:JsonField("lastName") val lastName: String?,
        @field:JsonField("jersey") val jersey: Int?,
        @field:JsonField("officialID") val officialID: Long?,
        @field:JsonField("roleAbbrv") val roleAbbreviation: String?,
        @field:JsonField("roleName") val roleName: String?,
        @field:JsonField("secondaryID") val secondaryId: Long?,
        @field:JsonField("pictureUrl") val pictureUrl: String?
)
