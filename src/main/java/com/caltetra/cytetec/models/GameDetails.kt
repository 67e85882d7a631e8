/*
 * Holds one game's full record as Gson reads it from JSON. It fills the GameBase<GameTeamDetails>
 * members through overrides and adds spectators, media links, a gambling event and referees.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class GameDetails(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("season") override val season: String,
        @field:SerializedName("start") override val startTime: DateTime,
        @field:SerializedName("homeTeam") override val homeTeam: GameTeamDetails,
        @field:SerializedName("awayTeam") override val awayTeam: GameTeamDetails,
        @field:SerializedName("started") override val gameStarted: Boolean,
        @field:SerializedName("ended") override val gameEnded: Boolean,
        @field:SerializedName("gameTime") override val gameTime: Int?,
        @field:SerializedName("buyTicketsUrl") override val buyTicketsUrl: String?,
        @field:SerializedName("winningShotCompetitionEvents")
        override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,
        @field:SerializedName("finishedType") override val finishType: String?,
        @field:SerializedName("periods") override val periods: List<Period>?,
        @field:SerializedName("playOffPair") override val playOffPair: Int?,
        @field:SerializedName("playOffPhase") override val playOffPhase: Int?,
        @field:SerializedName("playOffReqWins") override val playOffReqWins: Int?,
        @field:SerializedName("spectators") val spectators: Int?,
        @field:SerializedName("thumbURL") val thumbURL: String?,
        @field:SerializedName("videoURL") val videoURL: String?,
        @field:SerializedName("gamblingEvent") val gamblingEvent: GamblingEvent?,
        @field:SerializedName("referees") val referees: List<Referee>?
): GameBase<GameTeamDetails>()
