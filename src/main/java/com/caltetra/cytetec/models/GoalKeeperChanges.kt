package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * Goalie swap; either id may be null, and the game time is read from the "time" key instead of
 * "gameTime".
 */
data class GoalKeeperChanges(
        @field:SerializedName("previousGoalie")
        val previousGoalId: String?,
        @field:SerializedName("nextGoalie")
        val nextGoalId: String?,
        @field:SerializedName("time")
        override val gameTime: Int,
        @field:SerializedName("period")
        override val period: Int
) : GameEvent() {

    /**
     * [GoalKeeperChanges] doesn't have a [logTime], so use the creation date.
     */
    override val logTime: DateTime = DateTime()

}
