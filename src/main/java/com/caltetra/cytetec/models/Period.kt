/*
 * Holds one period's index, per-team goal counts, time span and category, parsed by Gson.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("index") val index: Int,
    @SerializedName("homeTeamGoals") val homeTeamGoals: Int,
    @SerializedName("awayTeamGoals") val awayTeamGoals: Int,
    @SerializedName("category") val category: String,
    @SerializedName("startTime") val startTime: Int,
    @SerializedName("endTime") val endTime: Int
) {
    /**
     * These are the known category strings. category is a plain String, so any other value from
     * the server passes through unchecked.
     */
    companion object {
        const val CATEGORY_NORMAL = "NORMAL"
        const val CATEGORY_EXTENDED = "EXTENDED"
        const val CATEGORY_OVER_TIME = "OVERTIME"
        const val CATEGORY_WINNING_SHOT_COMPETITION = "WINNING_SHOT_COMPETITION"
    }
}
