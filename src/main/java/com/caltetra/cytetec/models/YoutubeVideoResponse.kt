/*
 * Wraps the video list read from the JSON key content and extends CacheableResponseBase.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class YoutubeVideoResponse(
        @SerializedName("content")
        val videos: List<YoutubeVideo>
) : CacheableResponseBase()
