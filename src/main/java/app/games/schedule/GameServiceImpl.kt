/*
 * Serves game data: the next game day's games, per-game details, a three-game schedule window, the
 * months that have games for the favourite-team filters, and a playoff bracket. Most results come
 * from mapping the repository's current-season game list on each emission. The two live views
 * instead go through GamePoller, which re-polls every delayInMilliSeconds from a start time until
 * the predicate turns false. Game details come through the cached fetcher, with the cache policy
 * chosen per caller.
 */
package app.games.schedule

import app.cache.CachePolicy
import app.cache.CachedFetcher
import favoriteteams.FavoriteTeamsStore
import app.games.GameRepository
import app.network.CytetecRepository
import app.network.NetworkStateObserver
import app.text2.findStartTimeOn
import app.text2.isRecentlyStarted
import util.DateUtils
import logging.Logger
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameScheduleOfTeam
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.IDX_NEXT
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.IDX_NEXT_NEXT
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.IDX_PREV
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.SEASON_POINT_ENDED
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.SEASON_POINT_NOT_STARTED_YET
import com.caltetra.cytetec.models.GameScheduleOfTeam.Companion.SEASON_POINT_ON_GOING
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PlayoffsPair
import com.caltetra.cytetec.models.PlayoffsPhase
import io.reactivex.Flowable
import org.joda.time.DateTime
import org.joda.time.YearMonth
import kotlin.random.Random

/**
 * The polling delay is drawn once at construction, so every poll started by one instance uses the
 * same interval.
 */
