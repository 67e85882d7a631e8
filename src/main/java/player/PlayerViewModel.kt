package player

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.data.PlayerFormatter
import app.data.PlayerRepository
import app.data.PlayerRoleGroups
import app.data.TeamResourceRegistry
import app.game.viewmodel.ImageRequest
import app.stats.PlayerStatsHelper
import app.table.PlayerStatsRepository
import app.text2.GameTextFormatter
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.PlayerStatsResponse
import logging.Logger
import listitems.ErrorItem
import io.reactivex.Flowable as Observable2
import mainthread.MainThreadScheduler
import workers.WorkerSchedulers
import utils.CollectionUtils
import ui.playerdetails.DetailsViewModel
import ui.playerdetails.GoalieSectionHeader
import ui.playerdetails.GoalieStatsItem
import playerdetails.GoalieSummaryItem
import ui.playerdetails.PageModel
import ui.playerdetails.PlayerInfoItem
import ui.playerdetails.SectionHeader
import ui.playerdetails.SkaterStatsItem
import ui.playerdetails.StatsModel

class PlayerViewModel(private val playerStore: PlayerRepository,
                      private val statsService: PlayerStatsRepository,
                      private val playerFormatter: PlayerFormatter,
                      private val playerMappings: PlayerRoleGroups,
                      private val gameTextFormatter: GameTextFormatter) : BaseViewModel() {
    val logoResId = ObservableInt()
    val header: ObservableField<ImageRequest> = ObservableField()
    val loading = ObservableBoolean(false)


    /**
     * Returns no items at all, not even the page title or section header, when the season map is
     * null or empty.
     */
    private fun createStatsVms(teamId: String, seriesType: String, playerRoleGroup: String, vms: Map<String, List<PlayerStats>>?): List<ListItem> {
        if (vms.isNullOrEmpty()) {
            return CollectionUtils.emptyList()
        }

        val vmList: MutableList<ListItem> = mutableListOf()
        // Any series type other than "playoffs", such as "runkosarja", takes the regular season
        // title.
        val title = if (seriesType == "playoffs") {
            R.string.player_stat_title_playoffs
        } else {
            R.string.player_stat_title_regular_season
        }
        vmList.add(PageModel(title))

        // Only the exact group "role_group_goalies" gets goalie columns; any other group, unknown
        // ones included, is laid out as a skater.
        if (playerRoleGroup == "role_group_goalies") {
            vmList.add(GoalieSectionHeader(seriesType))
        } else {
            vmList.add(SectionHeader(seriesType))
        }

        // Seasons come out in the map's own iteration order; no sorting is done here.
        for (season in vms.keys) {
            // Stats of the given team are inserted first within each season
            val index = vmList.size
            vms[season]?.forEach { vm ->
                val seasonText = gameTextFormatter.formatSeason(season)
                // A team missing from the registry gets an empty abbreviation instead of failing.
                val teamAbbreviation = TeamResourceRegistry.getTeamResources(vm.teamId)?.teamAbbreviation ?: ""
                val gamesPlayed = PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_games)

                val statsVm = when(playerRoleGroup) {
                    "role_group_goalies" -> {
                        GoalieStatsItem(seriesType,
                                seasonText,
                                teamAbbreviation,
                                gamesPlayed,
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_save_percentage),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_goals_against_per_game),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_saves),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_goals_against_total),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_zero_games),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_wins),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_winning_percentage)
                        )
                    }
                    else -> {
                        SkaterStatsItem(
                                seriesType,
                                seasonText,
                                teamAbbreviation,
                                gamesPlayed,
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_goals),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_assist),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_points),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_plus_minus),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_penalty_minutes_total),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_shots),
                                PlayerStatsHelper.formatStat(vm, R.string.player_stat_header_play_time_per_game)
                        )
                    }
                }

                // Each matching row goes in at the same saved index, so several rows for the given
                // team end up in reverse of their input order, all ahead of other teams' rows for
                // that season.
                if (vm.teamId == teamId) {
                    vmList.add(index, statsVm)
                } else {
                    vmList.add(statsVm)
                }
            }
        }

        return vmList
    }

    private fun createPlayerInfoVms(player: Player): List<ListItem> {
        val vmList: MutableList<ListItem> = mutableListOf()

        Logger.debug("createPlayerInfoVms")
        // The image header item is added only when the player has an image URL.
        if (player.imageUrl != null) {
            vmList += DetailsViewModel.imageHeaderFactory.create()
        }

        val name = playerFormatter.formatFullName(player)
        val playerRole = playerFormatter.formatPlayerRole(player)
        val jerseyNumber = playerFormatter.formatJerseyNumber(player)
        val birthDate = playerFormatter.formatBirthDate(player)
        val birthPlace = playerFormatter.formatPlaceOfBirth(player)
        val nationality = playerFormatter.formatNationality(player)
        val height = playerFormatter.formatHeight(player)
        val weight = playerFormatter.formatWeight(player)
        val handedness = playerFormatter.formatHandedness(player)

         vmList += PlayerInfoItem(
                jerseyNumber,
                name,
                playerRole,
                birthDate,
                birthPlace,
                nationality,
                height,
                weight,
                handedness)

        return vmList
    }

    private fun createVms(teamId: String, playerRoleGroup: String, statsVms: PlayerStatsResponse): List<ListItem> {
        val combinedStatVms: MutableList<ListItem> = mutableListOf()

        // The summary item is always built from regular season stats and comes before both the
        // regular season and the playoffs lists, even when those lists are empty.
        combinedStatVms.add(createSummaryVm(teamId, playerRoleGroup, statsVms.regularSeasonStats))
        combinedStatVms += createStatsVms(teamId, "runkosarja", playerRoleGroup, statsVms.regularSeasonStats)
        combinedStatVms += createStatsVms(teamId, "playoffs", playerRoleGroup, statsVms.playoffsStats)

        return combinedStatVms
    }

    private fun createSummaryVm(teamId: String, playerRoleGroup: String, seasonStatsVms: Map<String, List<PlayerStats>>?): ListItem {

        return when {
            playerRoleGroup == "role_group_goalies" -> {
                // A null map yields an empty string, while a map lacking a value falls back to
                // "-".
                val savePercentage = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_save_percentage, "-") } ?: ""
                val goalsAgainstPerGame = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_goals_against_per_game, "-") } ?: ""
                val winPercentage = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_winning_percentage, "-") } ?: ""

                GoalieSummaryItem(
                        savePercentage = savePercentage,
                        goalsAgainstPerGame = goalsAgainstPerGame,
                        winningPercentage = winPercentage
                )
            }
            else -> {
                // Skater summaries fall back to "0" (or "0:00" for time) when a value is missing,
                // but to an empty string when the whole map is null.
                val goals = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_goals, "0") } ?: ""
                val assists = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_assist, "0") } ?: ""
                val plusMinus = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_plus_minus, "0") } ?: ""
                val points = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_points, "0") } ?: ""
                val penaltyMinutes = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_penalty_minutes_total, "0") } ?: ""
                val averageTime = seasonStatsVms?.let { PlayerStatsHelper.formatSeasonValue(it, R.string.player_stat_header_play_time_per_game, "0:00") } ?: ""

                StatsModel(
                        goals,
                        assists,
                        points,
                        plusMinus,
                        penaltyMinutes,
                        averageTime
                )
            }
        }
    }

    private fun errorVms(error: Throwable): List<ListItem> {
        Logger.error(error, "Error in Player stats Sream")
        return CollectionUtils.listOf(ErrorItem.factory.create(error))
    }

    fun loadPlayer(teamId: String, playerId: String): Observable2<List<ListItem>> {

        // The logo is set straight away, before the load is subscribed, with a placeholder for
        // teams the registry does not know.
        logoResId.set(TeamResourceRegistry.getTeamLogoResId(teamId) ?: R.drawable.logo_unknown)

        return playerStore.getPlayer(teamId, playerId)
                .subscribeOn(WorkerSchedulers.background())
                .observeOn(MainThreadScheduler.scheduler())
                .doOnSubscribe { loading.set(true) }
                .doOnNext { player ->
                    header.set(ImageRequest(
                            edgeToEdge = true,
                        uri = player.imageUrl))
                }
                .observeOn(WorkerSchedulers.background())
                .switchMap { playerData ->
                    val playerRole = playerMappings.getRoleGroup(playerData.role)
                    statsService.getPlayerStats(playerId).subscribeOn(WorkerSchedulers.background())
                            .map { statsVms ->
                                val vmList: MutableList<ListItem> = mutableListOf()
                                vmList += createPlayerInfoVms(playerData)
                                vmList += createVms(teamId,
                                        playerRole.first,
                                        statsVms)
                                vmList
                            }
                }
                .doFinally { loading.set(false) }
                .doOnNext { Logger.debug("Emit vms: %s", it.size) }
                .onErrorReturn { errorVms(it) }
    }
}
