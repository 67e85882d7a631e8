/*
 * Supplies the home screen's game cards, start-time text, ad and feeds. startGameStream fetches
 * games, turns them into card view models and publishes them as a bindable list. Then, if a next
 * game exists and hasn't ended, it switches to polling that game's date and updates the matching
 * cards in place. The ad is fetched again on each start and reported through adLoaded. Feed
 * requests go to a HomeFeedLoader built from the configured subscreens.
 */
package ui.home

import app.admin.AdminService
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.Ad
import com.caltetra.cytetec.models.Game
import app.config.TpsConfig
import app.config.NotificationChannelProvider
import app.gamecard.GameCardViewModel
import app.home2.FeedSource
import app.home2.HomeFeedLoader
import news.DateFormatter
import news.NewsRepository
import org.joda.time.DateTime
import io.reactivex.disposables.Disposable
import app.text2.GameTextFormatter
import app.text2.findNextUpcomingGame
import app.ui.views.BaseViewModel
import app.ui.views.ListItem

class HomeViewModel
constructor(
        private val gameService: GameService,
        private val gameTextFormatter: GameTextFormatter,
        newsService: NewsRepository,
        private val adminService: AdminService,
        newsTextFormatter: DateFormatter) : BaseViewModel(), FeedSource {


    private var gameStreamSubscription: Disposable? = null

    @Suppress("unused")
    private val displayState = ObservableInt()

    val startTimeText = ObservableField<String?>("")

    @get:Bindable
    var gameStates: List<GameCardViewModel>? = null
        private set

    // Read from TpsConfig on every access, whereas hasMultipleSubscreens and feedProvider capture
    // it once at construction.
    val subscreens: List<NotificationChannelProvider.HomeViewFeedDefinition>
        get() = TpsConfig.getInfoItems()

    val hasMultipleSubscreens = subscreens.size > 1
    private val feedProvider = HomeFeedLoader(subscreens, adminService, newsService, newsTextFormatter)

    // Set to true only after ad is stored, so an observer that sees true can read ad; set to false
    // on a fetch error.
    val adLoaded = MutableLiveData<Boolean?>()
    var ad: Ad? = null
        private set

    private fun onGameStatesLoaded(pair: Pair<Game?, List<GameCardViewModel>>) {
        val (_, gameStates) = pair
        setGameStates(gameStates)
    }

    // Passes only when a next upcoming game was found and it has not ended; otherwise no poll is
    // scheduled for that emission.
    private fun isLiveGame(it: Pair<Game?, List<GameCardViewModel>>): Boolean {
        return it.first != null && !it.first!!.gameEnded
    }

    private fun toGame(it: Pair<Game?, List<GameCardViewModel>>): Game {
        return it.first!!
    }

    private fun scheduleNextPoll(nextLiveGame: Game): org.reactivestreams.Publisher<List<Game>> {
        timber.log.Timber.v("Schedule poll start to %s", nextLiveGame.startTime)
        return gameService.getGamesOnDate(nextLiveGame.startTime)
    }

    private fun onGamesUpdated(games: List<Game>) {
        updateGameStates(games)
    }

    // PollStopped is an expected termination and is logged at verbose level, not as an error.
    private fun handleError(throwable: Throwable) {
        if (throwable is GameService.PollStopped) {
            timber.log.Timber.v("Poll stopped.")
        } else {
            timber.log.Timber.e(throwable, "Error in GameStream")
        }
    }

    private fun setGameStates(newGameStates: List<GameCardViewModel>?) {
        timber.log.Timber.v("SetNextStates: %s", newGameStates?.size)
        gameStates = newGameStates
        // generated binding id of gameStates
        notifyPropertyChanged(11)
    }

    // Only mutates cards already in gameStates, matched by isSameGame. A polled game with no card
    // is logged and skipped, and gameStates itself is not replaced.
    private fun updateGameStates(games: List<Game>) {

        for (game in games) {
            timber.log.Timber.v("GameStream Updated [GameId: %s][GameUniquId: %s][%s:%s][Ended: %s]", game.id, game.uniqueIdentifier, game.homeTeam.goals, game.awayTeam.goals, game.gameEnded)

            val gameState = gameStates?.firstOrNull() {
                game.isSameGame(it.game) }

            if (gameState != null) {
                gameState.update(game, gameTextFormatter, null, "bg_home_view")
            } else {
                timber.log.Timber.w("Didn't find game to update from GameStates! Id of LiveGame: %s.", game.uniqueIdentifier)
            }
        }
    }

    private fun loadAd() {
        disposables.add(adminService.getAd()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { onAdReceived(it) },
                        { onAdError(it) }
                ))
    }

    private fun onAdReceived(ad: Ad) {
        this.ad = ad
        adLoaded.value = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onAdError(throwable: Throwable?) {
        adLoaded.value = false
    }

    // Creates one card per game in input order, so the card list mirrors the fetched list.
    private fun createGameStates(games: List<Game>): List<GameCardViewModel> {
        val gameStates = mutableListOf<GameCardViewModel>()
        for (game in games) {
            timber.log.Timber.v("Init gameState for game: %s", game.uniqueIdentifier)
            gameStates += GameCardViewModel.create(game, null, gameTextFormatter, "bg_home_view")
        }

        return gameStates
    }

    // Runs on the I/O scheduler. The last game's start time, when present, is formatted into
    // startTimeText. For an empty list no next game is found, and startTimeText keeps its previous
    // value.
    private fun buildGameStart(gameOfGameDay: List<Game>): Pair<Game?, List<GameCardViewModel>> {
        val gameStates = createGameStates(gameOfGameDay)
        val nextLiveGame = gameOfGameDay.findNextUpcomingGame()

        val lastGame : Game? = gameOfGameDay.lastOrNull()
        lastGame?.startTime?.let {
            startTimeText.set(gameTextFormatter.formatDateOrToday(it))
        }

        return Pair(nextLiveGame, gameStates)
    }

    // Card building runs on I/O, the cards are published on the main thread, filtering and polling
    // return to I/O, and updates land on the main thread. switchMap drops an in-progress poll
    // whenever getGames emits again, so only the latest next game is polled. Any error ends the
    // stream until startGameStream is called again.
    private fun createGameStream(gameDayOverride: String?): Disposable {
        timber.log.Timber.v("initGameStream. Now: %s", DateTime.now())
        return gameService.getGames()
                .map(this::buildGameStart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doAfterNext(this::onGameStatesLoaded)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(this::isLiveGame)
                .map(this::toGame)
                .switchMap(this::scheduleNextPoll)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onGamesUpdated,
                        this::handleError,
                        { timber.log.Timber.v("Game Stream Completed") }
                )
    }

    // Disposes any earlier stream first so two polls never run together; each call also requests
    // the ad again.
    fun startGameStream(gameDayOverride: String?) {
        timber.log.Timber.v("startGameStream")
        gameStreamSubscription?.dispose()
        gameStreamSubscription = createGameStream(gameDayOverride)
        loadAd()
    }

    fun stopGameStream() {
        timber.log.Timber.v("stopGameStream")
        gameStreamSubscription?.dispose()
    }

    override fun getFeedForType(feedType: String): io.reactivex.Flowable<List<ListItem>> {
        timber.log.Timber.v("getFeedForType: %s", feedType)
        return feedProvider.getFeedForType(feedType)
    }
}
