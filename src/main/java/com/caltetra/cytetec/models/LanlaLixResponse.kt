/*
 * Gson-parsed reply holding a nullable list of shot events. Each event carries team ids, game
 * time, period, shot coordinates, and shooter and blocker ids. The class extends
 * CacheableResponseBase and adds four string constants for event kinds.
 */
package com.caltetra.cytetec.models

import com.google.gson.annotations.SerializedName

data class LanlaLixResponse(
    @SerializedName("gameShootingMap")
    val gameShootingMap: List<GameShootingMap>?
) : CacheableResponseBase() {

    companion object {

        /**
         * These constants are plain strings, and parsing never checks eventType against them, so
         * an unlisted value still loads.
         */
        const val EVENT_TYPE_GOAL = "GOAL"
        const val EVENT_TYPE_GOALIE_BLOCKED = "GOALIE_BLOCKED"
        const val EVENT_TYPE_PLAYER_BLOCKED = "PLAYER_BLOCKED"
        const val EVENT_TYPE_MISSED = "MISSED"
    }

    data class GameShootingMap(
        @SerializedName("type")
        val type: String,
        @SerializedName("shootingTeamId")
        val shootingTeamId: Int,
        @SerializedName("leftTeam")
        val leftTeam: Int,
        @SerializedName("rightTeam")
        val rightTeam: Int,
        @SerializedName("gameTime")
        val gameTime: Int,
        @SerializedName("period")
        val period: Short,
        @SerializedName("shotX")
        val shotX: Int,
        @SerializedName("shotY")
        val shotY: Int,
        @SerializedName("blockerId")
        val blockerId: Int,
        @SerializedName("shooterId")
        val shooterId: Int,
        @SerializedName("eventType")
        val eventType: String
    )
}
