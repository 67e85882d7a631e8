/*
 * Turns a stream of game detail responses into the list rows of a game statistics screen. Each
 * game response is paired with its stats, which are loaded through the supplied loader only once
 * the game has started. That pair is combined with six user selections: stats type, periods and
 * four sort columns. After a short debounce, buildItems assembles headers, a period filter, the
 * rows for the chosen type and the award winners, while buildTeamStatItems and the nested
 * comparators sort each team's goalie and skater rows. Any error in the chain ends it with a
 * single error row.
 */
package app.gamestats

import app.data.TeamResourceRegistry
import app.gamestats2.GoalieHeaderItem
import app.gamestats2.SkaterHeaderItem
import app.gamestats2.TitleItem
import listitems.ErrorItem
import app.stats.buildGoalieStats
import app.stats.buildSkaterStats
import app.text2.isPastPeriodStart
import app.ui.views.ListItem
import app.ui.views.asList
import com.cytetec.tps.R
import com.caltetra.cytetec.models.AwardWinner
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameStats
import com.caltetra.cytetec.models.GameStatsGoalie
import com.caltetra.cytetec.models.GameStatsPlayer
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.Player
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
/**
 * The item mapper builds every row except the award title and error rows. The loader function is
 * called for each started game response, and its Flowable is replaced whenever a newer response
 * arrives.
 */
