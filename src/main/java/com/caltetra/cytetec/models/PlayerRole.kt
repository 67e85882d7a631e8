package com.caltetra.cytetec.models

import y9.c_2

/**
 * Every field is nullable because the JSON may omit any of them, including the role list.
 */
data class PlayerRole(
        @c_2("teamId")
        val teamId: String?,
        @c_2("playerId")
        val playerId: String?,
        @c_2("roles")
        val roles: List<String>?
)
