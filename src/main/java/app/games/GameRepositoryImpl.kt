/*
 * Serves games from the remote API while keeping a season-wide GameCache. preloadSeasonGames and
 * each network fetch in observeCurrentSeasonGames replace that cache with a new one.
 * observeCurrentSeasonGames chooses between cached and fresh data by comparing the cache age with
 * cacheTtl in milliseconds, and observeGameDay reads its first emission. observeAllGames fetches
 * for today's date and merges the result into any existing cache. getGame reads only from the
 * cache, so it returns null until a season load has filled it.
 */
package app.games

import app.network.CytetecRepository
import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GamesResponse
import com.caltetra.cytetec.models.IGame
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.joda.time.LocalDate
import util.DateUtils

internal class GameRepositoryImpl(
    private val season: String?,
    private val apiGateway: CytetecRepository,
    private val cacheTtl: Long,
) : GameRepository {
    /**
     * Null until the first season fetch emits; each later season fetch replaces it with a new
     * instance rather than merging.
     */
    private var cache: GameCache? = null

    override fun observeAllGames(): Flowable<List<Game>> {
        val todayDate = LocalDate().toString()

        return apiGateway.fetchGames(season, todayDate)
            .map { it.extractGamesFromResponse() }
            .doOnNext { allGames ->
                logCachedGames(allGames)
            }
    }

    /**
     * get cached game data. season and id match with IGame
     */
    override fun getGame(season: String, id: String): Game? {
        // The key is built by IGame from season and id; a null cache yields null.
        return cache?.getGame(IGame.uniqueIdForGame(season, id))
    }

    override fun observeGameDay(): Single<Boolean> {
        return observeCurrentSeasonGames()
            .firstOrError()
            .map { allGames ->
                allGames.any {
                    DateUtils.isToday(it.startTime)
                }
            }
            .onErrorReturn { error ->
                Logger.d(error, "Failed to define if today is a gameDay.")
                // Any failure, including an empty stream reaching firstOrError, is reported as not
                // a game day.
                false
            }
    }

    override fun preloadSeasonGames(): Completable {
        return apiGateway.fetchGames(season, null)
            .doOnNext { response ->
                Logger.log("Season games preloaded.")
                cache = GameCache.create(response.games)
            }
            .ignoreElements()
    }

    override fun observeCurrentSeasonGames(): Flowable<List<Game>> {
        val games = apiGateway.fetchGames(season, null)
            .map { it.extractGames() }
            .doOnNext {
                it.storeSeasonGames()
            }

        // Read lazily on each subscription, so every subscriber sees the cache as it is at that
        // moment. A missing cache maps to Long.MAX_VALUE, which exceeds any TTL.
        return Flowable.fromCallable {
            val currentCache = cache
            if (currentCache == null) {
                Long.MAX_VALUE to emptyList()
            } else {
                currentCache.ageMillis to currentCache.games
            }
        }
            .flatMap { (cacheAge, cachedGames) ->
                val isCacheExpired = cacheAge > cacheTtl

                // An empty cache goes straight to the network. For example, with cacheTtl 60000
                // and an age of 90000, the expired branch emits the cached list first and then the
                // fresh list. If the fetch fails, it emits the cached list again.
                when {
                    cachedGames.isEmpty() -> {
                        Logger.log("Cache is absent.")
                        games
                    }
                    isCacheExpired -> {
                        Logger.log("Cache is present but expired.")
                        games.onErrorReturn { error ->
                            Logger.warn(
                                error,
                                "Error loading games. Fallback to expired cache."
                            )
                            cachedGames
                        }.startWith(cachedGames)
                    }
                    else -> {
                        Logger.log("Cache is present and up-to-date.")
                        Flowable.just(cachedGames)
                    }
                }
            }
    }

    private fun GamesResponse.extractGames(): List<Game> {
        return this.games
    }

    private fun List<Game>.storeSeasonGames() {
        Logger.log("%s games loaded from CytetecApi", this.size)
        cache = GameCache.create(this)
    }

    private fun logCachedGames(allGames: List<Game>) {
        // let runs on the nullable first element, so an empty list logs null placeholders instead
        // of skipping the log.
        allGames.firstOrNull().let { game ->
            Logger.log(
                "Update allGamesCache. Game[0] %s vs %s (%s - %s)",
                game?.homeTeamIdOrPlaceHolder,
                game?.awayTeamIdOrPlaceHolder,
                game?.homeTeam?.goals,
                game?.awayTeam?.goals,
            )
        }

        // Adds or overwrites entries by identifier without resetting the cache age; it does
        // nothing if no season load has happened yet.
        cache?.addGames(allGames)
    }

    private fun GamesResponse.extractGamesFromResponse(): List<Game> {
        return this.games
    }
}
