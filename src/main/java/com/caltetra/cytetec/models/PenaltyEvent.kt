/*
 * Describes one penalty as a GameEvent: its timing, the offending and suffering player ids, and
 * fault codes that callers compare against the companion constants.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class PenaltyEvent(
    @SerializedName("logTime") override val logTime: DateTime,
    @SerializedName("gameTime") override val gameTime: Int,
    @SerializedName("period") override val period: Int,
    @SerializedName("playerId") val playerId: String,
    @SerializedName("suffererPlayerId") val suffererPlayerId: String,
    @SerializedName("penaltyBegintime") val penaltyBegintime: Int,
    @SerializedName("penaltyEndtime") val penaltyEndtime: Int,
    @SerializedName("penaltyFaultName") val penaltyFaultName: String,
    @SerializedName("penaltyFaultType") val penaltyFaultType: String,
    @SerializedName("penaltyInfo") val penaltyInfo: String,
    @SerializedName("penaltyMinutes") val penaltyMinutes: Int
) : GameEvent() {
    companion object {
        /**
         * Compared with penaltyFaultType to recognise a team penalty.
         */
        const val PENALTY_FAULT_TYPE_TEAM_PENALTY = "JR"
        // Values of penaltyInfo
        const val PENALTY_INFO_CONDUCT_PENALTY = "KR"
        const val PENALTY_INFO_GAME_PENALTY = "PR"
        /**
         * Sentinel player id held as the string "0", so it must be compared as text, not as a
         * number.
         */
        const val PLAYER_ID_NO_PLAYER = "0"
    }
}
