package com.caltetra.cytetec.models

import json.JsonField

/**
 * Maps the "VideoItem[]" JSON array to the list and inherits caching behaviour from
 * CacheableResponseBase.
 */
data class CytetecVideosResponse(

    @field:JsonField("VideoItem[]")
    val videos: List<CytetecVideo>

) : CacheableResponseBase()
