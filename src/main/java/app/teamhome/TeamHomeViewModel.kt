/*
 * Keeps three game cards for the team home pager and supplies its feed tabs. A schedule stream
 * from GameService fills the cards and decides which slot carries the ad. When the schedule has an
 * upcoming game that has not ended, the stream switches to the games on that game's date and
 * pushes the first of them into every card showing the same game. Feed lists come from a
 * HomeFeedLoader built over the configured feed definitions; loadGameStates resets the shared
 * holder before startGameStream and stopGameStream bracket a single subscription.
 */
package app.teamhome

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.admin.AdminService
import app.config.NotificationChannelProvider.HomeViewFeedDefinition
import app.config.TpsConfig
import app.gamecard.GameCardViewModel
import app.gamecard.GameScheduleState
import app.gamecard.NavigationTarget
import app.home2.FeedSource
import app.home2.HomeFeedLoader
import app.text2.GameTextFormatter
import app.text2.findNextUpcomingGame
import app.text2.getGameStateKey
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import io.reactivex.schedulers.Schedulers
import com.cytetec.tps.R
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GameScheduleOfTeam
import com.caltetra.cytetec.models.IGame
import io.reactivex.disposables.Disposable
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import news.DateFormatter
import news.NewsRepository
import org.joda.time.DateTime
import io.reactivex.Flowable

/**
 * ViewModel of team home.
 * Provides the game state cards and the home feeds.
 */
