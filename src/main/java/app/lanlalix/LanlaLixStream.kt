/*
 * Turns a stream of game details into the rows of the shot view, rebuilding them whenever the
 * details, the loaded shots or the filter state change. Shots are loaded only for started games;
 * buildItems then groups them by period, applies the type and player filters, reconstructs the
 * score at each goal and adds per-period and whole-game summaries. An error anywhere in the chain
 * ends it with a single error row.
 */
package app.lanlalix

import app.ui.views.ListItem
import app.ui.views.asList
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.LanlaLixResponse
import com.caltetra.cytetec.models.LanlaLixResponse.GameShootingMap
import logging.Logger
import io.reactivex.rxkotlin.Flowables
import listitems.ErrorItem
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers

class LanlaLixStream(
  private val lanlaLixItemFactory: LanlaLixItemFactory,
  private val lanlaLixLoaderFunc: (IGame) -> Flowable<LanlaLixResponse>
) {

    /**
     * switchMap drops the previous shot load when new game details arrive, so rows only reflect
     * the latest game.
     */
    fun createTransformer(lanlaLixState: LanlaLixState): FlowableTransformer<GameDetailsResponse, List<ListItem>> {
        return FlowableTransformer { upstream: Flowable<GameDetailsResponse> ->
            val shotsStream = upstream
                .observeOn(Schedulers.io())
                .switchMap { gameResponse: GameDetailsResponse ->
                    val game = gameResponse.game
                    val lanlaLixStream: Flowable<Pair<GameDetailsResponse, LanlaLixResponse?>> =
                        if (gameResponse.game.gameStarted) {
                            lanlaLixLoaderFunc(game).map {
                                Pair(gameResponse, it)
                            }
                        } else {
                            // A game that has not started yields a null response, which buildItems
                            // renders as the start-time row only.
                            Flowable.just(Pair(gameResponse, null))
                        }
                    lanlaLixStream
                }

            val shotStateStream = Flowables.combineLatest(lanlaLixState.selectedShotTypes.observe(), lanlaLixState.playerQuery.observe()) { a, b -> Pair(a, b) }
                .observeOn(Schedulers.io())

            // Filter changes re-emit through combineLatest, so the rows are rebuilt from the last
            // loaded shots without loading them again.
            Flowables.combineLatest(shotsStream, shotStateStream) { shots, lanlaLixStatePair ->
                val gameResponse = shots.first
                val lanlaLixResponse = shots.second
                val shotTypes = lanlaLixStatePair.first.value
                // The query state is created with an empty string; a null from setPlayerQuery
                // clears the filter and is treated as an empty query.
                val query = lanlaLixStatePair.second.value ?: ""
                this.buildItems(gameResponse, lanlaLixResponse, shotTypes, query)
            }
                .observeOn(Schedulers.io())
                .onErrorReturn { t ->
                    Logger.instance.d(t, "Error in LanlaLix Stream")
                    // After an error onErrorReturn emits one ErrorItem and the stream completes,
                    // so later filter changes no longer produce rows.
                    listOf(ErrorItem.create(t))
                }
        }
    }

    private fun buildItems(gameDetails: GameDetailsResponse, lanlaLixResponse: LanlaLixResponse?, shotTypes: List<String>, query: String): List<ListItem> {
        if (lanlaLixResponse == null) {
            val gameStartItem: ListItem =
                lanlaLixItemFactory.createGameStartItem(gameDetails.game.startTime)
            return gameStartItem.asList()
        }

        val game = gameDetails.game
        val items: MutableList<ListItem> = ArrayList()

        // Periodi -> lista laukauksista
        val shootingMap = lanlaLixResponse.gameShootingMap
            ?.groupBy { it.period }

        // Team ids are reduced to their digits, e.g. "team-12" becomes "12", so they can be
        // compared as text with the shot's shootingTeamId and later parsed with toInt.
        var homeTeamId = game.homeTeam.cytetecTeamId
        if (homeTeamId != null) {
            homeTeamId = homeTeamId.replace("[^0-9]".toRegex(), "")
        }
        var awayTeamId = game.awayTeam.cytetecTeamId
        if (awayTeamId != null) {
            awayTeamId = awayTeamId.replace("[^0-9]".toRegex(), "")
        }

        // Tehdään lookup-map pelaajille
        val playerLookup: MutableMap<String?, Player> = HashMap()
        // Home and away players share one map keyed by id; if an id appears in both lists the away
        // player replaces the home one.
        playerLookup.putAll(gameDetails.homeTeamPlayers?.associateBy(Player::id) ?: emptyMap())
        playerLookup.putAll(gameDetails.awayTeamPlayers?.associateBy(Player::id) ?: emptyMap())

        // Koko ottelun tapahtumat, joina lasketaan otteluyhteenvetoa
        val totalHomeEvents = HashMap<String, Int>()
        val totalAwayEvents = HashMap<String, Int>()
        var homeTeamGoals = game.homeTeamGoals
        var awayTeamGoals = game.awayTeamGoals

        // poistetaan voittolaukaus tuloksesta
        if (game.finishType == "ENDED_DURING_WINNING_SHOT_COMPETITION") {
            if (homeTeamGoals > awayTeamGoals) {
                homeTeamGoals -= 1
            } else {
                awayTeamGoals -= 1
            }
        }

        // Null when the query is not a known player id, including the empty query; otherwise
        // whether that player's teamId equals the unstripped home team id.
        val isHomeTeamPlayer = if (playerLookup[query] == null) null else playerLookup[query]?.teamId == game.homeTeam.cytetecTeamId

        if (shootingMap != null) {
            // These counters run across all periods, so each goal's score is derived from the
            // final result counting backwards.
            var homeTeamTotal = 0
            var awayTeamTotal = 0
            for (entry in shootingMap.entries) {
                // haetaan erillinen peliaikamap, josta jokainen maalitapahtuma saadaan erottelua
                // periodiin asti.
                val gameTimeTeamTotals = HashMap<GameShootingMap, Pair<Int, Int>?>()
                for (period in entry.value) {
                    // Jos tapahtumanpelaaja on maali, laitetaan sitä ennen olevat tulokset erilliseen map-muuttujaan
                    if (period.eventType == "GOAL") {
                        // With a final score of 3-1, a home goal met first is labelled 3-1 and an
                        // away goal met next 2-1, so the first goal in iteration order carries the
                        // final score.
                        if ("${period.shootingTeamId}" == homeTeamId) {
                            homeTeamTotal += 1
                            gameTimeTeamTotals[period] = Pair(homeTeamGoals - homeTeamTotal + 1, awayTeamGoals - awayTeamTotal)
                        } else {
                            awayTeamTotal += 1
                            gameTimeTeamTotals[period] = Pair(homeTeamGoals - homeTeamTotal, awayTeamGoals - awayTeamTotal + 1)
                        }
                    }
                }
                val filteredPeriodShots = ArrayList<GameShootingMap>()

                // Ensin suodatetaan laukaukset valittujen laukaustyyppien mukaan
                for (type in entry.value) {
                    // Shots whose type is not among the selected types are dropped before the
                    // player filter.
                    if (shotTypes.contains(type.type)) {
                        filteredPeriodShots.add(type)
                    }
                }
                val filteredPlayerShots = ArrayList<GameShootingMap>()

                // sitten käydään laukausper läpi ja jos query on tyhjä tai query on tapahtuman shooter_id on valittu player_id
                // niin lisätään laukaus filteröityyn listaan
                for (shot in filteredPeriodShots) {
                    // An empty query keeps every shot; otherwise only shots whose shooterId text
                    // equals the query stay.
                    if (query.isEmpty() || query == "${shot.shooterId}") {
                        filteredPlayerShots.add(shot)
                    }
                }

                // A period with no remaining shots gets neither a header nor a summary row.
                if (filteredPlayerShots.isNotEmpty()) {
                    items.add(lanlaLixItemFactory.createPeriodHeaderItem(entry.key))
                }

                // Käydään läpi filtteröity laukaust
                for (shot in filteredPlayerShots) {
                    val isHomeTeam = ("" + shot.shootingTeamId) == homeTeamId
                    // Every remaining shot's shooter must be in the player lists; a missing one
                    // throws here and the stream falls back to the error row.
                    val shootingPlayer = playerLookup["" + shot.shooterId]!!
                    var blockerPlayer: Player? = null

                    // Blokatun laukauksen kohdalla kysytään ketä pelaaja blokkas
                    if (shot.eventType == "PLAYER_BLOCKED") {
                        blockerPlayer = playerLookup["" + shot.blockerId]
                    }

                    // Only goals have a stored score; other shots pass 0-0.
                    val shotTimeTeamScores = gameTimeTeamTotals[shot]
                    val homeTeamScore =
                        if (shotTimeTeamScores != null) shotTimeTeamScores.first else 0
                    val awayTeamScore =
                        if (shotTimeTeamScores != null) shotTimeTeamScores.second else 0
                    val shotItem = lanlaLixItemFactory.createShotItem(
                        shot,
                        isHomeTeam,
                        shootingPlayer,
                        blockerPlayer,
                        homeTeamScore,
                        awayTeamScore,
                        game.homeTeam.cytetecTeamId,
                        game.awayTeam.cytetecTeamId
                    )
                    items.add(shotItem)
                }

                // Lisätään yksittäinsen erän maalit kyseisen erän joukkuemaalien alle
                // tätä listaa käytetään shottypesin yhteenlaskussa kun lasketaan koko pelin aikaisia viteitä varten
                val periodTeamEvents = LinkedHashMap<Int?, MutableList<GameShootingMap>>()
                for (shot in filteredPlayerShots) {
                    periodTeamEvents.getOrPut(shot.shootingTeamId) { mutableListOf() }.add(shot)
                }
                // luodaan mapit joihn laitetaan laukaustyyppien mukainen numerarvo joukkueittain
                val teamHomeEvents = HashMap<String, Int>()
                val teamAwayEvents = HashMap<String, Int>()
                // The digit-only ids are parsed to match the integer keys of periodTeamEvents.
                val periodHomeTeamId = if (homeTeamId != null) homeTeamId.toInt() else null
                val periodAwayTeamId = if (awayTeamId != null) awayTeamId.toInt() else null
                // Each type gets an entry even when its count is zero, and the same counts feed
                // the whole-game totals, so those totals cover only shots that passed the filters.
                for (eventType in relevantEventTypes) {
                    val homeCount = if (periodTeamEvents[periodHomeTeamId] != null) periodTeamEvents[periodHomeTeamId]!!.filter { gameShootingMap -> gameShootingMap.eventType == eventType }.size else 0
                    val awayCount = if (periodTeamEvents[periodAwayTeamId] != null)periodTeamEvents[periodAwayTeamId]!!.filter { gameShootingMap -> gameShootingMap.eventType == eventType }.size  else 0
                    teamHomeEvents[eventType] = homeCount
                    teamAwayEvents[eventType] = awayCount

                    // kasvatetaan myös kumulatiivista otteluyhteenvetoa
                    totalHomeEvents[eventType] = (totalHomeEvents[eventType] ?: 0) + homeCount
                    totalAwayEvents[eventType] = (totalAwayEvents[eventType] ?: 0) + awayCount
                }

                // lisätään yhteenveto listaan
                if (filteredPlayerShots.isNotEmpty()) {
                    items.add(lanlaLixItemFactory.createShotSummaryItem(entry.key, teamHomeEvents, teamAwayEvents, isHomeTeamPlayer))
                }
            }
        }

        // lisätään kokonaisotteluyhteenveto listan alkuun
        items.add(0, lanlaLixItemFactory.createShotSummaryItem(0, totalHomeEvents, totalAwayEvents, isHomeTeamPlayer))
        return items
    }

    companion object {
        /**
         * The event types counted in summaries, matching the keys LanlaLixItemFactory reads.
         */
        private val relevantEventTypes: List<String> = listOf(
            "GOAL",
            "GOALIE_BLOCKED",
            "MISSED",
            "PLAYER_BLOCKED"
        )
    }
}
