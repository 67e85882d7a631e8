/*
 * Holds one media item attached to a tweet, read from JSON through Gson's SerializedName keys. Its
 * fields are mutable vars, and every link field is nullable, so callers must check which URL is
 * present before using it.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class TweetEntity(
        @SerializedName("type")
        var type: String,
        @SerializedName("height")
        var height: Int,
        @SerializedName("width")
        var width: Int,
        @SerializedName("pic_url")
        var imageUrl: String?,
        @SerializedName("video_url")
        var videoUrl: String?,
        @SerializedName("tweet_url")
        var tweetUrl: String?,
        @SerializedName("url")
        var url: String?,
        @SerializedName("thumbnail")
        var thumbnail: String?
) {
    /**
     * These values are not enforced: any other type string from the JSON is stored unchanged.
     */
    companion object {
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_ANIMATED_GIF = "animated_gif"
    }
}
