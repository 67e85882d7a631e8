package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * One row per period, keyed by periodNumber; the three control durations split puck possession
 * between home, away and contested.
 */
data class PuckStats(
        @field:JsonField("periodNumber") val periodNumber: Int,
        @field:JsonField("homeTeamControlDuration") val homeTeamControlDuration: Float,
        @field:JsonField("awayTeamControlDuration") val awayTeamControlDuration: Float,
        @field:JsonField("contestedControlDuration") val contestedControlDuration: Float,
        @field:JsonField("distance") val distance: Float
)
