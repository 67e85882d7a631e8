package com.caltetra.cytetec.models

import y9.c_2

/**
 * The JSON key is "items" but the property is named standings.
 */
data class StandingsResponse(
    @c_2("items")
    val standings: List<TeamStats>
) : CacheableResponseBase()