class GameServiceImpl(
    private val allGamesStore: GameRepository,
    private val globalObjectStore: CachedFetcher,
    private val apiGateway: CytetecRepository,
    private val connectivity: NetworkStateObserver,
    private val gameDetailsExpiredPredicate: (GameDetailsResponse, Long) -> Boolean,
    private val favoriteTeamService: FavoriteTeamsStore,
    pollingBaseDelaySeconds: Int = 10,
    pollingRandomDiffSeconds: Int = 5) : GameService {

    // Base polling delay, plus a random extra delay when a random range is given
    private val delayInMilliSeconds : Long =
        if (pollingRandomDiffSeconds > 0)
            (pollingBaseDelaySeconds * 1000L) + Random.nextInt(1, pollingRandomDiffSeconds * 1000)
        else
            pollingBaseDelaySeconds * 1000L

    /**
     * Cache-first, unlike getGameDetails, which forces the network on every poll.
     */
    override fun getGameDetailsById(
        season: String,
        gameId: String) = loadGameDetails(season, gameId, CachePolicy.CACHE_FIRST)

    /**
     * Polls the whole game list from the given time. With the default arguments each interval lies
     * between 10001 and 14999 ms, since Random.nextInt excludes its upper bound. Polling goes on
     * while any game reports isRecentlyStarted.
     */
    override fun getGamesOnDate(time: DateTime) = GamePoller.pollUntil(time,
        delayInMilliSeconds,
        { allGamesStore.observeAllGames() },
        AnyGameEndedPredicate,
        connectivity)

    override fun getPlayoffs(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> {
        // Phases are read once per call and reused for every list the stream emits.
        val phases = playoffPhases
        return allGamesStore.observeCurrentSeasonGames().map { games ->
            buildPlayoffsBracket(phases, games)
        }
    }

    /**
     * switchMap drops the months stream built for an older filter set as soon as new filters
     * arrive.
     */
    override fun getAvailableMonths() : Flowable<List<YearMonth>> =
        favoriteTeamService.getTeamFilters().switchMap { filters -> favoriteTeamMonths(filters) }

    override fun getGames() =
        allGamesStore.observeCurrentSeasonGames().map { games ->
            gamesOnNextGameDay(games)
        }

    /**
     * Starts at the game's start time and asks the network each round, stopping after the first
     * response whose game no longer reports isRecentlyStarted.
     */
    override fun getGameDetails(game: IGame): Flowable<GameDetailsResponse> =
        GamePoller.pollUntil(game.startTime,
            delayInMilliSeconds,
            { loadGameDetails(game.season, game.id, CachePolicy.NETWORK_ONLY) },
            GameEndedPredicate,
            connectivity)

    override fun getTeamSchedule(teamId: String): Flowable<GameScheduleOfTeam> =
        allGamesStore.observeCurrentSeasonGames().map { games ->
            buildTeamSchedule(games)
        }

    val playoffPhases : List<PlayoffsPhase> get() = PlayoffPhases.playoffPhases

    private fun buildTeamSchedule(season: List<Game>): GameScheduleOfTeam {
        // Fewer than three games throws IllegalStateException, since every branch below reads
        // three entries.
        check(season.size >= 3) { "Not enough games for building GameScheduleOfTeam" }
        val now = DateTime.now()
        val orderedByTime = season.sortedWith(StartTimeComparator())
        val firstGame = orderedByTime[0]
        val lastGame = orderedByTime.last()
        // Before the first game, the first three games are returned with IDX_PREV; after the day
        // of the last game, the last three are returned with IDX_NEXT_NEXT.
        if (now.isBefore(firstGame.startTime)) {
            return GameScheduleOfTeam(SEASON_POINT_NOT_STARTED_YET, firstGame, orderedByTime[1], orderedByTime[2], IDX_PREV)
        } else if (DateUtils.isAfterDay(now, lastGame.startTime)) {
            return GameScheduleOfTeam(SEASON_POINT_ENDED, orderedByTime[orderedByTime.size - 3], orderedByTime[orderedByTime.size - 2], orderedByTime[orderedByTime.size - 1], IDX_NEXT_NEXT)
        } else {
            // On the last game's day, once it has started, the last game stays the highlighted one.
            val nextGame = orderedByTime.firstOrNull { game -> DateUtils.isAfterTime(game.startTime, now) } ?: lastGame
            // Example: with five sorted games and now between the second and third, the next game
            // is index 2, giving games 1, 2 and 3 with IDX_NEXT.
            val nextGameIndex = orderedByTime.indexOf(nextGame)
            // At either end the window is clamped to three games, with IDX_PREV or IDX_NEXT_NEXT
            // instead of IDX_NEXT.
            if (nextGameIndex == 0) {
                return GameScheduleOfTeam(SEASON_POINT_ON_GOING, orderedByTime[0], orderedByTime[1], orderedByTime[2], IDX_PREV)
            } else if (nextGameIndex == orderedByTime.size - 1) {
                return GameScheduleOfTeam(SEASON_POINT_ON_GOING, orderedByTime[nextGameIndex - 2], orderedByTime[nextGameIndex - 1], orderedByTime[nextGameIndex], IDX_NEXT_NEXT)
            } else {
                return GameScheduleOfTeam(SEASON_POINT_ON_GOING, orderedByTime[nextGameIndex - 1], orderedByTime[nextGameIndex], orderedByTime[nextGameIndex + 1], IDX_NEXT)
            }
        }
    }

    private fun loadGameDetails(season: String, id: String, policy : CachePolicy): Flowable<GameDetailsResponse> {
        Logger.debug("getGameDetails: %s/%s. CachePolicy: %s", season, id, policy.policy)
            val uniqueId = IGame.uniqueIdForGame(season, id)
            // The same fetch Flowable and expiry predicate are passed for every policy; only the
            // policy argument differs between callers.
            return globalObjectStore.applyCachePolicy(
                uniqueId,
                GameDetailsResponse::class.java,
                policy,
                apiGateway.fetchGameDetails(season, id),
                gameDetailsExpiredPredicate)
    }

    private fun favoriteTeamMonths(filters: Set<String>): Flowable<List<YearMonth>> =
        allGamesStore.observeCurrentSeasonGames().map { games ->
            distinctMonthsOf(filters, games)
        }

    private fun distinctMonthsOf(
        filters: Set<String>,
        games: List<Game>): List<YearMonth> {

        // An empty filter set means no team filter, so every game counts; otherwise a game counts
        // if its home or away homeTeamIdOrPlaceHolder/awayTeamIdOrPlaceHolder value is in the set.
        val applicableGames = if (filters.isNotEmpty()) {
            games.filter{ filters.contains(it.homeTeamIdOrPlaceHolder) || filters.contains(it.awayTeamIdOrPlaceHolder)}
        } else {
            games
        }

        val result: MutableList<YearMonth> = ArrayList()
        for (game in applicableGames) {
            // Months keep the order in which games first reach them, not calendar order: games in
            // March, January, March give [March, January].
            val alreadyIncluded = result.any { DateUtils.isInMonth(game.startTime, it) }
            if (!alreadyIncluded) {
                result.add(YearMonth(game.startTime.year, game.startTime.monthOfYear))
            }
        }
        return result
    }

    private fun gamesOnNextGameDay(allGames: List<Game>): List<Game> {
        val now = DateTime.now()
        val nextGameDay = allGames.findStartTimeOn(now)
        Logger.debug("nextGameDay: %s", nextGameDay)
        // When findStartTimeOn returns null the result is empty; otherwise all games sharing that
        // day are kept, in list order.
        return if (nextGameDay != null) allGames.filter { DateUtils.isSameDay(it.startTime, nextGameDay) } else emptyList()
    }

    private fun buildPlayoffsBracket(
            allPhases: List<PlayoffsPhase>,
            allGames: List<Game>): Map<PlayoffsPhase, List<PlayoffsPair>> {

        // Games with a null or non-positive playOffPhase are left out; the LinkedHashMap below
        // keeps phases in the order they first appear.
        val allPlayoffsGames = allGames.filter { it.playOffPhase ?: 0 > 0 }
        val gamesByPlayoffsPhase: MutableMap<Int?, MutableList<Game>> = LinkedHashMap()
        for (playoffGame in allPlayoffsGames) {
            gamesByPlayoffsPhase.getOrPut(playoffGame.playOffPhase) { mutableListOf() }.add(playoffGame)
        }

        val result: MutableMap<PlayoffsPhase, List<PlayoffsPair>> = mutableMapOf()
        for (phase in gamesByPlayoffsPhase.keys) {
            // Within a phase, games are grouped by playOffPair; a null pair key is skipped further
            // down.
            val groupByPair = gamesByPlayoffsPhase[phase]?.groupBy { it.playOffPair }

            if (groupByPair == null || groupByPair.isEmpty()) {
                continue
            }
            val pairsInPhase : MutableList<PlayoffsPair> = mutableListOf()

            for (pair in groupByPair.keys) {

                Logger.debug("Processing pair: %s in phase: %s", pair, phase)

                // Sorting by start time makes the earliest game decide which side is home and
                // away, and what the pair's start time is.
                val playoffPairGames = groupByPair[pair]?.sortedWith { o1, o2 -> compareValues(o1.startTime.millis, o2.startTime.millis) }
                if (playoffPairGames == null ||
                    playoffPairGames.isEmpty() ||
                    pair == null) {

                    continue
                }
                val homeTeamId = playoffPairGames.first().homeTeamIdOrPlaceHolder
                val awayTeamId = playoffPairGames.first().awayTeamIdOrPlaceHolder
                val homeTeamExists = playoffPairGames.first().homeTeam.cytetecTeamId != null
                val awayTeamExists = playoffPairGames.first().awayTeam.cytetecTeamId != null
                val startTime = playoffPairGames.first().startTime
                var homeTeamAdvanced = 0
                var awayTeamAdvanced = 0
                for (game in playoffPairGames) {
                    // Goals are looked up by team id, so a later game with home and away swapped
                    // still credits the same sides.
                    val homeTeamGoals = teamGoals(game, homeTeamId)
                    val awayTeamGoals = teamGoals(game, awayTeamId)
                    val gamePhase = game.playOffPhase
                    // Only ended games count, and a draw credits neither side.
                    if (game.gameEnded && homeTeamGoals > awayTeamGoals) {
                        homeTeamAdvanced++
                    } else if (game.gameEnded && awayTeamGoals > homeTeamGoals) {
                        awayTeamAdvanced++
                    }
                }

                // The required wins come from the first game of the phase. Example: with 4
                // required, home 4 and away 2 makes home the winner. Home is checked first, and a
                // null requirement becomes 0, which names home as winner.
                val finalGameWinnerId = if (homeTeamAdvanced >= gamesByPlayoffsPhase[phase]?.get(0)?.playOffReqWins ?: 0) {
                    homeTeamId
                } else if (awayTeamAdvanced >= gamesByPlayoffsPhase[phase]?.get(0)?.playOffReqWins ?: 0) awayTeamId else null
                pairsInPhase.add(
                        PlayoffsPair(
                                pair,
                                phase ?: 0,
                                homeTeamId,
                                awayTeamId,
                                homeTeamExists,
                                awayTeamExists,
                                homeTeamAdvanced,
                                awayTeamAdvanced,
                                finalGameWinnerId != null,
                                finalGameWinnerId,
                                startTime,
                                playoffPairGames))
            }

            // Phases with no matching phaseNumber in allPhases, such as 1, are built but left out
            // of the result.
            val matchedPhase = allPhases.firstOrNull{ phase != null && it.phaseNumber == phase}

            if (matchedPhase != null) {
                result[matchedPhase] = pairsInPhase
            }
        }
        return result
    }

    /**
     * An id matching neither side scores 0.
     */
    private fun teamGoals(game: IGame, teamId: String) : Int {
        return if (teamId == game.homeTeamIdOrPlaceHolder) {
            game.homeTeamGoals
        } else if (teamId == game.awayTeamIdOrPlaceHolder) game.awayTeamGoals else 0
    }


    private object GameEndedPredicate : (GameDetailsResponse) -> Boolean {
        /**
         * Used as the continue-polling predicate, so polling goes on while this is true.
         */
        override fun invoke(gameResponse: GameDetailsResponse) = gameResponse.game.isRecentlyStarted()
    }

    private object AnyGameEndedPredicate : (List<Game>) -> Boolean {
        override fun invoke(games: List<Game>) = games.any { it.isRecentlyStarted() }
    }

    private class StartTimeComparator : Comparator<Game> {
        /**
         * Ascending start time; equal times compare as equal.
         */
        override fun compare(game: Game, anotherGame: Game): Int {
            return  compareValues(game.startTime.millis, anotherGame.startTime.millis)
        }
    }
}
