package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Maps the "VideoItem[]" JSON array to the list and inherits caching behaviour from
 * CacheableResponseBase.
 */
data class CytetecVideosResponse(

    @field:JsonField("VideoItem[]")
    val videos: List<CytetecVideo>

) : CacheableResponseBase()
