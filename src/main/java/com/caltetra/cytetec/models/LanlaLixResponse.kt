package com.caltetra.cytetec.models

import y9.c_2

/**
 * The shot list is nullable, so consumers must treat null separately from an empty list.
 */
data class LanlaLixResponse(
    @c_2("gameShootingMap")
    val gameShootingMap: List<GameShootingMap>?
) : CacheableResponseBase() {

    companion object {

        /**
         * Values compared against GameShootingMap.eventType; any other string matches none of
         * these constants.
         */
        const val EVENT_TYPE_GOAL = "GOAL"
        const val EVENT_TYPE_GOALIE_BLOCKED = "GOALIE_BLOCKED"
        const val EVENT_TYPE_PLAYER_BLOCKED = "PLAYER_BLOCKED"
        const val EVENT_TYPE_MISSED = "MISSED"
    }

    /**
     * Team ids, coordinates and blocker and shooter ids are non-null Ints, so the payload must
     * always supply them.
     */
    data class GameShootingMap(
        @c_2("type")
        val type: String,
        @c_2("shootingTeamId")
        val shootingTeamId: Int,
        @c_2("leftTeam")
        val leftTeam: Int,
        @c_2("rightTeam")
        val rightTeam: Int,
        @c_2("gameTime")
        val gameTime: Int,
        @c_2("period")
        val period: Short,
        @c_2("shotX")
        val shotX: Int,
        @c_2("shotY")
        val shotY: Int,
        @c_2("blockerId")
        val blockerId: Int,
        @c_2("shooterId")
        val shooterId: Int,
        @c_2("eventType")
        val eventType: String
    )
}
