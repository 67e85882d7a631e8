/*
 * Turns the playoff bracket from GameService into list rows and a current-phase choice for the UI.
 * One shared stream loads the phase-to-pairs map on the io scheduler and replays its latest value,
 * so getPhaseItems and getPhases reuse one upstream connection. getPhaseItems maps one phase's
 * pairs to known or pending score rows, adding an image row in the final phase. getPhases chooses
 * the tab index to open from game start times. Errors become an ErrorItem row or an empty phase
 * list instead of ending the stream.
 */
package playoffs

import com.cytetec.tps.R
import com.caltetra.cytetec.core.features.games.GameService
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PlayoffsPair
import com.caltetra.cytetec.models.PlayoffsPhase
import util.DateUtils
import app.text2.GameTextFormatter
import app.game.viewmodel.ImageRequest
import listitems.ErrorItem
import logging.Logger
import org.joda.time.DateTime
import app.games.schedule.isFinalPhase
import playoffitems.GameScoreModel
import playoffitems.KnownPairModel
import playoffitems.ProfileViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Flowable
import app.data.TeamResourceRegistry
import app.ui.views.BaseViewModel
import app.ui.views.ListItem

class PlayoffsRepository(
    private val gameService: GameService,
    private val gameTextFormatter: GameTextFormatter
) : BaseViewModel() {

    /**
     * Built once, so both public methods observe the same replayed upstream.
     */
    private val baseStream: Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> by lazy { createBaseStream() }

    private fun createBaseStream(): Flowable<Map<PlayoffsPhase, List<PlayoffsPair>>> {
        return gameService
            .getPlayoffs()
            .subscribeOn(Schedulers.io())
            .onBackpressureLatest()
            .cache()
            .replay(1)
            .autoConnect(1) {
                // autoConnect connects on the first subscriber and hands back the connection,
                // which joins this view model's disposables.
                it?.let { it1 -> disposables.add(it1) }
            }
    }

    fun getPhaseItems(phaseId: Int): Flowable<List<ListItem>> {
        // first throws when no phase has this number; onErrorReturn then turns that into a single
        // ErrorItem row.
        return baseStream
            .observeOn(Schedulers.io())
            .map { phasePairMap ->
                val pairs: List<PlayoffsPair>? =
                    phasePairMap.keys.first { it.phaseNumber == phaseId }
                        .let { phasePairMap[it] }

                // A phase key mapped to null gives an empty list rather than an error.
                if (pairs == null) return@map emptyList<ListItem>()

                return@map buildItems(phaseId, pairs)
            }
            .onErrorReturn { t ->
                Logger.error(t, "Error in playoffs stream")
                // The failure becomes one error row and the stream completes, so subscribers get a
                // list instead of onError.
                listOf(ErrorItem.create(t))
            }
    }

    fun getPhases(): Flowable<Pair<List<PlayoffsPhase>, Int?>> {
        return baseStream
            .map { phasePairMap ->
                val phases = phasePairMap.keys
                // Read once per emission, so every phase is compared against the same instant.
                val currentTime = DateTime.now()
                // Текущая фаза: начавшаяся первая, ещё идущий финал или (последняя найденная) ещё не начавшаяся.
                var currentPhaseId: Int? = null
                for (phase in phases) {
                    val pairs: List<PlayoffsPair> = phasePairMap[phase] ?: continue
                    // Phases with no pairs or no games have no range, are skipped and can't be
                    // chosen.
                    val phaseRange = getPairsDateRange(pairs) ?: continue

                    // Phase 1 is chosen, and the loop ends, once its earliest game start has
                    // passed.
                    if (phase.phaseNumber == 1 && DateUtils.isOnOrAfter(currentTime, phaseRange.first)) {
                        currentPhaseId = findPhaseIndex(phases, phase.phaseNumber)
                        break
                    }
                    // A final phase whose latest game start is now or still ahead is chosen and
                    // ends the loop.
                    if (isFinalPhase(phase.phaseNumber) && DateUtils.isOnOrBefore(currentTime, phaseRange.second)) {
                        currentPhaseId = findPhaseIndex(phases, phase.phaseNumber)
                        break
                    }

                    // A not-yet-started phase only sets the candidate and doesn't break, so a
                    // later one overwrites it: phases 2 and 3, both in the future and met in that
                    // order, leave phase 3's index.
                    if (DateUtils.isOnOrBefore(currentTime, phaseRange.first)) {
                        currentPhaseId = findPhaseIndex(phases, phase.phaseNumber)
                    }
                }
                // The index is null when nothing matched, for example when every phase lacks
                // games.
                return@map phases.toList() to currentPhaseId
            }
            .onErrorReturn { t ->
                Logger.error(t, "Failed to load playoffs phases")
                emptyList<PlayoffsPhase>() to null
            }
    }

    private fun findPhaseIndex(phases: Collection<PlayoffsPhase>, phaseNumber: Int): Int? {
        // Positions follow the map's key order; a missing number gives -1, not null.
        return phases.indexOfFirst { it.phaseNumber == phaseNumber }
    }

    private fun buildItems(phaseNumber: Int, pairs: List<PlayoffsPair>): List<ListItem> {
        return mutableListOf<ListItem>().apply {
            // Each pair gives exactly one row, in input order: a win-total row if both teams are
            // known, otherwise a pending row.
            pairs.forEach {
                it.let { pair ->
                    if (pair.team1IsKnown && pair.team2IsKnown) {
                        add(createKnownPairItem(pair))
                    } else {
                        add(createPendingPairItem(pair))
                    }
                }
            }

            // In the final phase, one image row is appended after all pair rows.
            if (isFinalPhase(phaseNumber)) {
                val request = ImageRequest.Builder()
                    .setCrossFade(true)
                    .setModelUrl("https://cdn.example/news/img_finals.png")
                    .build()
                add(ProfileViewModel(request))
            }
        }
    }

    private fun createPendingPairItem(pair: PlayoffsPair): GameScoreModel {
        return pair.run {
            // Unknown sides skip the registry lookup, so their name falls back to the raw team id
            // and the logo stays null.
            val homeTeam = if (team1IsKnown)
                TeamResourceRegistry.getTeamResources(pair.team1Id)
            else null

            val awayTeam = if (team2IsKnown)
                TeamResourceRegistry.getTeamResources(pair.team2Id)
            else null

            // The score slot carries formatted firstGameDate text, because a pending pair has no
            // series totals.
            GameScoreModel(
                homeTeamName = homeTeam?.getTeamName() ?: pair.team1Id,
                homeTeamLogo = homeTeam?.getLogoResId(),
                awayTeamName = awayTeam?.getTeamName() ?: pair.team2Id,
                awayTeamLogo = awayTeam?.getLogoResId(),
                homeTeamScore = gameTextFormatter.formatDateOrUnconfirmed(pair.firstGameDate),
                pairModel = pair
            )
        }
    }

    private fun createKnownPairItem(pair: PlayoffsPair): KnownPairModel {
        return pair.run {
            val homeTeam = TeamResourceRegistry.getTeamResources(pair.team1Id)
            val awayTeam = TeamResourceRegistry.getTeamResources(pair.team2Id)

            // Colours stay neutral until the pair ends. After that, the side whose id equals
            // winningTeamId gets the winner colour and the other the loser colour; if neither id
            // matches, both sides get the loser colour.
            val team1Color = if (!pair.ended) {
                R.color.playoffs_pair_total_wins_text_color
            } else if (pair.winningTeamId == pair.team1Id) {
                R.color.playoffs_pair_total_wins_winner_text_color
            } else {
                R.color.playoffs_pair_total_wins_loser_text_color
            }
            val team2Color = if (!pair.ended) {
                R.color.playoffs_pair_total_wins_text_color
            } else  if (pair.winningTeamId == pair.team2Id) {
                R.color.playoffs_pair_total_wins_winner_text_color
            } else {
                R.color.playoffs_pair_total_wins_loser_text_color
            }

            // Unlike pending rows, a team missing from the registry gets R.drawable.logo_unknown,
            // and the scores are series win counts.
            KnownPairModel(
                team1 = homeTeam?.getTeamName() ?: pair.team1Id,
                team1Logo = homeTeam?.getLogoResId() ?: R.drawable.logo_unknown,
                team2 = awayTeam?.getTeamName() ?: pair.team2Id,
                team2Logo = awayTeam?.getLogoResId() ?: R.drawable.logo_unknown,
                team1Score = pair.team1Wins.toString(),
                team2Score = pair.team2Wins.toString(),
                team1ScoreColor = team1Color,
                team2ScoreColor = team2Color,
                pairModel = pair
            )
        }
    }

    private fun getPairsDateRange(pairs: List<PlayoffsPair>): Pair<DateTime, DateTime>? {
        if (pairs.isEmpty()) return null

        // Games from all pairs are pooled and sorted by startTime, so the range runs from the
        // earliest start to the latest, whatever the pair order.
        val games: List<IGame> = pairs
            .map { pair -> pair.games }
            .flatten()
            .sortedWith(StartTimeComparator())

        // Pairs can exist without games, and that also yields null.
        if (games.isEmpty()) {
            return null
        }

        return games.first().startTime to games.last().startTime
    }

    private class StartTimeComparator : Comparator<IGame> {
        override fun compare(left: IGame, right: IGame): Int {
            return compareValues(left.startTime, right.startTime)
        }
    }
}
