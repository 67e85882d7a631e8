package com.caltetra.cytetec.models

import org.joda.time.LocalDate
import y9.c_2

/**
 * Every field is nullable because the JSON may omit any of them; pictureUrl is read into imageUrl.
 */
data class Player(
    @field:c_2(value = "id") val id: String?,
    @field:c_2(value = "teamId") val teamId: String?,
    @field:c_2(value = "line") val line: Int?,

    @field:c_2(value = "countryOfBirth") val countryOfBirth: String?,
    @field:c_2(value = "placeOfBirth") val placeOfBirth: String?,
    @field:c_2(value = "dateOfBirth") val dateOfBirth: LocalDate?,
    @field:c_2(value = "nationality") val nationality: String?,

    @field:c_2(value = "firstName") val firstName: String?,
    @field:c_2(value = "lastName") val lastName: String?,

    @field:c_2(value = "role") val role: String?, // GOALIE, LEFT_DEFENSEMAN, RIGHT_DEFENSEMAN, LEFT_WING, RIGHT_WING, CENTER
    @field:c_2(value = "handedness") val handedness: String?, // LEFT, RIGHT

    @field:c_2(value = "height") val height: Int?,
    @field:c_2(value = "weight") val weight: Int?,

    @field:c_2(value = "captain") val captain: Boolean?,
    @field:c_2(value = "rookie") val rookie: Boolean?,
    @field:c_2(value = "alternateCaptain") val alternateCaptain: Boolean?,

    @field:c_2(value = "jersey") val jersey: Int?,

    @field:c_2(value = "pictureUrl") val imageUrl: String?
) {

    /**
     * The companion is named ROLES, so these constants can be referenced as Player.ROLES.X as well
     * as Player.X.
     */
    companion object ROLES {
        const val GOALIE = "GOALIE"

        /**
         * The constant names say DEFENCE_MAN, but the values must stay "DEFENSEMAN" to match role.
         */
        const val LEFT_DEFENCE_MAN = "LEFT_DEFENSEMAN"
        const val RIGHT_DEFENCE_MAN = "RIGHT_DEFENSEMAN"
        const val LEFT_WING = "LEFT_WING"
        const val RIGHT_WING = "RIGHT_WING"
        const val CENTER = "CENTER"
        const val HANDEDNESS_LEFT = "LEFT"
        const val HANDEDNESS_RIGHT = "RIGHT"
        /**
         * These group keys are local labels and never values of role.
         */
        const val ROLE_GROUP_DEFENDERS = "role_group_defenders"
        const val ROLE_GROUP_ATTACKERS = "role_group_attackers"

        /**
         * GOALIE belongs to neither group.
         */
        val DEFENDERS = listOf(LEFT_DEFENCE_MAN, RIGHT_DEFENCE_MAN)
        val ATTACKERS = listOf(LEFT_WING, RIGHT_WING, CENTER)
    }
}
