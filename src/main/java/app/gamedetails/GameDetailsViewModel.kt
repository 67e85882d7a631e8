/*
 * Builds the state and list streams for one game's detail screen, all from a single shared
 * game-details feed. initTeamConf must run first: it stores the season and game ids and fills the
 * header from the locally stored game. gameDetailsStream is created lazily on first read and
 * throws if those ids are still missing. The feed fetches the game, follows updates while the game
 * has not ended, and refreshes the header and loading flag on the main thread. It replays its
 * latest response so the timeline, statistics, comparison, lineup, referee and LanlaLix streams
 * share one upstream subscription.
 */
package app.gamedetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cytetec.tps.R
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.GamblingEvent
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.IGame
import app.data.PlayerFormatter
import app.gamecard.NavigationTarget
import app.gamedetails2.GameEventViewModelFactory
import app.games.GameRepository
import app.gamestats.GameStatsItemMapper
import app.gamestats.GameStatsStream
import app.gamestats.StatsLoader
import app.gamestats.StatsSelectionState
import app.text2.GameTextFormatter
import app.text2.getGameStateKey
import app.text2.isGameLive
import listitems.ErrorItem
import listitems.ErrorMapper
import app.main.ThemeResolver
import io.reactivex.Completable
import io.reactivex.Flowable
import app.game.model.LineupStateMapper
import app.game.model.LineupViewModel
import app.game.model.RefereesViewModel
import org.joda.time.DateTime
import app.lanlalix.PlayerOption
import app.lanlalix.PlayerOptionsBuilder
import app.lanlalix.ShotInfoViewModel
import app.lanlalix.LanlaLixItemFactory
import app.lanlalix.LanlaLixState
import app.lanlalix.LanlaLixStream
import stats.RemoteConfigService
import sync.StatsService
import app.table.PlayerStatsRepository
import timeline.GameTimelineBuilder
import video.ItemModel
import video.VideoThumbnailItem
import app.game.viewmodel.ImageRequest
import app.ui.views.BaseViewModel
import app.ui.views.ListItem

/**
 * Constructing the view model fetches nothing; network work starts only when a lazy stream is
 * first read and subscribed.
 */
