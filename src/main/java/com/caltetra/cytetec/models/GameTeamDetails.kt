package com.caltetra.cytetec.models

import y9.c_2

/**
 * Detailed team data for one game; every event list is nullable and may be absent from the
 * response.
 */
data class GameTeamDetails(
        @field:c_2("teamId")
        override val cytetecTeamId: String?,
        @field:c_2("teamPlaceHolder")
        override val teamPlaceHolder: String?,
        @field:c_2("goals")
        override val goals: Int,
        @field:c_2("timeOut")
        val timeOut: Int?,
        @field:c_2("goalEvents")
        val goalEvents: List<GoalEvent>?,
        @field:c_2("penaltyEvents")
        val penaltyEvents: List<PenaltyEvent>?,
        @field:c_2("goalKeeperEvents")
        val goalKeeperEvent: List<GoalKeeperEvent>?,
        @field:c_2("goalKeeperChanges")
        val goalKeeperChanges: List<GoalKeeperChanges>?
) : GameTeamBase()
