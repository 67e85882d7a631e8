package com.caltetra.cytetec.core.features.games

import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameScheduleOfTeam
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PlayoffsPair
import com.caltetra.cytetec.models.PlayoffsPhase

import mf.f_2

import org.joda.time.DateTime
import org.joda.time.YearMonth

/**
 * Provides games, game details, playoffs and team schedules.
 *
 * Games are returned through [getGames].
 * Games of a given date are returned through [getGamesOnDate].
 */
interface GameService {

    /**
     * Error is thrown when all games are considered "ended" and polling is stopped.
     */
    class PollStopped(msg: String = "All games are ended. Polling stopped.") : RuntimeException(msg)

    /**
     * Results are returned as an f_2 stream, as are all other members here.
     */
    fun getGamesOnDate(date: DateTime): f_2<List<Game>>

    fun getGames(): f_2<List<Game>>

    /**
     * Gives a stream of game details that is polled.
     *
     * Polling stops when all games are in ended state.
     */
    fun getGameDetails(game: IGame): f_2<GameDetailsResponse>

    fun getAvailableMonths(): f_2<List<YearMonth>>

    fun getGameDetailsById(gameId: String, season: String): f_2<GameDetailsResponse>

    fun getPlayoffs(): f_2<Map<PlayoffsPhase, List<PlayoffsPair>>>

    fun getTeamSchedule(teamId: String): f_2<GameScheduleOfTeam>
}
