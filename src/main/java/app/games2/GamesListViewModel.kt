/*
 * Builds the rows of a games list from the current-season games, the favorite teams and live data
 * for the next game date. The season games and the favorite set are combined, the newest live
 * games are merged into them, and the result is shared and replayed from one lazily built stream.
 * getGamesList filters that shared stream with a GameFilter, optionally narrowed to favorite
 * teams, and turns the matches into date headers and game items. getGameMonths separately loads
 * the months that have games and picks which one to open first.
 */
package app.games2

import app.data.TeamResourceRegistry
import app.games.GameRepository
import app.main.ThemeResolver
import app.text2.GameTextFormatter
import app.text2.findNextUpcomingGame
import app.text2.getGameStateKey
import app.text2.isGameLive
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.IGame
import games.list.DateItem
import games.list.GameFilter
import games.list.GameItem
import favoriteteams.FavoriteTeamsStore
import logging.Logger
import listitems.ErrorItem
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.YearMonth
import util.DateUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import com.cytetec.tps.R

class GamesListViewModel(
    private val allGamesStore: GameRepository,
    private val gameService: GameService,
    private val gameTextFormatter: GameTextFormatter,
    private val favoriteTeamService: FavoriteTeamsStore
) : BaseViewModel() {

    /**
     * Built on first access only, so every getGamesList caller shares this one upstream instead of
     * starting its own queries.
     */
    private val gamesAndFavorites: Flowable<Pair<List<Game>, Set<String>>> by lazy {
        createGamesAndFavoritesStream()
    }

    /**
     * switchMap drops the live-games stream of the previous snapshot when a new snapshot arrives.
     * replay(1) hands the latest list to late subscribers, and autoConnect(1) connects upstream at
     * the first subscriber and passes the connection to trackDisposable.
     */
    private fun createGamesAndFavoritesStream(): Flowable<Pair<List<Game>, Set<String>>> {
        // Emits a new pair whenever the season games or the favorite teams change, and only after
        // both sources have produced a value.
        return Flowable.combineLatest(
            allGamesStore.observeCurrentSeasonGames(),
            favoriteTeamService.getFavoriteTeams(),
            GamesAndFavoritesCombiner()
        )
            .switchMap { flatMapLiveGames(it) }
            .subscribeOn(Schedulers.io())
            // Shared stream that keeps the latest value for new subscribers
            .publish()
            .refCount()
            .replay(1)
            .autoConnect(1) { trackDisposable(it) }
    }

    private fun flatMapLiveGames(gamesAndFavorites: Pair<List<Game>, Set<String>>): Flowable<Pair<List<Game>, Set<String>>> {
        // Takes the start time of the game findNextUpcomingGame returns and watches getGamesOnDate
        // for it. startWith(emptyList) lets the plain season list go out before the first live
        // result. With no such game, a single empty list is used, so the season list passes
        // through unchanged.
        return (gamesAndFavorites.first.findNextUpcomingGame()?.startTime?.let { startTime ->
            gameService.getGamesOnDate(startTime).startWith(emptyList<Game>())
        }
            ?: Flowable.just(emptyList<Game>())).map { liveGames ->
            mergeLiveGames(gamesAndFavorites, liveGames)
        }
    }

    private fun mergeLiveGames(
        gamesAndFavorites: Pair<List<Game>, Set<String>>,
        liveGames: List<Game>
    ): Pair<List<Game>, Set<String>> {
        // mergeGames keeps the season order and swaps in live copies, and the favorite set passes
        // through untouched.
        val mergedGames = gamesAndFavorites.first.mergeGames(liveGames)
        return mergedGames to gamesAndFavorites.second
    }

    private fun trackDisposable(subscription: Disposable?) {
        // A null disposable is ignored, and otherwise the shared connection joins disposables.
        subscription?.let(disposables::add)
    }

    fun getGamesList(
        gameListFilter: GameFilter,
        favoriteTeams: Boolean = false
    ): Flowable<List<ListItem>> {
        // Without favorites, only the GameFilter is applied. With favorites, each new team-filter
        // set switches to a freshly filtered view of the same shared stream.
        return if (!favoriteTeams) {
            gamesAndFavorites
                .compose(filterGamesStage(gameListFilter.filter))
                .onErrorReturn(::toGameListOnErrorAlt)

        } else {
            favoriteTeamService.getTeamFilters()
                .switchMap { set -> favoriteTeamGames(gameListFilter, set) }
        }
    }

    private fun favoriteTeamGames(
        gameListFilter: GameFilter,
        teamFilter: Set<String>
    ): Flowable<List<ListItem>> {
        val gameFilter = createFilter(gameListFilter, teamFilter)
        return gamesAndFavorites
            .compose(filterGamesStage(gameFilter))
            .onErrorReturn(::toGameListOnError)
    }

    /**
     * An empty favorite set narrows nothing, so every game the GameFilter accepts stays. Otherwise
     * a game also needs its home or away team id in the set.
     */
    private fun createFilter(
        gameListFilter: GameFilter,
        favoriteTeams: Set<String>
    ): (Game) -> Boolean = { game ->
        if (favoriteTeams.isNotEmpty()) {
            gameListFilter.filter(game) && matchesFavorite(
                favoriteTeams,
                game.homeTeamIdOrPlaceHolder,
                game.awayTeamIdOrPlaceHolder
            )
        } else {
            gameListFilter.filter(game)
        }
    }

    private fun filterGamesStage(
        filter: (Game) -> Boolean
    ): FlowableTransformer<Pair<List<Game>, Set<String>>, List<ListItem>> {
        // Wraps applyGameFilter so it can be plugged in with compose.
        return FlowableTransformer { upstream ->
            applyGameFilter(filter, upstream)
        }
    }

    private fun applyGameFilter(
        filter: (Game) -> Boolean,
        upstream: Flowable<Pair<List<Game>, Set<String>>>
    ): Flowable<List<ListItem>> {
        return upstream // Games include live games, see gamesAndFavorites
            .map { (allGames, favorites) ->
                val gamesByDate = groupByStartTime(allGames.filter(filter))
                // Read again for each emission, so the scroll target follows the current time
                // rather than the time the stream was built.
                val today = DateTime.now()
                val items = ArrayList<ListItem>()
                var scrollTargetMarked = false
                for ((date, games) in gamesByDate) {
                    var headerAdded = false
                    for (game in games) {
                        // Non-null only for the first game of a date group, which limits the
                        // expanded flag below to headers.
                        var dateItem: DateItem? = null
                        if (!headerAdded) {
                            // Today's header gets its own text color, and every other date uses
                            // the normal one.
                            val textColor = if (DateUtils.isToday(date)) R.color.games_list_date_text_today_color
                            else R.color.games_list_date_text_color
                            dateItem = DateItem(gameTextFormatter.formatDateOrToday(date), textColor)
                            items.add(dateItem)
                            headerAdded = true
                        }
                        // The favorite flags come from the full favorite set, so favorites are
                        // flagged even when the list is not narrowed to them.
                        items.add(
                            createGameItem(
                                game,
                                favorites.contains(game.homeTeamIdOrPlaceHolder),
                                favorites.contains(game.awayTeamIdOrPlaceHolder)
                            )
                        )
                        // Only the header of the first matching date is marked
                        if (DateUtils.isSameDayOrAfter(date, today) && !scrollTargetMarked && dateItem != null) {
                            dateItem.expanded = true
                            scrollTargetMarked = true
                        }
                    }
                }
                items
            }
    }

    private fun createGameItem(
        game: Game,
        isHomeFavorite: Boolean,
        isAwayFavorite: Boolean
    ): GameItem {
        // The subtitle depends on the state key. Live games show their formatted game time, or an
        // empty string when gameTime is null. Not-started games show the starts-at text, finished
        // games show the finish type, and any other key gives an empty string. Team names fall
        // back to teamIdOrPlaceHolder when TeamResourceRegistry has no resources, and the
        // ThemeResolver lookups fall back to R.drawable.logo_unknown.
        return GameItem(
            game,
            game.getGameStateKey(),
            gameTextFormatter.formatScoreOrStartTime(game),
            when (game.getGameStateKey()) {
                "state_live" -> game.gameTime
                    ?.let { gameTime ->
                        gameTextFormatter.formatGameMilestoneTime(
                            gameTime.toInt(),
                            game
                        )
                    }
                    ?: ""
                "state_not_started_yet" -> gameTextFormatter.getStartsAtText()
                "state_over" -> gameTextFormatter.formatFinishType(game)
                else -> ""
            },
            game.isGameLive(),
            homeTeamId = game.homeTeam.teamIdOrPlaceHolder,
            homeScore = ThemeResolver.getTintColor(
                game.homeTeam.cytetecTeamId,
                "bg_games"
            ) ?: R.drawable.logo_unknown,
            homeTeamName = TeamResourceRegistry.getTeamResources(game.homeTeam.cytetecTeamId)?.getTeamName()
                ?: game.homeTeam.teamIdOrPlaceHolder,
            awayTeamId = game.awayTeam.teamIdOrPlaceHolder,
            awayScore = ThemeResolver.getTintColor(
                game.awayTeam.cytetecTeamId,
                "bg_games"
            ) ?: R.drawable.logo_unknown,
            awayTeamName = TeamResourceRegistry.getTeamResources(game.awayTeam.cytetecTeamId)?.getTeamName()
                ?: game.awayTeam.teamIdOrPlaceHolder,
            isPlaceholder = game.homeTeam.isPlaceHolder,
            isDisabled = game.awayTeam.isPlaceHolder,
            isFinal = isHomeFavorite,
            isLive = isAwayFavorite
        )
    }

    private fun toGameListOnError(throwable: Throwable): List<ListItem> {
        Logger.d(throwable, "Error in gamesListStream")
        // PollStopped yields no rows, and any other error becomes a single ErrorItem row. Either
        // way, onErrorReturn then completes the stream.
        if (throwable !is GameService.PollStopped) {
            return listOf(ErrorItem.create(throwable))
        }
        return emptyList()
    }

    private fun toGameListOnErrorAlt(throwable: Throwable): List<ListItem> {
        Logger.d(throwable, "Error in gamesListStream")
        // Same handling as toGameListOnError, used by the branch of getGamesList that ignores
        // favorites.
        if (throwable !is GameService.PollStopped) {
            return listOf(ErrorItem.create(throwable))
        }
        return emptyList()
    }

    private fun matchesFavorite(
        favoritesList: Set<String>,
        firstFavoriteCandidate: String,
        secondFavoriteCandidate: String
    ): Boolean {
        return favoritesList.contains(firstFavoriteCandidate) || favoritesList.contains(secondFavoriteCandidate)
    }


    /**
     * With months [M1, M3, M4] and current month M2, neither edge case applies, so indexOfFirst
     * finds M3 at index 1. A current month before the first gives 0, one after the last gives
     * lastIndex, and an empty list gives null.
     */
    private fun findCurrentMonthIndex(gameMonths: List<YearMonth>): Int? {
        if (gameMonths.isEmpty()) {
            return null
        }
        val currentMonth = YearMonth.now()
        // The else branch always finds a match, because the current month is not after the last
        // one there.
        return when {
            currentMonth.isBefore(gameMonths[0]) -> 0
            currentMonth.isAfter(gameMonths.last()) -> gameMonths.lastIndex
            else ->
                gameMonths.indexOfFirst { currentMonth.isEqual(it) || it.isAfter(currentMonth) }
        }
    }

    fun getGameMonths(): Flowable<Pair<List<YearMonth>, Int?>> {
        return gameService.getAvailableMonths()
            .map { gameMonths -> gameMonths to findCurrentMonthIndex(gameMonths) }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { error ->
                Logger.d(error, "Failed to load game months.")
                // On failure the caller gets no months and no start index instead of an error.
                emptyList<YearMonth>() to null
            }
    }

    private fun <T : IGame> List<T>.mergeGames(liveGames: List<T>): List<T> {
        // Returns the receiver as is when either list is empty. Otherwise each game is replaced by
        // the live game with the same uniqueIdentifier. For example, season [A, B, C] with live
        // [B'] gives [A, B', C], and live games with no season match are left out.
        return takeIf { it.isNotEmpty() && liveGames.isNotEmpty() }?.map { game ->
            liveGames.find { it.uniqueIdentifier == game.uniqueIdentifier } ?: game
        } ?: this
    }

    /**
     * Each day's key is the startTime of the first game seen on that day. The insertion-ordered
     * map keeps days in the order the input first reaches them, without sorting.
     */
    private fun groupByStartTime(games: List<Game>): Map<DateTime, List<Game>> {
        return mutableMapOf<DateTime, MutableList<Game>>().apply {
            games.forEach { game ->
                keys.firstOrNull { DateUtils.isSameDay(it, game.startTime) }?.let {
                    // The !! holds because the key was just taken from this map's own keys.
                    this[it]!!.add(game)
                } ?: put(game.startTime, mutableListOf(game))
            }
        }
    }

    class GamesAndFavoritesCombiner :
        BiFunction<List<Game>, Set<String>, Pair<List<Game>, Set<String>>> {
        /**
         * Pairs the latest games list with the latest favorite set, both unchanged.
         */
        override fun apply(t: List<Game>, u: Set<String>): Pair<List<Game>, Set<String>> {
            return t to u
        }
    }
}
