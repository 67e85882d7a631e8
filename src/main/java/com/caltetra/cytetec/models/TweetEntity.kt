package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Media item of a tweet. Fields are var and the four URL fields are nullable, so absent keys in
 * the payload leave them null.
 */
data class TweetEntity(
        @JsonField("type")
        var type: String,
        @JsonField("height")
        var height: Int,
        @JsonField("width")
        var width: Int,
        @JsonField("pic_url")
        var imageUrl: String?,
        @JsonField("video_url")
        var videoUrl: String?,
        @JsonField("tweet_url")
        var tweetUrl: String?,
        @JsonField("url")
        var url: String?,
        @JsonField("thumbnail")
        var thumbnail: String?
) {
    /**
     * Known values of type; a type outside these is still stored as given.
     */
    companion object {
        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"
        const val TYPE_ANIMATED_GIF = "animated_gif"
    }
}
