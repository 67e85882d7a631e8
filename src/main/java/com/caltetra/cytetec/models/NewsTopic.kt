package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * Model for a single news topic
 */
data class NewsTopic(
        @SerializedName("id") val id:String?,
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("publishDate") val publishDate: DateTime?
)
