/*
 * Wraps the tweet list read from the JSON key content and extends CacheableResponseBase.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class TweetResponse(
        @SerializedName("content") val tweets: List<Tweet>
) : CacheableResponseBase()
