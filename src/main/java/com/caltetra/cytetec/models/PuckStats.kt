/*
 * Holds puck statistics for one period as read by Gson. Every field is a non-null Int or Float, so
 * a missing key leaves the primitive default of 0.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class PuckStats(
        @field:SerializedName("periodNumber") val periodNumber: Int,
        @field:SerializedName("homeTeamControlDuration") val homeTeamControlDuration: Float,
        @field:SerializedName("awayTeamControlDuration") val awayTeamControlDuration: Float,
        @field:SerializedName("contestedControlDuration") val contestedControlDuration: Float,
        @field:SerializedName("distance") val distance: Float
)
