package com.caltetra.cytetec.models

/**
 * Container for news topics
 */

data class NewsTopicsResponse(val topics: List<NewsTopic>) : CacheableResponseBase()
