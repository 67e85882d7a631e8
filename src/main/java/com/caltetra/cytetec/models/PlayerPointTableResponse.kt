package com.caltetra.cytetec.models

import y9.c_2

/**
 * Unlike the other lists here, playerPointTable is non-null, so a missing key can still leave it
 * null at runtime.
 */
data class PlayerPointTableResponse(
    @c_2("playerPointTable")
    val playerPointTable: List<PlayerStats>
) : CacheableResponseBase()
