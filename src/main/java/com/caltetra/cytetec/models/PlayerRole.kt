/*
 * Gson model of one player's role names within a team, and every field may be null.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PlayerRole(
        @SerializedName("teamId")
        val teamId: String?,
        @SerializedName("playerId")
        val playerId: String?,
        @SerializedName("roles")
        val roles: List<String>?
)
