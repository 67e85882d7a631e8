package com.caltetra.cytetec.models

import org.joda.time.DateTime
import y9.c_2

/**
 * Goalie swap; either id may be null, and the game time is read from the "time" key instead of
 * "gameTime".
 */
data class GoalKeeperChanges(
        @field:c_2("previousGoalie")
        val previousGoalId: String?,
        @field:c_2("nextGoalie")
        val nextGoalId: String?,
        @field:c_2("time")
        override val gameTime: Int,
        @field:c_2("period")
        override val period: Int
) : GameEvent() {

    /**
     * [GoalKeeperChanges] doesn't have a [logTime], so use the creation date.
     */
    override val logTime: DateTime = DateTime()

}
