package com.caltetra.cytetec.models

import y9.c_2

/**
 * The players list is declared non-null, yet it has no default for a missing key.
 */
data class PlayersResponse(
    @c_2("players")
    val players: List<Player>
) : CacheableResponseBase()
