/*
 * Holds one video entry whose fields are all non-null in Kotlin. publishedAt is a Joda DateTime,
 * so the JSON reader must be able to build that type.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class YoutubeVideo(
        @SerializedName("url")
        val url: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("publishedAt")
        val publishedAt: DateTime,
        @SerializedName("title")
        val title: String,
        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String
)
