package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * A goal entry; goal types may include the no-goal markers below, so an entry does not always mean
 * a scored goal.
 */
data class GoalEvent(
        @field:SerializedName("logTime")
        override val logTime: DateTime,
        @field:SerializedName("gameTime")
        override val gameTime: Int,
        @field:SerializedName("period")
        override val period: Int,
        @field:SerializedName("scorerPlayerId")
        val scorerPlayerId: String,
        @field:SerializedName("winningGoal")
        val winningGoal: Boolean,
        @field:SerializedName("goalTypes")
        val goalTypes: List<String>?,
        @field:SerializedName("assistantPlayerIds")
        val assistantPlayerIds: List<String>?,
        @field:SerializedName("videoClipUrl")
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
