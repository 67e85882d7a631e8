package com.caltetra.cytetec.models

import org.joda.time.DateTime
import y9.c_2

/**
 * Times are game-clock integers. A suffererPlayerId or playerId equal to PLAYER_ID_NO_PLAYER means
 * no player is linked.
 */
data class PenaltyEvent(
    @c_2("logTime") override val logTime: DateTime,
    @c_2("gameTime") override val gameTime: Int,
    @c_2("period") override val period: Int,
    @c_2("playerId") val playerId: String,
    @c_2("suffererPlayerId") val suffererPlayerId: String,
    @c_2("penaltyBegintime") val penaltyBegintime: Int,
    @c_2("penaltyEndtime") val penaltyEndtime: Int,
    @c_2("penaltyFaultName") val penaltyFaultName: String,
    @c_2("penaltyFaultType") val penaltyFaultType: String,
    @c_2("penaltyInfo") val penaltyInfo: String,
    @c_2("penaltyMinutes") val penaltyMinutes: Int
) : GameEvent() {
    companion object {
        /**
         * Compared against penaltyFaultType, not penaltyInfo.
         */
        const val PENALTY_FAULT_TYPE_TEAM_PENALTY = "JR"
        // Values of penaltyInfo
        const val PENALTY_INFO_CONDUCT_PENALTY = "KR"
        const val PENALTY_INFO_GAME_PENALTY = "PR"
        /**
         * A string id, so compare with equals, not as a number.
         */
        const val PLAYER_ID_NO_PLAYER = "0"
    }
}
