/*
 * Cacheable Gson wrapper for the nullable "playerRoles" list.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PlayerRolesResponse(
        @SerializedName("playerRoles")
        val playerRoles: List<PlayerRole>?
) : CacheableResponseBase()
