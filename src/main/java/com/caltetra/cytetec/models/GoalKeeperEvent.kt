/*
 * Goalkeeper event in a game, read by Gson, that holds the player and the begin, end and empty-net
 * values next to the shared event timing.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * Its logTime is read from JSON, unlike GoalKeeperChanges, which sets logTime when the object is
 * created.
 */
data class GoalKeeperEvent(
        @field:SerializedName("logTime")
        override val logTime: DateTime,
        @field:SerializedName("gameTime")
        override val gameTime: Int,
        @field:SerializedName("period")
        override val period: Int,
        @field:SerializedName("playerId")
        val playerId: String,
        @field:SerializedName("beginTime")
        val beginTime: Int,
        @field:SerializedName("emptyNet")
        val emptyNet: Int,
        @field:SerializedName("endTime")
        val endTime: Int
) : GameEvent()
