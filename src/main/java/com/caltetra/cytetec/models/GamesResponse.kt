package com.caltetra.cytetec.models

import y9.c_2

/**
 * Carries the games list together with whatever caching state CacheableResponseBase holds.
 */
data class GamesResponse(
        @field:c_2("games")
        val games: List<Game>
) : CacheableResponseBase()
