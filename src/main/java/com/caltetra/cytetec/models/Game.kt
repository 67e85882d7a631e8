package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Each property maps one JSON key to an IGame member; the nullable ones stay null when a game has
 * no such data, such as gameTime before start or playoff fields in regular season. Team accessors
 * come from GameBase, so only GameTeam wraps the teams.
 */
data class Game(
        @JsonField("id")
        override val id: String,

        @JsonField("season")
        override val season: String,

        @JsonField("start")
        override val startTime: DateTime,

        @JsonField("homeTeam")
        override val homeTeam: GameTeam,

        @JsonField("awayTeam")
        override val awayTeam: GameTeam,

        @JsonField("started")
        override val gameStarted: Boolean,

        @JsonField("ended")
        override val gameEnded: Boolean,

        @JsonField("gameTime")
        override val gameTime: Int?,

        @JsonField("buyTicketsUrl")
        override val buyTicketsUrl: String?,

        @JsonField("periods")
        override val periods: List<Period>?,

        @JsonField("playOffPair")
        override val playOffPair: Int?,

        @JsonField("playOffPhase")
        override val playOffPhase: Int?,

        @JsonField("playOffReqWins")
        override val playOffReqWins: Int?,

        @JsonField("winningShotCompetitionEvents")
        override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,

        @JsonField("finishedType")
        override val finishType: String?): GameBase<GameTeam>()
