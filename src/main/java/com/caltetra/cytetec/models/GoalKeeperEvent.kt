package com.caltetra.cytetec.models

import org.joda.time.DateTime
import y9.c_2

/**
 * Goalkeeper entry with beginTime, endTime and emptyNet read as raw integers from the response.
 */
data class GoalKeeperEvent(
        @field:c_2("logTime")
        override val logTime: DateTime,
        @field:c_2("gameTime")
        override val gameTime: Int,
        @field:c_2("period")
        override val period: Int,
        @field:c_2("playerId")
        val playerId: String,
        @field:c_2("beginTime")
        val beginTime: Int,
        @field:c_2("emptyNet")
        val emptyNet: Int,
        @field:c_2("endTime")
        val endTime: Int
) : GameEvent()
