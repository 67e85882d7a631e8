/*
 * Defines the shared contract for a game: its identity, teams, start time, score, periods,
 * shootout events and playoff data. The companion holds the finish-type string constants. It also
 * builds the season-scoped key that uniqueIdentifier derives from season and id.
 */
package com.caltetra.cytetec.models

import org.joda.time.DateTime

interface IGame {

    companion object {
        const val FINISH_TYPE_ACTIVE_OR_NOT_STARTED = "ACTIVE_OR_NOT_STARTED"
        const val FINISH_TYPE_ENDED_DURING_REGULAR_GAME_TIME = "ENDED_DURING_REGULAR_GAME_TIME"
        const val FINISH_TYPE_ENDED_DURING_EXTENDED_GAME_TIME = "ENDED_DURING_EXTENDED_GAME_TIME"
        const val FINISH_TYPE_ENDED_DURING_WINNING_SHOT_COMPETITION =
            "ENDED_DURING_WINNING_SHOT_COMPETITION"
        const val FINISH_TYPE_CANCELLED = "CANCELLED"


        /**
         * Joins season and id with a slash. For example, season "2019" and id "45" give "2019/45",
         * so equal ids in different seasons stay distinct.
         */
        fun uniqueIdForGame(season: String, id: String): String {
            return "$season/$id"
        }
    }

    /**
     * This default getter rebuilds the key from the implementer's season and id on every read.
     */
    val uniqueIdentifier: String
        get() = uniqueIdForGame(season, id)

    val season: String
    val id: String

    val homeTeamIdOrPlaceHolder: String
    val awayTeamIdOrPlaceHolder: String

    val buyTicketsUrl: String?
    val startTime: DateTime

    fun isSameGame(game: IGame?): Boolean

    /**
     * True only when both the home and away known flags are true.
     */
    val bothTeamsAreKnown: Boolean
        get() = homeTeamIsKnown && awayTeamIsKnown

    val homeTeamIsKnown: Boolean
    val awayTeamIsKnown: Boolean

    val gameTime: Int?
    val gameStarted: Boolean
    val gameEnded: Boolean

    val homeTeamGoals: Int
    val awayTeamGoals: Int

    val winningShotCompetitionEvents: List<WinningShotCompetitionEvent>?
    val periods: List<Period>?
    val finishType: String?

    fun isPlayoffsGame(): Boolean
    val playOffPhase: Int?
    val playOffPair: Int?
    val playOffReqWins: Int?
}
