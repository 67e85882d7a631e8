package com.caltetra.cytetec.models

import y9.c_2

/**
 * One of the teams of a game.

 * @property goals An amount of goals the team has scored during the game.
 */
data class GameTeam(
        @field:c_2("teamId")
        override val cytetecTeamId: String?,
        @field:c_2("goals")
        override val goals: Int,
        @field:c_2("teamPlaceholder")
        override val teamPlaceHolder: String?
) : GameTeamBase()
