package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * One shot in a winning shot competition. Players and teams are referenced by id strings, and
 * shotNumber orders shots within the competition.
 */
data class WinningShotCompetitionEvent(
        @JsonField("shootingPlayerId")
        val shootingPlayerId: String,
        @JsonField("blockingPlayerId")
        val blockingPlayerId: String,
        @JsonField("shotNumber")
        val shotNumber: Int,
        @JsonField("shootingTeamId")
        val shootingTeamId: String,
        @JsonField("blockingTeamId")
        val blockingTeamId: String,
        @JsonField("goalScored")
        val goalScored: Boolean,
        @JsonField("winningGoal")
        val winningGoal: Boolean
)
