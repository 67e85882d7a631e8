package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * Goalie swap; either id may be null, and the game time is read from the "time" key instead of
 * "gameTime".
 */
data class GoalKeeperChanges(
        @field:SerializedName("previousGoalie")
        val previousGoalId: String? = null,
        @field:SerializedName("nextGoalie")
        val nextGoalId: String? = null,
        @field:SerializedName("time")
        override val gameTime: Int = 0,
        @field:SerializedName("period")
        override val period: Int = 0
) : GameEvent() {

    /**
     * [GoalKeeperChanges] doesn't have a [logTime], so use the creation date. The defaults above
     * give the class a no-argument constructor, which Gson calls, so this initializer runs.
     */
    override val logTime: DateTime = DateTime()

}
