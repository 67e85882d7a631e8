/*
 * Detailed per-team data of one game, read by Gson from JSON, that adds a timeout and event lists
 * to the base team fields.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * The placeholder is read from either teamPlaceHolder or teamPlaceholder, and every event list is
 * nullable, so code reading them must handle null.
 */
data class GameTeamDetails(
        @field:SerializedName("teamId")
        override val cytetecTeamId: String?,
        @field:SerializedName(value = "teamPlaceHolder", alternate = ["teamPlaceholder"])
        override val teamPlaceHolder: String?,
        @field:SerializedName("goals")
        override val goals: Int,
        @field:SerializedName("timeOut")
        val timeOut: Int?,
        @field:SerializedName("goalEvents")
        val goalEvents: List<GoalEvent>?,
        @field:SerializedName("penaltyEvents")
        val penaltyEvents: List<PenaltyEvent>?,
        @field:SerializedName("goalKeeperEvents")
        val goalKeeperEvent: List<GoalKeeperEvent>?,
        @field:SerializedName("goalKeeperChanges")
        val goalKeeperChanges: List<GoalKeeperChanges>?
) : GameTeamBase()