class GameStatsStream(
    private val statsItemFactory: GameStatsItemMapper,
    private val statsLoaderFunc: (IGame) -> Flowable<GameStatsResponse>
) {

    /**
     * Produces goalie rows, then skater rows, for one team. Each group is preceded by a section
     * title and a header row that receives the same sort index as its rows, so the header and the
     * rows agree on the active column. homeTeamId is passed to the header factories next to
     * teamId.
     */
    private fun buildTeamStatItems(
        teamId: String,
        homeTeamId: String,
        playersById: Map<String, List<Player>>,
        stats: List<GameStats>?,
        periods: List<Int>,
        goaliesSortingHeader: Int,
        skatersSortingHeader: Int
    ): List<ListItem> {
        val resultBuilder = ArrayList<ListItem>()
        resultBuilder.add(statsItemFactory.createSectionItem(R.string.stats_title_goalies, null))
        resultBuilder.add(
            statsItemFactory.createHomeTeamItem(teamId, homeTeamId, goaliesSortingHeader)
        )
        // The built stats may be null, and the safe call passes that null on to createGoalieRows
        // rather than an empty list.
        val goalieStats = buildGoalieStats(stats, teamId, playersById, periods)
        // sortedWith is stable, so goalies that tie on the chosen column keep the order
        // buildGoalieStats returned.
        val sortedGoalieStats = goalieStats?.sortedWith(goalieComparator(goaliesSortingHeader))
        resultBuilder.addAll(
            statsItemFactory.createGoalieRows(sortedGoalieStats, goaliesSortingHeader)
        )
        resultBuilder.add(statsItemFactory.createSectionItem(R.string.stats_title_skaters, null))
        // The skater header is built by createAwayTeamItem with the skater sort index, in the same
        // way the goalie header came from createHomeTeamItem.
        resultBuilder.add(
            statsItemFactory.createAwayTeamItem(teamId, homeTeamId, skatersSortingHeader)
        )
        val skaterStats = buildSkaterStats(stats, teamId, playersById, periods)
        val sortedSkaterStats = skaterStats?.sortedWith(skaterComparator(skatersSortingHeader))
        resultBuilder.addAll(
            statsItemFactory.createSkaterRows(sortedSkaterStats, skatersSortingHeader)
        )
        return resultBuilder as List<ListItem>
    }

    private fun buildStatsFlow(
        statsState: StatsSelectionState,
        upstream: Flowable<GameDetailsResponse>
    ): Flowable<List<ListItem>> {
        // switchMap unsubscribes from a stats load still in flight when a newer game response
        // arrives, so stats from an older load cannot follow a newer response.
        val statsStream = upstream
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .switchMap { gameResponse ->
                timber.log.Timber.v("Game emitted: %s", gameResponse.game)
                val game = gameResponse.game
                if (game.gameStarted) {
                    // Every stats emission from the loader is paired with the response that
                    // triggered it.
                    statsLoaderFunc(game).map { Pair<GameDetailsResponse, GameStatsResponse?>(gameResponse, it) }
                } else {
                    // A game that has not started still emits once, with null stats, which
                    // buildItems turns into the start time row alone.
                    Flowable.just(Pair<GameDetailsResponse, GameStatsResponse?>(gameResponse, null))
                }
            }
        // combineLatest waits until all six selections have emitted once. The lambda maps by
        // position: team selections become the skater sort columns and player selections become
        // the goalie sort columns, so reordering these arguments or the StatePayload fields swaps
        // filters. Each cast throws if a stored value has another type, and that exception reaches
        // onErrorReturn below.
        val statsStateStream = Flowable.combineLatest(
            statsState.statsType.observe(),
            statsState.selectedPeriods.observe(),
            statsState.homeTeamSelection.observe(),
            statsState.awayTeamSelection.observe(),
            statsState.homePlayerSelection.observe(),
            statsState.awayPlayerSelection.observe()
        ) { statsType, periods, homeTeamSel, awayTeamSel, homePlayerSel, awayPlayerSel ->
            StatePayload(
                statsType.value as String,
                periods.value as List<Int>,
                homeTeamSel.value as Int,
                awayTeamSel.value as Int,
                homePlayerSel.value as Int,
                awayPlayerSel.value as Int
            )
        }.observeOn(io.reactivex.schedulers.Schedulers.io())
        // Emits only after both the stats stream and the state stream have a value, then again
        // whenever either changes. The debounce waits for 100 ms of quiet, so several changes
        // inside that window, for example switching type and period at once, rebuild the list only
        // once.
        return Flowable.combineLatest(statsStream, statsStateStream) { (gameResponse, gameStatsResponse), statePayload ->
            StatsStreamPayload(gameResponse, gameStatsResponse, statePayload)
        }
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { payload ->
                buildItems(payload)
            }.onErrorReturn { throwable ->
                timber.log.Timber.e(throwable, "Error in GameStats Stream")
                // onErrorReturn emits this one-item list and then completes, so after any error
                // this chain sends no further updates.
                listOf(ErrorItem.create(throwable))
            }
    }

    /**
     * Builds the whole screen for one payload, in a fixed order: optional game header, stats
     * header, period filter, type-specific rows, then award winners.
     */
    private fun buildItems(payload: StatsStreamPayload): List<ListItem> {
        val stats = payload.stats
        // Null stats means the game had not started when the response was paired, so only the
        // start time row is shown.
        if (stats == null) {
            return statsItemFactory.createStartTimeItem(payload.gameResponse.game.startTime).asList()
        }
        val elements = mutableListOf<ListItem>()
        val game = payload.gameResponse.game
        val homeTeam = game.homeTeam
        val awayTeam = game.awayTeam
        // Registry results may be null; the stats header below then falls back to the game's
        // id-or-placeholder names.
        val homeTeamResources = TeamResourceRegistry.getTeamResources(homeTeam.cytetecTeamId)
        val awayTeamResources = TeamResourceRegistry.getTeamResources(awayTeam.cytetecTeamId)
        val periods = game.periods
        // The game header needs at least one period; a null or empty list skips it.
        if (periods != null && periods.isNotEmpty()) {
            elements.add(statsItemFactory.createGameHeader(payload.gameResponse, periods, homeTeamResources, awayTeamResources))
        }
        elements.add(
            statsItemFactory.createStatsHeader(
                payload.state.currentStatsTypeFilter,
                homeTeamResources?.getTeamName() ?: game.homeTeamIdOrPlaceHolder,
                awayTeamResources?.getTeamName() ?: game.awayTeamIdOrPlaceHolder
            )
        )
        // Only the first overtime or extended period is checked against the game time
        val gameTime = game.gameTime
        // Example: with periods regular, regular, regular, OVERTIME, only the OVERTIME entry is
        // tested with isPastPeriodStart. With no such category, firstOrNull gives null, the let is
        // skipped and null == true yields false. A null game time or period list also yields
        // false.
        val hasGameStarted = gameTime != null &&
                periods != null &&
                periods.firstOrNull { it.category == "OVERTIME" || it.category == "EXTENDED" }
                    ?.let { it.isPastPeriodStart(gameTime) } == true

        elements.add(
            statsItemFactory.createPeriodFilter(payload.state.currentPeriodsFilter, hasGameStarted)
        )
        // The home id is passed as homeTeamId to both team branches, next to the id of the team
        // being shown.
        val homeTeamId = homeTeam.cytetecTeamId!!
        // The stats type string picks the rows, and an unrecognized value adds none, leaving
        // headers, filter and awards. For the team branches, the roster is grouped by player id so
        // the stat builders can look players up, and a missing roster becomes an empty map.
        val statItems = when (payload.state.currentStatsTypeFilter) {
            "summary_stats" -> statsItemFactory.createStatsSummaries(
                game.homeTeamIdOrPlaceHolder,
                game.awayTeamIdOrPlaceHolder,
                payload.stats,
                payload.state.currentPeriodsFilter
            )

            "home_team_stats" -> buildTeamStatItems(
                teamId = homeTeamId,
                homeTeamId = homeTeamId,
                playersById = payload.gameResponse.homeTeamPlayers?.groupBy { it.id.orEmpty() }
                    ?: emptyMap(),
                stats = payload.stats.homeTeamStats,
                periods = payload.state.currentPeriodsFilter,
                goaliesSortingHeader = payload.state.currentHomeTeamGoaliesSortingHeader,
                skatersSortingHeader = payload.state.currentHomeTeamSkatersSortingHeader
            )

            "away_team_stats" -> buildTeamStatItems(
                teamId = awayTeam.cytetecTeamId!!,
                homeTeamId = homeTeamId,
                playersById = payload.gameResponse.awayTeamPlayers?.groupBy { it.id.orEmpty() }
                    ?: emptyMap(),
                stats = payload.stats.awayTeamStats,
                periods = payload.state.currentPeriodsFilter,
                goaliesSortingHeader = payload.state.currentAwayTeamGoaliesSortingHeader,
                skatersSortingHeader = payload.state.currentAwayTeamSkatersSortingHeader
            )

            else -> listOf()
        }
        timber.log.Timber.v("StatItems: %s", statItems.size)
        elements.addAll(statItems)
        // Add winners
        val winners = payload.gameResponse.awards?.filter {
            // Only winners with award category 1 are listed, sorted by AwardPointComparator so the
            // highest award point comes first.
            it.awardCategory == 1
        }?.sortedWith(AwardPointComparator())
        if (!winners.isNullOrEmpty()) {
            timber.log.Timber.v("Award winners: %s", winners.size)
        }
        // The title is added only when at least one winner remains after filtering, so absent or
        // empty awards add nothing.
        if (!winners.isNullOrEmpty()) {
            elements.add(TitleItem(R.string.game_awardwinners_title, null))
        }
        // i is the winner's 0-based position after sorting, passed on to createWinnerItem.
        winners?.forEachIndexed { i, winner ->
            elements.add(statsItemFactory.createWinnerItem(i, winner, payload.gameResponse))
        }
        return elements
    }

    /**
     * Looks up the string resource stored at index i of SkaterHeaderItem.columnHeaders and picks
     * the matching comparator; any column not listed falls back to last-name order. For example,
     * if index 2 holds the shots header, skaters sort by shots, most first.
     */
    private fun skaterComparator(i: Int): Comparator<GameStatsPlayer> {
        return when (SkaterHeaderItem.columnHeaders[i]) {
            R.string.player_stat_header_penalty_minutes_total -> SkaterPenaltyMinutesComparator()
            R.string.player_stat_header_plus_minus -> SkaterPlusMinusComparator()
            R.string.player_stat_header_shots -> SkaterShotsComparator()
            R.string.player_stat_header_goals -> SkaterGoalsComparator()
            R.string.player_stat_header_assist -> SkaterAssistsComparator()
            R.string.player_stat_header_points -> SkaterPointsComparator()
            R.string.player_stat_header_game_time_total -> SkaterTimeOnIceComparator()
            else -> SkaterLastNameComparator()
        }
    }

    /**
     * Same lookup for goalies through GoalieHeaderItem.columnHeaders, with unlisted columns sorted
     * by last name.
     */
    private fun goalieComparator(i: Int): Comparator<GameStatsGoalie> {
        return when (GoalieHeaderItem.columnHeaders[i]) {
            R.string.player_stat_header_game_time_total -> GoalieTimeOnIceComparator()
            R.string.player_stat_header_save_percentage -> GoalieSavePercentageComparator()
            R.string.player_stat_header_goals_against_total -> GoalsAllowedComparator()
            R.string.player_stat_header_penalty_minutes_total -> GoaliePenaltyMinutesComparator()
            R.string.player_stat_header_saves -> GoalieSavesComparator()
            else -> GoalieLastNameComparator()
        }
    }

    /**
     * Public entry point: applied with compose to a GameDetailsResponse stream, it emits each
     * rebuilt row list while observing the given statsState for as long as it is subscribed.
     */
    fun statsTransformer(statsState: StatsSelectionState): FlowableTransformer<GameDetailsResponse, List<ListItem>> {
        return FlowableTransformer { upstream ->
            buildStatsFlow(
                statsState,
                upstream
            )
        }
    }

    /**
     * One joined emission: the game response, its stats (null before the game starts) and the
     * selection state.
     */
    private data class StatsStreamPayload(
        val gameResponse: GameDetailsResponse,
        val stats: GameStatsResponse?,
        val state: StatePayload
    )

    /**
     * Resolved selections; the four Int fields are indexes into the header column lists read by
     * skaterComparator and goalieComparator.
     */
    private data class StatePayload(
        val currentStatsTypeFilter: String,
        val currentPeriodsFilter: List<Int>,
        val currentHomeTeamSkatersSortingHeader: Int,
        val currentAwayTeamSkatersSortingHeader: Int,
        val currentHomeTeamGoaliesSortingHeader: Int,
        val currentAwayTeamGoaliesSortingHeader: Int
    )

    class GoalsAllowedComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            // Ascending, so the goalie with the fewest goals allowed comes first. compareValues
            // orders null before any value, so goalies without a total come first.
            return compareValues(lhs.totalGoalsAllowed, rhs.totalGoalsAllowed)
        }
    }

    class GoaliePenaltyMinutesComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            // The arguments are swapped to sort descending, most penalty minutes first. Because
            // compareValues treats null as smallest, null totals end up last, and the other
            // swapped comparators below behave the same way.
            return compareValues(rhs.totalPenaltyMinutes, lhs.totalPenaltyMinutes)
        }
    }

    class GoalieSavePercentageComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            return compareValues(rhs.totalSavePercentage, lhs.totalSavePercentage)
        }
    }

    class GoalieSavesComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            return compareValues(rhs.totalSaves, lhs.totalSaves)
        }
    }

    class GoalieLastNameComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            // Ascending by last name, with null names first.
            return compareValues(lhs.playerLastName, rhs.playerLastName)
        }
    }

    class GoalieTimeOnIceComparator : Comparator<GameStatsGoalie> {
        override fun compare(lhs: GameStatsGoalie, rhs: GameStatsGoalie): Int {
            return compareValues(rhs.totalTimeOnIce, lhs.totalTimeOnIce)
        }
    }

    class SkaterPenaltyMinutesComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalPenaltyMinutes, lhs.totalPenaltyMinutes)
        }
    }

    class SkaterPlusMinusComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalPlusMinus, lhs.totalPlusMinus)
        }
    }

    class SkaterShotsComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalShots, lhs.totalShots)
        }
    }

    class SkaterPointsComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalPoints, lhs.totalPoints)
        }
    }

    class SkaterGoalsComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalGoals, lhs.totalGoals)
        }
    }

    class SkaterAssistsComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalAssists, lhs.totalAssists)
        }
    }

    class SkaterTimeOnIceComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            return compareValues(rhs.totalTimeOnIce, lhs.totalTimeOnIce)
        }
    }

    class SkaterLastNameComparator : Comparator<GameStatsPlayer> {
        override fun compare(lhs: GameStatsPlayer, rhs: GameStatsPlayer): Int {
            // Same ascending last-name order as for goalies; skaterComparator uses it as the
            // default.
            return compareValues(lhs.playerLastName, rhs.playerLastName)
        }
    }

    class AwardPointComparator : Comparator<AwardWinner> {
        override fun compare(lhs: AwardWinner, rhs: AwardWinner): Int {
            // Descending by award point, highest first, with null points last.
            return compareValues(rhs.awardPoint, lhs.awardPoint)
        }
    }

}
