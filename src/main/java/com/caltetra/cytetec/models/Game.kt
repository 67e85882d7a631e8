/*
 * Holds one game read from JSON by Gson, each property bound to its key through SerializedName;
 * GameBase builds its team summaries and play-off checks from the GameTeam values parsed here.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

/**
 * Several keys differ from the property names, for example start to startTime, started to
 * gameStarted and finishedType to finishType, so a renamed JSON key needs only its annotation
 * changed.
 */
data class Game(
        @SerializedName("id")
        override val id: String,

        @SerializedName("season")
        override val season: String,

        @SerializedName("start")
        override val startTime: DateTime,

        @SerializedName("homeTeam")
        override val homeTeam: GameTeam,

        @SerializedName("awayTeam")
        override val awayTeam: GameTeam,

        @SerializedName("started")
        override val gameStarted: Boolean,

        @SerializedName("ended")
        override val gameEnded: Boolean,

        @SerializedName("gameTime")
        override val gameTime: Int?,

        @SerializedName("buyTicketsUrl")
        override val buyTicketsUrl: String?,

        @SerializedName("periods")
        override val periods: List<Period>?,

        @SerializedName("playOffPair")
        override val playOffPair: Int?,

        @SerializedName("playOffPhase")
        override val playOffPhase: Int?,

        @SerializedName("playOffReqWins")
        override val playOffReqWins: Int?,

        @SerializedName("winningShotCompetitionEvents")
        override val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?,

        @SerializedName("finishedType")
        override val finishType: String?): GameBase<GameTeam>()