class TeamHomeViewModel(
        private val gameService: GameService,
        private val gameTextFormatter: GameTextFormatter,
        newsService: NewsRepository,
        private val adminService: AdminService,
        newsTextFormatter: DateFormatter) : BaseViewModel(), FeedSource {

    /** Current subscription to live game stream. Can be null if no subscriptions are ongoing.  */
    private var gameStreamDisposable: Disposable? = null

    /**
     * Page the host should show: the ad slot when an ad is present, otherwise the schedule's
     * highlightGameIdx.
     */
    val pageIndex = ObservableInt()

    /**
     * ObservableBoolean notifies only when its value changes, and nothing here sets it back to
     * false, so listeners hear about it once, on the first schedule handled with an ad.
     */
    val gameListReady = ObservableBoolean(false)

    /**
     * first is also read as initialPageIdx below; second is the product type the fragment opens
     * from the logo.
     */
    val teamIdPair = TpsConfig.getParkingEntry()

    /** True if more than one feed definition is configured.  */
    val hasMultipleGames = teams.size > 1

    /**
     * Built once at construction from the teams getter, which reads TpsConfig on every access.
     */
    private val feedRepository = HomeFeedLoader(
            teams,
            adminService,
            newsService,
            newsTextFormatter
    )

    /**
     * The initial selected game index from the configured entry, or null if none is configured.
     */
    val initialPageIdx: Int? = TpsConfig.getParkingEntry()?.first

    val teams: List<HomeViewFeedDefinition>
        get() = TpsConfig.getInfoItems()

    /**
     * Three cards updated in place and handed to the holder below, so every updateGameCard index
     * must be 0, 1 or 2.
     */
    private val gameStateList = listOf(
            GameCardViewModel.createEmpty(),
            GameCardViewModel.createEmpty(),
            GameCardViewModel.createEmpty())

    val gameStatesHolder = GameScheduleState(gameStateList)

    override fun getFeedForType(feedType: String): Flowable<List<ListItem>> {
        return feedRepository.getFeedForType(feedType)
    }

    /**
     * Clears the admin cache and resets the game state holder with the current ad and no selected index.
     */
    fun loadGameStates() {
        // The ad is a single read of observeAdList's current value; if it is null,
        // updateGameStates takes the branch without an ad.
        adminService.clearCache()

        gameStatesHolder.ad = adminService.observeAdList().value
        gameStatesHolder.isEnabled = true
        gameStatesHolder.selectedIndex = -1
    }

    fun startGameStream(teamId: String) {
        Logger.info("startGameStream")
        // Disposing any earlier subscription keeps at most one stream running when onStart runs
        // again.
        gameStreamDisposable?.dispose()
        gameStreamDisposable = buildGameStream(teamId)
    }

    fun stopGameStream() {
        Logger.info("stopGameStream")
        gameStreamDisposable?.dispose()
    }

    fun updateGameStates(fromGameSchedule: GameScheduleOfTeam) {

        Logger.info("Update game state.")
        // With an ad, the season point decides which slot the ad covers and which games fill the
        // other two.
        if (gameStatesHolder.isEnabled && gameStatesHolder.ad != null) {
            if (fromGameSchedule.seasonPoint.equals(GameScheduleOfTeam.SEASON_POINT_ENDED)) {
                // End of season
                Logger.info("End of season")
                // Season over: the slots get next, nextNext and nextNext, and slot 2 becomes the
                // ad, so next and nextNext stay visible at 0 and 1.
                updateGameCard(0, fromGameSchedule.nextGame,
                        tabForGameState(fromGameSchedule.nextGame))
                updateGameCard(1, fromGameSchedule.nextNextGame,
                        tabForGameState(fromGameSchedule.nextNextGame))
                updateGameCard(2, fromGameSchedule.nextNextGame,
                        tabForGameState(fromGameSchedule.nextNextGame))

                gameStatesHolder.selectedIndex = 2
            } else if (fromGameSchedule.seasonPoint.equals(GameScheduleOfTeam.SEASON_POINT_NOT_STARTED_YET)) {
                // New Season
                Logger.info("new season")
                // Season not started: the slots get previous, previous and next; slot 0 becomes
                // the ad, leaving previous at 1 and next at 2.
                updateGameCard(0, fromGameSchedule.previousGame,
                        tabForGameState(fromGameSchedule.previousGame))
                updateGameCard(1, fromGameSchedule.previousGame,
                        tabForGameState(fromGameSchedule.previousGame))
                updateGameCard(2, fromGameSchedule.nextGame,
                        tabForGameState(fromGameSchedule.nextGame))

                gameStatesHolder.selectedIndex = 0
            } else {
                // Middle of season
                Logger.info("Middle of season")
                // Mid season: previous, next and next, with the ad at slot 1, so previous shows at
                // 0 and next at 2.
                updateGameCard(0, fromGameSchedule.previousGame,
                        tabForGameState(fromGameSchedule.previousGame))
                updateGameCard(1, fromGameSchedule.nextGame,
                        tabForGameState(fromGameSchedule.nextGame))
                updateGameCard(2, fromGameSchedule.nextGame,
                        tabForGameState(fromGameSchedule.nextGame))

                gameStatesHolder.selectedIndex = 1
            }
            gameListReady.set(true)

            pageIndex.set(gameStatesHolder.selectedIndex)
        } else {
            // Without an ad no slot is covered, so three consecutive games fill the cards and the
            // schedule picks the page; gameListReady is left untouched.
            updateGameCard(0, fromGameSchedule.previousGame,
                    tabForGameState(fromGameSchedule.previousGame))
            updateGameCard(1, fromGameSchedule.nextGame,
                    tabForGameState(fromGameSchedule.nextGame))
            updateGameCard(2, fromGameSchedule.nextNextGame,
                    tabForGameState(fromGameSchedule.nextNextGame))

            pageIndex.set(fromGameSchedule.highlightGameIdx)
        }
        Logger.info("initial page index %s %s", pageIndex.get(), gameStatesHolder.selectedIndex)
    }

    /** Updates the live game, which is already shown in game state list.  */
    fun updateLiveGame(liveGame: Game) {
        Logger.info(
                "Update liveGame [%s] [%s vs %s] %s-%s",
                liveGame.gameTime,
                liveGame.homeTeamIdOrPlaceHolder,
                liveGame.awayTeamIdOrPlaceHolder,
                liveGame.homeTeamGoals,
                liveGame.awayTeamGoals)

        // Collects every matching slot because the ad branches put the same game in two slots; mid
        // season, for example, slots 1 and 2 both hold the next game and both get the live update.
        val liveGameCards = this.gameStateList.indices.filter { i ->
            val game = gameStateList[i].game
            game != null && game.isSameGame(liveGame)
        }

        // No match means the cards have not been filled from a schedule yet, so the live game is
        // dropped.
        if (liveGameCards.isEmpty()) {
            Logger.warn("Didn't find game to update. Ensure that update game states is called first")
            return
        }
        liveGameCards.forEach { updateGameCard(it, liveGame, tabForGameState(liveGame)) }
    }

    private fun buildGameStream(teamId: String): Disposable {
        Logger.info("initGameStream. TeamId: %s Now: %s", teamId, DateTime.now())

        // Cards are updated on the main thread as each schedule arrives, and the filtering and
        // lookup then run on io. switchMap drops the previous date's games when a newer schedule
        // yields a game. Only the first game of each list is used, and it returns to the main
        // thread before any card is touched.
        return gameService.getTeamSchedule(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { this.onScheduleReceived(it) }
                .observeOn(Schedulers.io())
                .map { this.toNextGamePair(it) }
                .filter { this.isLiveAndNotEnded(it) }
                .map { this.nextGameOf(it) }
                .switchMap { this.pollGamesFrom(it) }
                .map { this.firstGame(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onLiveGame(it) }, { this.onStreamError(it) }, { this.onStreamCompleted() })
    }

    /**
     * Maps the game's state key to the card's action button; an unknown key gives null, so the
     * card gets no action and a tap on its button never calls the nav listener.
     */
    private fun tabForGameState(game: IGame): NavigationTarget? {
        val state = game.getGameStateKey()
        when (state) {
            "state_not_started_yet" -> return NavigationTarget.buyTickets(
                    gameTextFormatter.getBuyTicketsText(),
                    R.drawable.ic_ticket,
                    game.buyTicketsUrl)
            "state_over" -> return NavigationTarget.gameDetails(
                    gameTextFormatter.getStatisticsText(),
                    R.drawable.ic_stats,
                    R.string.tab_title_stats)
            "state_live" -> return NavigationTarget.gameDetails(
                    gameTextFormatter.getEventsText(),
                    R.drawable.ic_whistle_2,
                    R.string.tab_title_events)
            else -> {
                Logger.warn("Invalid game state: %s", state)
                return null
            }
        }
    }

    private fun updateGameCard(i: Int, game: Game, tab: NavigationTarget?) {
        // Changes the card in place with the formatter, the tab and the fixed "bg_home_view"
        // value; an index outside 0 to 2 throws.
        gameStateList[i].update(game, gameTextFormatter, tab, "bg_home_view")
    }

    private fun firstGame(games: List<Game>): Game {
        // first() throws on an empty list, which ends the whole stream through onStreamError.
        return games.first()
    }

    private fun pollGamesFrom(nextLiveGame: Game): Flowable<List<Game>> {
        Logger.info("Schedule poll start to %s", nextLiveGame.startTime)

        // Games are requested for the start time of the next game, so the stream follows whatever
        // that date returns.
        return gameService.getGamesOnDate(nextLiveGame.startTime)
    }

    private fun onLiveGame(game: Game) {
        updateLiveGame(game)
    }

    private fun onStreamError(throwable: Throwable) {
        logStreamError(throwable)
    }

    private fun onStreamCompleted() {
        Logger.info("Game Stream Completed")
    }

    private fun onScheduleReceived(gamesOfTeam: GameScheduleOfTeam) {
        updateGameStates(gamesOfTeam)
    }

    private fun logStreamError(e: Throwable) {
        // PollStopped counts as a normal stop and is logged at info level rather than as an error.
        if (e is GameService.PollStopped) {
            Logger.info("Poll stopped.")
        } else {
            Logger.error(e, "Error in GameStream")
        }
    }

    private fun nextGameOf(pair: Pair<Boolean, Game?>): Game {
        // The non-null assertion holds because isLiveAndNotEnded has already dropped pairs without
        // a game.
        return pair.second!!
    }

    private fun isLiveAndNotEnded(pair: Pair<Boolean, Game?>): Boolean {
        val game = pair.second
        // Passes only pairs that found a game that has not ended; a schedule with no upcoming game
        // stops here and leaves the cards as the schedule set them.
        return pair.first && game != null && !game.gameEnded
    }

    private fun toNextGamePair(gamesOfTeam: GameScheduleOfTeam): Pair<Boolean, Game?> {
        // The Boolean only records whether a game was found; the same fact is also checked through
        // the Game itself.
        val nextLiveGame = gamesOfTeam.toList().findNextUpcomingGame()
        return Pair(nextLiveGame != null, nextLiveGame)
    }
}
