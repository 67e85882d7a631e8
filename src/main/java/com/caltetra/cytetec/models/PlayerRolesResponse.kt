package com.caltetra.cytetec.models

import y9.c_2

/**
 * The list is null, not empty, when the response has no playerRoles key.
 */
data class PlayerRolesResponse(
        @c_2("playerRoles")
        val playerRoles: List<PlayerRole>?
) : CacheableResponseBase()
