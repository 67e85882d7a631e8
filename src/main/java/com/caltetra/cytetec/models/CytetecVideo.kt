/*
 * Gson maps each JSON key named in the annotations onto a video record. Every field is nullable,
 * so a missing key leaves that field null.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class CytetecVideo(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("uri")
    val uri: String?,

    @field:SerializedName("thumb")
    val thumb: String?,

    @field:SerializedName("publishDate")
    val publishDate: DateTime?
)
