package com.caltetra.cytetec.models

import y9.c_2

/**
 * The category holds one of the CATEGORY constants, and index orders the periods.
 */
data class Period(
    @c_2("index") val index: Int,
    @c_2("homeTeamGoals") val homeTeamGoals: Int,
    @c_2("awayTeamGoals") val awayTeamGoals: Int,
    @c_2("category") val category: String,
    @c_2("startTime") val startTime: Int,
    @c_2("endTime") val endTime: Int
) {
    companion object {
        const val CATEGORY_NORMAL = "NORMAL"
        const val CATEGORY_EXTENDED = "EXTENDED"
        const val CATEGORY_OVER_TIME = "OVERTIME"
        /**
         * A shootout period, matched by string, so it must equal the server value exactly.
         */
        const val CATEGORY_WINNING_SHOT_COMPETITION = "WINNING_SHOT_COMPETITION"
    }
}
