package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

/**
 * One of the teams of a game.

 * @property goals An amount of goals the team has scored during the game.
 */
data class GameTeam(
        @field:SerializedName("teamId")
        override val cytetecTeamId: String?,
        @field:SerializedName("goals")
        override val goals: Int,
        @field:SerializedName("teamPlaceholder")
        override val teamPlaceHolder: String?
) : GameTeamBase()
