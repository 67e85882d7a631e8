/*
 * Describes one shot in a shot competition, naming the shooting and blocking players and teams by
 * id strings. shotNumber is a plain Int with no range check, and goalScored and winningGoal are
 * separate flags that nothing here keeps consistent.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class WinningShotCompetitionEvent(
        @SerializedName("shootingPlayerId")
        val shootingPlayerId: String,
        @SerializedName("blockingPlayerId")
        val blockingPlayerId: String,
        @SerializedName("shotNumber")
        val shotNumber: Int,
        @SerializedName("shootingTeamId")
        val shootingTeamId: String,
        @SerializedName("blockingTeamId")
        val blockingTeamId: String,
        @SerializedName("goalScored")
        val goalScored: Boolean,
        @SerializedName("winningGoal")
        val winningGoal: Boolean
)
