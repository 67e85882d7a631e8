package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * JSON keys differ from several property names: "start" maps to startTime, "started" to
 * gameStarted, "ended" to gameEnded and "finishedType" to finishType. Renaming a property keeps
 * the mapping, but changing a key string breaks parsing. The last five fields are not overrides
 * and exist only on the detailed game, not on GameBase. Nullable fields may be absent from the
 * payload.
 */
data class GameDetails(
        @field:JsonField("id") override val id: String,
        @field:JsonField("season") override val season: String,
        @field:JsonField("start") override val startTime: DateTime,
        @field:JsonField("homeTeam") override val homeTeam: GameTeamDetails,
        @field:JsonField("awayTeam") override val awayTeam: GameTeamDetails,
        @field:JsonField("started") override val gameStarted: Boolean,
        @field:JsonField("ended") override val gameEnded: Boolean,
        @field:JsonField("gameTime") override val gameTime: Int?,
        @field:JsonField("buyTicketsUrl") override val buyTicketsUrl: String?,
        @field:JsonField("winningShotCompetitionEvents")
        override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,
        @field:JsonField("finishedType") override val finishType: String?,
        @field:JsonField("periods") override val periods: List<Period>?,
        @field:JsonField("playOffPair") override val playOffPair: Int?,
        @field:JsonField("playOffPhase") override val playOffPhase: Int?,
        @field:JsonField("playOffReqWins") override val playOffReqWins: Int?,
        @field:JsonField("spectators") val spectators: Int?,
        @field:JsonField("thumbURL") val thumbURL: String?,
        @field:JsonField("videoURL") val videoURL: String?,
        @field:JsonField("gamblingEvent") val gamblingEvent: GamblingEvent?,
        @field:JsonField("referees") val referees: List<Referee>?
): GameBase<GameTeamDetails>()
