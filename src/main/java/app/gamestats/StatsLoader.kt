/*
 * Turns a stream of game details into a stream of list rows for the stats screen.
 * getGameStatsTransformer wraps applyGameDetails, which switches to a new inner stream from
 * loadGameStats for each details value. loadGameStats shows either a date row, a message row, or
 * the full stats. The full stats combine four repository streams, zipped by StatsCombiner into
 * titled sections, with a team comparison stream whose rows come first. Any error ends the whole
 * stream with a single ErrorItem row.
 */
package app.gamestats

import app.config.TpsConfig
import app.table.PlayerStatsRepository
import app.text2.findFirstGoalieOnLine1
import app.text2.hasPlayers
import app.gamestats2.TitleItem
import app.ui.views.ListItem
import app.ui.views.asList
import com.cytetec.tps.R
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TopPlayer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.Flowables
import listitems.ErrorItem

class StatsLoader(
    private val statsService: PlayerStatsRepository,
    private val statsItemFactory: GameStatsItemMapper
) {

    private fun loadTeamComparison(
        homeTeamId: String,
        awayTeamId: String
    ): Flowable<List<ListItem>> {

        return statsService.getTeamComparison(homeTeamId, awayTeamId)
            .map {
                mapComparison(it)
            }
    }


    private fun mapComparison(comparisonResponse: TeamComparisonResponse): List<ListItem> {
        return statsItemFactory.createTeamComparisonItems(comparisonResponse)
    }

    /**
     * zip waits for one value from each of the four streams and combines them in step, so if any
     * one of them completes without emitting, nothing is emitted. startWith(emptyList) gives
     * combineLatest downstream a first value, so comparison rows can show before the four lookups
     * finish.
     */
    private fun combineStats(
        gameType: String, homeTeamId: String, awayTeamId: String, response: GameDetailsResponse
    ): Flowable<List<ListItem>> {
        // The category numbers pick which awards are looked up. The first result is zipped first
        // and shown under the golden helmet title, the second under the redbull title.
        val goldenHelmetStats = loadAwardStats(5, gameType, response, homeTeamId, awayTeamId)
        val redBullStats = loadAwardStats(7, gameType, response, homeTeamId, awayTeamId)
        val topScoreStats = loadTopScorers(gameType, homeTeamId, awayTeamId)
        val goalieStats = loadGoalieStats(gameType, response, homeTeamId, awayTeamId)

        return Flowable.zip(
            goldenHelmetStats, redBullStats, topScoreStats, goalieStats, StatsCombiner()
        ).startWith(emptyList<ListItem>())
    }

    private fun loadAwardStats(
        category: Int,
        gameType: String,
        response: GameDetailsResponse,
        homeTeamId: String,
        awayTeamId: String
    ): Flowable<List<ListItem>> {
        // A null awards list, or awards missing a player or team id, give fewer or no (teamId,
        // playerId) pairs; the repository is still called with an empty list.
        val pairs = response.awards?.filter {
            it.awardCategory == category && it.playerId != null && it.teamId != null
        }?.map {
            it.teamId!! to it.playerId!!
        } ?: emptyList()

        return statsService.getTopPlayers(gameType, pairs)
            .map {
                pickTopPlayers(homeTeamId, awayTeamId, it)
            }
    }

    private fun pickTopPlayers(
        homeTeamId: String, awayTeamId: String, topPlayers: List<TopPlayer>
    ): List<ListItem> {
        // The home player is the first match and the away player is the last match, so players
        // [H1, A1, H2, A2] give H1 and A2. If either side has no match, the section is empty and
        // its title is left out.
        val homePlayer = topPlayers.firstOrNull { it.teamId == homeTeamId }
        val awayPlayer = topPlayers.lastOrNull { it.teamId == awayTeamId }
        return if (homePlayer == null || awayPlayer == null) {
            emptyList()
        } else {
            listOf(
                statsItemFactory.createTopPlayerItem(homeTeamId, homePlayer),
                statsItemFactory.createTopPlayerItem(awayTeamId, awayPlayer)
            )
        }
    }

    private fun loadGoalieStats(
        gameType: String, response: GameDetailsResponse, homeTeamId: String, awayTeamId: String
    ): Flowable<List<ListItem>> {
        val homeGoalie = response.homeTeamPlayers.findFirstGoalieOnLine1()?.id
        val awayGoalie = response.awayTeamPlayers.findFirstGoalieOnLine1()?.id
        // Both goalies are needed for the matchup lookup; otherwise a single empty list is emitted
        // so that zip can still emit, and the goalie section is omitted.
        return if (homeGoalie != null && awayGoalie != null) {
            statsService.getTopPlayerMatchups(gameType, homeTeamId, homeGoalie, awayTeamId, awayGoalie)
                .map { mapGoalies(homeTeamId, awayTeamId, it) }
        } else {
            Flowable.just(emptyList())
        }
    }

    private fun mapGoalies(
        homeTeamId: String, awayTeamId: String, goalies: Pair<TopPlayer?, TopPlayer?>
    ): List<ListItem> {
        // Two rows are always built, even when either TopPlayer is null, so this section appears
        // whenever the lookup emits. mapTopScorers works the same way.
        return listOf(
            statsItemFactory.createTopPlayerItem(homeTeamId, goalies.first),
            statsItemFactory.createTopPlayerItem(awayTeamId, goalies.second)
        )
    }

    private fun loadGameStats(gameResponse: GameDetailsResponse): Flowable<List<ListItem>> {
        val homeTeamId = gameResponse.game.homeTeam.cytetecTeamId
        val awayTeamId = gameResponse.game.awayTeam.cytetecTeamId

        // With hasPlayers as A and gameEnded as E, the first branch is !A and !E, the second
        // reduces to A and !E, and the else branch covers every ended game. For example, an ended
        // game with players gets the before-game message.
        return when {
            !gameResponse.hasPlayers() && !gameResponse.game.gameEnded -> Flowable.just(
                statsItemFactory.createDateItem(gameResponse.game.startTime).asList()
            )

            // Stats are shown only for games that have players but have not ended yet
            !gameResponse.game.gameEnded && (gameResponse.game.gameEnded || gameResponse.hasPlayers()) -> {
                // Both team ids must be known for the repository calls; otherwise a single message
                // row is emitted instead.
                if (homeTeamId != null && awayTeamId != null) {
                    // This game type string is passed unchanged to every repository call below.
                    val gameType =
                        if (gameResponse.game.isPlayoffsGame()) "playoffs" else "runkosarja"
                    val detailsStream = combineStats(gameType, homeTeamId, awayTeamId, gameResponse)
                    val computedStats = loadTeamComparison(homeTeamId, awayTeamId)

                    // combineLatest emits once both streams have a value and again whenever either
                    // emits; the comparison rows (t2) always come before the award, scorer and
                    // goalie sections (t1).
                    Flowables.combineLatest(detailsStream, computedStats) { t1, t2 ->
                        listOf(t2, t1).flatten()
                    }
                } else {
                    Flowable.just(
                        statsItemFactory.createPeriodTitle(R.string.view_available_when_both_teams_are_known).asList()
                    )
                }
            }

            else -> {
                Flowable.just(
                    statsItemFactory.createPeriodTitle(R.string.view_available_before_game_message).asList()
                )
            }
        }
    }


    /**
     * The id parameter is used as the home team id in every row built here.
     */
    private fun loadTopScorers(
        gameType: String, id: String, awayTeamId: String
    ): Flowable<List<ListItem>> {
        return statsService.getTopScorers(gameType, id, awayTeamId).map {
            mapTopScorers(id, awayTeamId, it)
        }
    }

    private fun mapTopScorers(
        homeTeamId: String, awayTeamId: String, topScorers: Pair<TopPlayer?, TopPlayer?>
    ): List<ListItem> {
        return listOf(
            statsItemFactory.createTopPlayerItem(homeTeamId, topScorers.first),
            statsItemFactory.createTopPlayerItem(awayTeamId, topScorers.second)
        )
    }

    private fun applyGameDetails(upStream: Flowable<GameDetailsResponse>): Flowable<List<ListItem>> {
        // observeOn moves the switchMap work onto the io scheduler. switchMap cancels the previous
        // game's inner stream when new details arrive, so only the latest game's rows are emitted.
        return upStream.observeOn(io.reactivex.schedulers.Schedulers.io()).switchMap {
            loadGameStats(it)
        }.onErrorReturn {
            logAndFallback(it)
        }
    }


    private fun logAndFallback(t: Throwable): List<ListItem> {
        timber.log.Timber.e(t, "Error in team comparision stream.")
        return listOf(ErrorItem.create(t))
    }

    fun getGameStatsTransformer(): FlowableTransformer<GameDetailsResponse, List<ListItem>> {
        return FlowableTransformer<GameDetailsResponse, List<ListItem>> { applyGameDetails(it) }
    }

    /**
     * Sections are added in a fixed order: golden helmet, redbull, top scorers, goalies. Each
     * non-empty list gets its title item first, and empty lists are skipped with no title. For
     * example, t1 empty, t2 = [a, b], t3 = [c] and t4 empty give [redbull title, a, b, top scorer
     * title, c].
     */
    class StatsCombiner :
        Function4<List<ListItem>, List<ListItem>, List<ListItem>, List<ListItem>, List<ListItem>> {
        override fun apply(
            t1: List<ListItem>, t2: List<ListItem>, t3: List<ListItem>, t4: List<ListItem>
        ): List<ListItem> {
            val topItems = mutableListOf<ListItem>()
            if (t1.isNotEmpty()) {
                topItems.add(TitleItem(R.string.golden_helmet_owners_title, TpsConfig.getEmptyInteger()))
                topItems.addAll(t1)
            }
            if (t2.isNotEmpty()) {
                topItems.add(TitleItem(R.string.redbull_award_owners_title, null))
                topItems.addAll(t2)
            }

            if (t3.isNotEmpty()) {
                topItems.add(TitleItem(R.string.top_scorer_title, null))
                topItems.addAll(t3)
            }

            if (t4.isNotEmpty()) {
                topItems.add(TitleItem(R.string.goalies_title, null))
                topItems.addAll(t4)
            }


            return topItems
        }
    }
}
