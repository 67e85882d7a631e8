package com.caltetra.cytetec.core.features.games

import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameScheduleOfTeam
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PlayoffsPair
import com.caltetra.cytetec.models.PlayoffsPhase

import io.reactivex.Flowable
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
     * Results are returned as an Flowable stream, as are all other members here.
     */
    fun getGamesOnDate(time: DateTime): Flowable<List<Game>>

    fun getGames(): Flowable<List<Game>>

    /**
     * Gives a stream of game details that is polled.
     *
     * Polling stops when all games are in ended state.
     */
    fun getGameDetails(game: IGame): Flowable<GameDetailsResponse>

    fun getAvailableMonths(): Flowable<List<YearMonth>>

    fun getGameDetailsById(season: String, gameId: String): Flowable<GameDetailsResponse>

    fun getPlayoffs(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>>

    fun getTeamSchedule(teamId: String): Flowable<GameScheduleOfTeam>
}
