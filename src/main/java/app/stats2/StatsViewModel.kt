/*
 * Turns repository data into list rows for the standings and highlights pages, exposing loading
 * flags that the views bind to. Highlight calls take one result as a Single and store the stat the
 * repository reports as selected. Standings are a lazily built stream that is sorted, given a
 * header and qualification lines, and turned into an error row on failure.
 */
package app.stats2

import androidx.databinding.ObservableBoolean
import app.config.TpsConfig
import app.data.PlayerFormatter
import app.data.TeamResourceRegistry
import app.main.ThemeResolver
import app.standings.QualificationLineItem
import app.standings.StandingsHeaderItem
import app.standings.TeamStandingItem
import app.stats.formatStat
import app.stats.goalDifferenceOrNull
import app.table.PlayerStatsRepository
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.TeamStats
import highlights.PlayerStatItem
import highlights.TeamStatItem
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import listitems.ErrorItem
import logging.Logger

class StatsViewModel(
        private val statsService: PlayerStatsRepository,
        private val playerFormatter: PlayerFormatter)
    : BaseViewModel() {

    /**
     * Each flag is true from subscription until its stream ends.
     */
    private val isLoadingPlayers = ObservableBoolean(false)
    private val isLoadingTeams = ObservableBoolean(false)
    private val isRefreshing = ObservableBoolean(false)

    /**
     * These hold the repository's chosen stat from the last result, which may differ from the stat
     * requested.
     */
    private var teamStatsSelection: String? = null
    private var playerStatsSelection: String? = null

    val playersLoading: ObservableBoolean
        get() = isLoadingPlayers

    val refreshing: ObservableBoolean
        get() = isRefreshing

    val teamsLoading: ObservableBoolean
        get() = isLoadingTeams

    val playerSelection: String?
        get() = playerStatsSelection

    val teamSelection: String?
        get() = teamStatsSelection

    /**
     * Built on first access, so every reader shares the same Flowable instance.
     */
    val standingsStream by lazy {
        loadStandings()
    }

    /**
     * Takes the first emission only; doFinally sits after firstOrError, so it clears the flag when
     * the Single succeeds, fails or is disposed.
     */
    fun playerHighlights(selectedStat: String): Single<List<PlayerStatItem>> {
        return statsService.getPlayerStatisticsHighlights(selectedStat)
                .doOnSubscribe { isLoadingPlayers.set(true) }
                .firstOrError()
                .doFinally { isLoadingPlayers.set(false) }
                .map { stats ->
                    playerStatsSelection = stats.selectedStat
                    stats.items.mapTo(arrayListOf()) { item ->
                        val teamId = item.value.teamId
                        // Uses the unknown logo drawable when the theme has no tint for the team.
                        val backgroundRes = ThemeResolver.getTintColor(teamId, BG_STAT_HIGHLIGHTS) ?: R.drawable.logo_unknown
                        val teamSpec = TeamResourceRegistry.getTeamResources(teamId)
                        // Uses an empty team name when the registry has no resources for the team.
                        PlayerStatItem.create(item.category, backgroundRes, teamSpec?.getTeamName() ?: "",
                                item.value.playerImageUrl, item.value.formatStat(item.column),
                                if (item.percent) "%" else null,
                                playerFormatter.formatFirstName(item.value.firstName),
                                playerFormatter.formatLastName(item.value.lastName))
                    }
                }
    }

    /**
     * doFinally sits before firstOrError, so it also runs when firstOrError cancels upstream after
     * the first item.
     */
    fun teamHighlights(selectedStat: String): Single<List<TeamStatItem>> {
        return statsService.getTeamStatisticsHighlights(selectedStat)
                .doOnSubscribe { isLoadingTeams.set(true) }
                .doFinally { isLoadingTeams.set(false) }
                .firstOrError()
                .map { stats ->
                    teamStatsSelection = stats.selectedStat
                    stats.items.mapTo(arrayListOf()) { item ->
                        val teamId = item.value.first.teamId
                        val backgroundRes = ThemeResolver.getBackgroundColor(teamId, BG_STAT_HIGHLIGHTS) ?: R.drawable.logo_unknown
                        val percent = if (item.percent) "%" else null
                        val otherTeamValue = item.value.second
                        // Builds a "name: value" suffix only for a second value from a different
                        // team, for example "Name: 3.5%" when the stat is a percentage.
                        val otherTeamValueAndName =
                            if (otherTeamValue != null && otherTeamValue.teamId != teamId) {
                                "${TeamResourceRegistry.getTeamName(otherTeamValue.teamId)}: ${otherTeamValue.formatStat(item.column)}${percent ?: ""}"
                            } else {
                                null
                            }
                        TeamStatItem.create(item.category, backgroundRes, TeamResourceRegistry.getTeamName(teamId),
                                item.value.first.formatStat(item.column), percent, otherTeamValueAndName)
                    }
                }
    }

    /**
     * Sorts by points, then wins, then goal difference, each descending; with compareValues, a
     * null goal difference sorts last. For example, two teams on 50 points with 15 and 17 wins put
     * the 17-win team first. Errors become a single ErrorItem row, and the work is subscribed on
     * the io scheduler.
     */
    private fun loadStandings(): Flowable<List<ListItem>> {
        return statsService.getStandings(serie = "runkosarja")
                .doOnSubscribe { isRefreshing.set(true) }
                .map { stats ->
                    // points, then wins, then goal difference, all descending
                    stats.sortedWith(Comparator { s1, s2 ->
                        compareValues(s2.points, s1.points).takeIf { it != 0 }
                                ?: compareValues(s2.wins, s1.wins).takeIf { it != 0 }
                                ?: compareValues(s2.goalDifferenceOrNull(), s1.goalDifferenceOrNull())
                    })
                }
                .map { stats -> buildStandingRows(stats) }
                .doFinally { isRefreshing.set(false) }
                .onErrorReturn { error ->
                    Logger.error(error, "Error in standingsStream")
                    // The error row replaces the whole list, so the stream completes normally
                    // instead of failing.
                    listOf(ErrorItem.create(error))
                }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Emits a header, then one row per team numbered from 1, with a qualification line after the
     * 6th and 10th teams; 12 teams give 15 items.
     */
    private fun buildStandingRows(stats: List<TeamStats>): List<ListItem> {
        val res = mutableListOf<ListItem>()
        res.add(StandingsHeaderItem())
        stats.forEachIndexed { index, record ->
            val number = index + 1
            val name = TeamResourceRegistry.getTeamName(record.teamId)
            val bg = ThemeResolver.getTintColor(record.teamId, BG_STATS)
            // The app's own team overrides the even and odd row colors and also uses its own text
            // color.
            val ownTeam = TpsConfig.getAppId() == record.teamId
            val teamColor = when {
                ownTeam -> R.color.standings_own_team_bg_color
                index % 2 == 0 -> R.color.stats_row_idx_even_bg_color
                else -> R.color.stats_row_idx_odd_bg_color
            }
            val textColor = if(ownTeam) R.color.standings_own_team_text_color else R.color.stats_text_color
            res.add(TeamStandingItem.fromTeamStats(record, name, number, bg, textColor, teamColor))
            when (index) {
                //5 and 9 indexes respectively pertain to 6th and 10th records
                5 -> res.add(QualificationLineItem(1))
                // These are zero-based indexes, so the lines follow the 6th and 10th rows; with
                // fewer than 6 teams no line is added.
                9 -> res.add(QualificationLineItem(2))
                else -> { } //nop
            }
        }
        return res
    }

    companion object {
        private const val BG_STAT_HIGHLIGHTS = "bg_stat_highlights"
        private const val BG_STATS = "bg_stats"
    }

}
