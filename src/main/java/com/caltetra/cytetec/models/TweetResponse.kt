package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Tweets come from the "content" key; caching behaviour comes from CacheableResponseBase.
 */
data class TweetResponse(
        @JsonField("content") val tweets: List<Tweet>
) : CacheableResponseBase()
