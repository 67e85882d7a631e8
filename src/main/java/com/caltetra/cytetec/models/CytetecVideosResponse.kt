/*
 * Holds the videos Gson reads from the JSON key "VideoItem[]", on a cacheable response base.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class CytetecVideosResponse(

    @field:SerializedName("VideoItem[]")
    val videos: List<CytetecVideo>

) : CacheableResponseBase()
