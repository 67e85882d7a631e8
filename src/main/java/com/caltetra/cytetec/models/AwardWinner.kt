/*
 * Gson model of one award winner, linked to a player id and a team id, whose category code is
 * compared with the constants below.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class AwardWinner(
        @SerializedName("id") val id: Int?,
        @SerializedName("awardCategory") val awardCategory: Int?,
        @SerializedName("awardIssuer") val awardIssuer: String?,
        @SerializedName("awardName") val awardName: String?,
        @SerializedName("awardPoint") val awardPoint: Int?,
        @SerializedName("playerId") val playerId: String?,
        @SerializedName("teamId") val teamId: String?) {

    /**
     * Known awardCategory codes; since the field is a nullable Int, it can hold other values or
     * null.
     */
    companion object {
        const val AWARD_CATEGORY_ALUMNI_STAR = 1
        const val AWARD_CATEGORY_GOLDEN_HELMET = 5
        const val AWARD_CATEGORY_RED_BULL = 7
    }
}
