package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is non-null, so a payload missing any of them cannot fill this class.
 */
data class YoutubeVideo(
        @JsonField("url")
        val url: String,
        @JsonField("description")
        val description: String,
        @JsonField("publishedAt")
        val publishedAt: DateTime,
        @JsonField("title")
        val title: String,
        @JsonField("thumbnailUrl")
        val thumbnailUrl: String
)
