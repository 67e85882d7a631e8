package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable, so a video may arrive without an id, link, thumbnail or publish date.
 */
data class CytetecVideo(

    @field:JsonField("id")
    val id: String?,

    @field:JsonField("title")
    val title: String?,

    @field:JsonField("uri")
    val uri: String?,

    @field:JsonField("thumb")
    val thumb: String?,

    @field:JsonField("publishDate")
    val publishDate: DateTime?
)
