/*
 * Gson maps a player profile into this class. Every field is nullable, and the field-targeted
 * annotations put SerializedName on the backing fields, where Gson reads it. The companion holds
 * the string codes for role and handedness, plus lists that group roles by position.
 */
package com.caltetra.cytetec.models

import org.joda.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 * imageUrl is read from the JSON key pictureUrl.
 */
data class Player(
    @field:SerializedName(value = "id") val id: String?,
    @field:SerializedName(value = "teamId") val teamId: String?,
    @field:SerializedName(value = "line") val line: Int?,

    @field:SerializedName(value = "countryOfBirth") val countryOfBirth: String?,
    @field:SerializedName(value = "placeOfBirth") val placeOfBirth: String?,
    @field:SerializedName(value = "dateOfBirth") val dateOfBirth: LocalDate?,
    @field:SerializedName(value = "nationality") val nationality: String?,

    @field:SerializedName(value = "firstName") val firstName: String?,
    @field:SerializedName(value = "lastName") val lastName: String?,

    @field:SerializedName(value = "role") val role: String?, // GOALIE, LEFT_DEFENSEMAN, RIGHT_DEFENSEMAN, LEFT_WING, RIGHT_WING, CENTER
    @field:SerializedName(value = "handedness") val handedness: String?, // LEFT, RIGHT

    @field:SerializedName(value = "height") val height: Int?,
    @field:SerializedName(value = "weight") val weight: Int?,

    @field:SerializedName(value = "captain") val captain: Boolean?,
    @field:SerializedName(value = "rookie") val rookie: Boolean?,
    @field:SerializedName(value = "alternateCaptain") val alternateCaptain: Boolean?,

    @field:SerializedName(value = "jersey") val jersey: Int?,

    @field:SerializedName(value = "pictureUrl") val imageUrl: String?
) {

    /**
     * The companion is named ROLES, so its constants are reachable as Player.GOALIE or
     * Player.ROLES.GOALIE.
     */
    companion object ROLES {
        const val GOALIE = "GOALIE"

        /**
         * The constant names spell DEFENCE, but their values use DEFENSEMAN, matching the role
         * codes noted on the role field.
         */
        const val LEFT_DEFENCE_MAN = "LEFT_DEFENSEMAN"
        const val RIGHT_DEFENCE_MAN = "RIGHT_DEFENSEMAN"
        const val LEFT_WING = "LEFT_WING"
        const val RIGHT_WING = "RIGHT_WING"
        const val CENTER = "CENTER"
        const val HANDEDNESS_LEFT = "LEFT"
        const val HANDEDNESS_RIGHT = "RIGHT"
        /**
         * These group keys are lowercase identifiers, not role codes, so they never equal a role
         * value.
         */
        const val ROLE_GROUP_DEFENDERS = "role_group_defenders"
        const val ROLE_GROUP_ATTACKERS = "role_group_attackers"

        /**
         * GOALIE is in neither list, so a goalie falls in no group.
         */
        val DEFENDERS = listOf(LEFT_DEFENCE_MAN, RIGHT_DEFENCE_MAN)
        val ATTACKERS = listOf(LEFT_WING, RIGHT_WING, CENTER)
    }
}
