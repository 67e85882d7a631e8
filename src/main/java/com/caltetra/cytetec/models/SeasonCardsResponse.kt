package com.caltetra.cytetec.models

import y9.c_2

/**
 * The token can be absent, so callers must handle a null refresh token.
 */
data class SeasonCardsResponse(
    @c_2("tickets")
    val tickets: List<WelvoTix>,
    @c_2("token")
    val refreshToken: String?
)
