package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Model for a single news topic
 */
data class NewsTopic(
        @JsonField("id") val id:String?,
        @JsonField("title") val title: String?,
        @JsonField("url") val url: String?,
        @JsonField("thumbnail") val thumbnail: String?,
        @JsonField("publishDate") val publishDate: DateTime?
)
