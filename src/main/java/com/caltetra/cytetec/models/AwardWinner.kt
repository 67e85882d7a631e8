package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

data class AwardWinner(
        @JsonField("id") val id: Int?,
        @JsonField("awardCategory") val awardCategory: Int?,
        @JsonField("awardIssuer") val awardIssuer: String?,
        @JsonField("awardName") val awardName: String?,
        @JsonField("awardPoint") val awardPoint: Int?,
        @JsonField("playerId") val playerId: String?,
        @JsonField("teamId") val teamId: String?) {

    /**
     * Known awardCategory codes; any other value is a category with no named constant here.
     */
    companion object {
        const val AWARD_CATEGORY_ALUMNI_STAR = 1
        const val AWARD_CATEGORY_GOLDEN_HELMET = 5
        const val AWARD_CATEGORY_RED_BULL = 7
    }
}
