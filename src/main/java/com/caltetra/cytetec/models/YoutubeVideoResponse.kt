package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Videos come from the "content" key, with caching from CacheableResponseBase.
 */
data class YoutubeVideoResponse(
        @JsonField("content")
        val videos: List<YoutubeVideo>
) : CacheableResponseBase()
