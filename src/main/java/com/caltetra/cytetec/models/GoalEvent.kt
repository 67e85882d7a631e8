package com.caltetra.cytetec.models

import org.joda.time.DateTime
import y9.c_2

/**
 * A goal entry; goal types may include the no-goal markers below, so an entry does not always mean
 * a scored goal.
 */
data class GoalEvent(
        @field:c_2("logTime")
        override val logTime: DateTime,
        @field:c_2("gameTime")
        override val gameTime: Int,
        @field:c_2("period")
        override val period: Int,
        @field:c_2("scorerPlayerId")
        val scorerPlayerId: String,
        @field:c_2("winningGoal")
        val winningGoal: Boolean,
        @field:c_2("goalTypes")
        val goalTypes: List<String>?,
        @field:c_2("assistantPlayerIds")
        val assistantPlayerIds: List<String>?,
        @field:c_2("videoClipUrl")
        val videoClipUrl: String?
) : GameEvent() {

    /**
     * Compare these codes against entries of goalTypes to find entries that did not count as
     * goals.
     */
    companion object {
        /**
         * Goal type marking that no goal was scored because a penalty shot was missed.
         */
        const val GOAL_TYPE_NO_GOAL_MISSED_PENALTY = "RL0"

        /**
         * Goal type marking that no goal was given after a video check.
         */
        const val GOAL_TYPE_NO_GOAL_VIDEO_CHECK = "VT0"
    }

}