class GameDetailsViewModel(
    private val gameService: GameService,
    private val allGamesStore: GameRepository,
    private val gameTextFormatter: GameTextFormatter,
    private val playerTextFormatter: PlayerFormatter,
    private val statsService: PlayerStatsRepository,
    private val lanlaLixService: StatsService,
    private val remoteConfigService: RemoteConfigService
) : BaseViewModel() {

    // Game
    var gameStartTime: DateTime? = null
        private set
    /**
     * Both ids stay null until initTeamConf sets them; initGameDetailsStream refuses to build the
     * feed without them.
     */
    private var seasonId:String? = null
    private var gameId:String? = null
    val isLoading:ObservableBoolean = ObservableBoolean(false)
    /**
     * These numbers match the nextState values handleTeamConfEvent branches on: 1 binds the
     * lineup, 2 shows a start-time label and 3 shows an error text; 4 has no branch there.
     */
    val stateLineup:Int = 1
    val stateTime:Int = 2
    val stateError:Int = 3
    val stateNone:Int = 4
    val gameInfoPresenter:GameDetailsHeaderState = GameDetailsHeaderState.createEmpty()
    /**
     * Its readiness gates both lineUpInitCompletable and changeCurrentLine.
     */
    val teamConfState:LineupViewModel = LineupViewModel.create(playerTextFormatter)
    val refereeState:RefereesViewModel = RefereesViewModel.create(playerTextFormatter)
    val summaryStats:StatsSelectionState by lazy {
            // It is created lazily and then handed to the statistics transformer, so the same
            // selection object is used for the whole life of the view model.
            StatsSelectionState("summary_stats", 0, listOf(1, 2, 3, 4))
    }
    val lanlaLixState:LanlaLixState by lazy {
            LanlaLixState()
    }
    val timelineState:ShotInfoViewModel = ShotInfoViewModel.createEmpty()
    /**
     * Both colours stay 0 until updateGameInfo finds a themed colour for the team.
     */
    val homeLineupBg:ObservableInt = ObservableInt()
    val awayLineupBg:ObservableInt = ObservableInt()
    /**
     * It stays empty unless a playoffs game arrives, and nothing clears it afterwards.
     */
    val playoffsBanner:ObservableField<ImageRequest> = ObservableField()

    /**
     * Because it is lazy, the feed is built on first read, which has to come after initTeamConf;
     * every derived stream reuses this one instance.
     */
    private val gameDetailsStream:Flowable<GameDetailsResponse> by lazy {
        this.initGameDetailsStream()
    }

    // Streams
    val timelineStream:Flowable<List<ListItem>> by lazy {
            this.createTimelineStream()
    }

    val statisticsStream:Flowable<List<ListItem>> by lazy {
            this.createStatisticsStream(gameDetailsStream)
    }

    val teamComparisonStream:Flowable<List<ListItem>> by lazy {
            this.createTeamComparisonStream(gameDetailsStream)
    }

    val lanlaLixStream:Flowable<List<ListItem>> by lazy {
            this.createLanlaLixStream()
    }

    val lineUpStream:Flowable<List<PlayerOption>> by lazy {
            this.createLineUpStream()
    }

    val lineUpInitCompletable:Completable by lazy {
            this.createLineUpInitCompletable()
    }

    val refereesInitCompletable:Completable by lazy {
            this.createRefereesInitCompletable()
    }

    /**
     * Fails fast instead of requesting a game with null ids.
     */
    private fun initGameDetailsStream():Flowable<GameDetailsResponse> {
            timber.log.Timber.v("initGameDetailsStream [%s]: %s/%s", hashCode(), seasonId, gameId)
            if (!(gameId != null && seasonId != null)) {
                    throw IllegalStateException("Init must be called before subscribing game events.")
            } else {
                    // For an unfinished game, errors from the update feed end it quietly, so the
                    // last response stays current. replay(1).autoConnect(1, ...) connects on the
                    // first subscriber and hands late subscribers the latest response. The
                    // connection's disposable goes into disposables, so clearing the view model
                    // stops the upstream, since autoConnect does not disconnect when subscribers
                    // leave.
                    return gameService.getGameDetailsById(seasonId!!, gameId!!)
                        .doOnSubscribe({ isLoading.set(true) })
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        // Games that have not ended keep receiving updates after the first response
                        .switchMap({ response -> if(!response.game.gameEnded) gameService.getGameDetails(response.game).onErrorResumeNext(Flowable.empty()).startWith(response) else Flowable.just(response) })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doAfterNext({ response -> timber.log.Timber.v("Update game nextState: %s, %s", response.game.season, response.game.id)
                                // Runs on the main thread after each response reaches subscribers,
                                // so the header follows every update and not just the first one.
                                this.updateGameInfo(response.game, response.game.spectators, response.game.gamblingEvent)
                                isLoading.set(false)
                        })
                        .publish()
                        .refCount()
                        .replay(1)
                        .autoConnect(1, { disposable -> timber.log.Timber.v("GameDetailsStreamConnected")
                                // The connection disposable is kept only when one is supplied.
                                if (disposable != null) {
                                    disposables.add(disposable)
                                }
                        })
                        .doOnTerminate({ timber.log.Timber.v("GameDetailsStreamConnected Terminated")
                                // Clears the loading flag on completion or error too, so a failed
                                // fetch does not leave the spinner showing.
                                isLoading.set(false)
                        })
            }
    }

    private fun createLineUpStream():Flowable<List<PlayerOption>> {
            // The player options are rebuilt from each response, so later updates replace earlier
            // lists.
            return gameDetailsStream.map({ response -> PlayerOptionsBuilder.buildOptions(response.game, response.homeTeamPlayers, response.awayTeamPlayers, playerTextFormatter) })
    }

    private fun createLineUpInitCompletable():Completable {
            // Responses pass only while teamConfState reports not ready. Mapping runs on the io
            // scheduler, and the result is applied on the main thread. Callers see only completion
            // or error, because the items are consumed by handleTeamConfEvent.
            return gameDetailsStream.filter({ this.teamConfState.isReady().not() }).switchIfEmpty(Flowable.empty()).observeOn(io.reactivex.schedulers.Schedulers.io()).compose(LineupStateMapper.transformer()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext({ result -> this.handleTeamConfEvent(result) }).ignoreElements()
    }

    private fun createRefereesInitCompletable():Completable {
            // Referees are bound only while none are published yet and the response carries them.
            // They are sorted by roleAbbreviation descending, so "R" comes before "L". Errors are
            // logged and turned into completion.
            return gameDetailsStream.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).filter({ response -> refereeState.published.get() == false && response.game.referees != null }).doOnNext({ response -> response.game.referees?.let { referees -> refereeState.bindReferees(referees.sortedWith(compareByDescending { it.roleAbbreviation })) } }).ignoreElements().doOnError({ e -> timber.log.Timber.e(e, "Failed to initForSingleGame referees") }).onErrorComplete()
    }

    private fun createLanlaLixStream():Flowable<List<ListItem>> {
            // lanlaLixState also receives the player query from selectLineupPlayer, so the
            // transformer can react to lineup selections.
            return gameDetailsStream.compose(LanlaLixStream(LanlaLixItemFactory(gameTextFormatter, playerTextFormatter), { game -> lanlaLixService.getLanlaLix(game) }).createTransformer(lanlaLixState))
    }

    fun createStatisticsStream(gameDetailsStream:Flowable<GameDetailsResponse>):Flowable<List<ListItem>> {
            // summaryStats is passed as the selection state, and per-game stats are fetched
            // through statsService for each game from the feed.
            return gameDetailsStream.compose(GameStatsStream(GameStatsItemMapper(gameTextFormatter, playerTextFormatter), { game -> statsService.getGameStats(game) }).statsTransformer(summaryStats))
    }

    fun createTeamComparisonStream(gameDetailsStream:Flowable<GameDetailsResponse>):Flowable<List<ListItem>> {
            // Uses the same item mapper as the statistics stream but loads through StatsLoader's
            // own transformer.
            return gameDetailsStream.compose(StatsLoader(statsService, GameStatsItemMapper(gameTextFormatter, playerTextFormatter)).getGameStatsTransformer())
    }

    private fun createTimelineStream():Flowable<List<ListItem>> {
            // The timeline is rebuilt on the io scheduler from every response, so each update
            // produces a complete new list.
            return gameDetailsStream.observeOn(io.reactivex.schedulers.Schedulers.io()).map({ gameResponse -> timber.log.Timber.v("create timeline VMs. Game: %s. GameTime: %s", gameResponse.game.id, gameResponse.game.gameTime)
                    val timeLineEvents = GameTimelineBuilder.create(GameEventViewModelFactory(gameResponse.game.homeTeamIdOrPlaceHolder, gameResponse.game.awayTeamIdOrPlaceHolder, gameResponse.homeTeamPlayers, gameResponse.awayTeamPlayers, gameTextFormatter, playerTextFormatter)).buildTimeline(gameResponse.game).toMutableList()
                    val videoURL = gameResponse.game.videoURL
                    // The video entry is inserted at index 0 so it heads the timeline. A non-empty
                    // thumbURL gives a thumbnail item; otherwise a plain ItemModel is used.
                    if (videoURL != null) {
                        if (gameResponse.game.thumbURL.isNullOrEmpty())
                        {
                            timeLineEvents.add(0, ItemModel(videoURL))
                        } else
                        {
                            timeLineEvents.add(0, VideoThumbnailItem(ImageRequest.Builder().setModelUrl(gameResponse.game.thumbURL).build(), videoURL))
                        }
                    }
                    // Hands out an immutable copy of the working list.
                    timeLineEvents.toList()
            }).onErrorReturn({ t -> timber.log.Timber.e(t, "Error in timelineStream")
                    listOf(ErrorItem.create(t))
            })
    }

    /**
     * Called with null spectators and event from initTeamConf, and with response values from the
     * feed.
     */
    private fun updateGameInfo(game:IGame, spectators:Int?, event:GamblingEvent?) {
            this.gameStartTime = game.startTime
            // Check status
            val isNotStarted = game.getGameStateKey() == "state_not_started_yet"
            // Ticket Btn
            val buyTicketsTarget = if (isNotStarted && game.buyTicketsUrl != null) NavigationTarget.buyTickets(gameTextFormatter.getBuyTicketsText(), R.drawable.ic_ticket, game.buyTicketsUrl) else null
            // The count is shown only for ended games with a positive count: 4521 becomes "4521",
            // while 0 or null gives no count.
            val spectatorCount = if (spectators != null && spectators > 0 && game.gameEnded) spectators.toString() else null
            // Gambling
            val gamblingUrl = if (game.isGameLive()) "https://www.veikkaus.fi/fi/live-veto?&utm_source=cytetec&utm_medium=kumppani&utm_content=kertoimet&utm_campaign=cytetec_fi&sportId=3&selectedLeagues=3-Cytetec" else if (!game.gameEnded) "https://www.veikkaus.fi/fi/pitkaveto?&utm_source=cytetec&utm_medium=kumppani&utm_content=kertoimet&utm_campaign=cytetec_fi&sportId=3&selectedLeagues=3-Cytetec" else null
            // Style
            ThemeResolver.getBackgroundColor(game.homeTeamIdOrPlaceHolder,"bg_lineup_view")?.let { homeLineupBg.set(it.toInt()) }
            // As with the home side, a missing colour leaves the previous value unchanged.
            ThemeResolver.getBackgroundColor(game.awayTeamIdOrPlaceHolder,"bg_lineup_view")?.let { awayLineupBg.set(it.toInt()) }
            // Playoffs
            if(game.isPlayoffsGame()) {
                // Set on each playoffs response and never reset for non-playoffs ones.
                playoffsBanner.set(ImageRequest.Builder().setCrossFade(true).setModelUrl("https://cdn.example/news/img_playoffs.png").build())
            }

            // The last argument is always passed as null here.
            gameInfoPresenter.update(game, gameTextFormatter, spectatorCount, gamblingUrl, buyTicketsTarget, null)
    }

    /**
     * The ready state is written before the branch, so observers see the new state even when no
     * text or lineup follows.
     */
    private fun handleTeamConfEvent(result: LineupStateMapper.LineupStreamResult) {
            teamConfState.getReadyState().set(result.nextState)
            when (result.nextState) {
                    // A status text is set only when the result carries an error.
                    3 -> {
                        val error = result.error
                        if (error != null) {
                            teamConfState.getStatusText().set(gameTextFormatter.getString(ErrorMapper.getErrorStringRes(error)))
                        }
                    }
                    2 -> {
                        val gameStartsAt = result.gameStartsAt
                        if (gameStartsAt != null) {
                            teamConfState.getStatusText().set(gameTextFormatter.formatKoloStartLabel(gameStartsAt))
                        }
                    }
                    1 -> teamConfState.setLineup(1, result.homePlayers.fieldPlayers, result.homePlayers.goalie1St, result.homePlayers.goalie2Nd, result.awayPlayers.fieldPlayers, result.awayPlayers.goalie1St, result.awayPlayers.goalie2Nd)
            }
    }

    /**
     * Calls made before the lineup is ready are logged and ignored, not queued.
     */
    fun changeCurrentLine(line:Int) {
            timber.log.Timber.v("changeCurrentLine: %s", line)
            if (teamConfState.isReady()) {
                teamConfState.setCurrentLine(line)
            } else {
                timber.log.Timber.e("Can't change line before initTeamConf is invoked.")
            }
    }

    fun isTeamConfInitialized():String {
            // Passes the remote config value through unchanged.
            return remoteConfigService.teamConfValue()
    }

    /**
     * Must be called before any stream is read.
     */
    fun initTeamConf(season:String, id:String) {
            timber.log.Timber.v("initTeamConf [%s] %s/%s", hashCode(), season, id)
            seasonId = season
            gameId = id
            // If the store already has the game, the header fills at once; otherwise it stays
            // empty until the first response.
            allGamesStore.getGame(season, id)?.let {
                    this.updateGameInfo(it, null, null)
            }
    }

    fun selectLineupPlayer(query:String?) {
            // A null query is passed through as is.
            lanlaLixState.setPlayerQuery(query)
    }

    fun selectTimelineItem(item:ListItem?) {
            // Binds whatever item is given, including null, to the timeline detail state.
            timelineState.bind(item)
    }
}
