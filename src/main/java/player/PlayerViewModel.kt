/*
 * Loads one player and that player's stats, turns them into list items for the player screen, and
 * exposes observable fields for the team logo, the header image and the loading state. loadPlayer
 * is the entry point. It fetches the player, publishes the header image, then fetches stats and
 * combines a player info block with a stats block. The stats block is a regular-season summary
 * followed by regular-season and playoff tables. Goalie or skater item types are chosen by the
 * player's role group. An error anywhere in the stream becomes a single error item instead of a
 * failed stream.
 */
package player

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.PropertyChangeRegistry
import app.data.PlayerFormatter
import app.data.PlayerRepository
import app.data.PlayerRoleGroups
import app.data.TeamResourceRegistry
import app.game.viewmodel.ImageRequest
import app.stats.formatSeasonTotal
import app.stats.formatStat
import app.table.PlayerStatsRepository
import app.text2.GameTextFormatter
import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.PlayerStatsResponse
import logging.Logger
import resources.AppResourceIds
import listitems.ErrorItem
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.playerdetails.DetailsViewModel
import ui.playerdetails.GoalieSectionHeader
import ui.playerdetails.GoalieStatsItem
import ui.playerdetails.PlayerStatsViewModel as GoalieSummaryItem
import ui.playerdetails.PageModel
import ui.playerdetails.PlayerInfoItem
import ui.playerdetails.SectionHeader
import ui.playerdetails.SkaterStatsItem
import ui.playerdetails.StatsModel

class PlayerViewModel(private val playerStore: PlayerRepository,
                      private val statsService: PlayerStatsRepository,
                      private val playerFormatter: PlayerFormatter,
                      private val playerMappings: PlayerRoleGroups,
                      private val gameTextFormatter: GameTextFormatter) : BaseViewModel(), Observable {
    /**
     * Set as soon as loadPlayer is called, falling back to a generic logo when the registry has no
     * logo for the team.
     */
    val logoResId = ObservableInt()
    /**
     * Replaced on the main thread each time the player stream emits, with cross-fade enabled and
     * the player's image URL as the model.
     */
    val header: ObservableField<ImageRequest> = ObservableField()
    /**
     * True from subscription until the load stream completes, fails or is cancelled.
     */
    val loading = ObservableBoolean(false)

    /**
     * The player screen's binding observes this view model itself as well as its fields.
     */
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }


    /**
     * Builds one stats section: a title, a header row, then one row per season and team entry. A
     * null or empty map yields no items at all, not even the title. Any series type other than
     * "playoffs" gets the regular-season title, and any role group other than the goalie group
     * gets the skater header and skater rows.
     */
    private fun createStatsVms(teamId: String, seriesType: String, playerRoleGroup: String, vms: Map<String, List<PlayerStats>>?): List<ListItem> {
        if (vms.isNullOrEmpty()) {
            return emptyList()
        }

        val vmList: MutableList<ListItem> = mutableListOf()
        val title = if (seriesType == "playoffs") {
            R.string.player_stat_title_playoffs
        } else {
            R.string.player_stat_title_regular_season
        }
        vmList.add(PageModel(title))

        if (playerRoleGroup == "role_group_goalies") {
            vmList.add(GoalieSectionHeader(seriesType))
        } else {
            vmList.add(SectionHeader(seriesType))
        }

        for (season in vms.keys) {
            // Stats of the given team are inserted first within each season
            val index = vmList.size
            vms[season]?.forEach { vm ->
                val seasonText = gameTextFormatter.formatSeason(season)
                // A team missing from the registry shows an empty abbreviation instead of failing.
                val teamAbbreviation = TeamResourceRegistry.getTeamResources(vm.teamId)?.getTeamAbbreviation() ?: ""
                val gamesPlayed = vm.formatStat(AppResourceIds.GAMES)

                val statsVm = when(playerRoleGroup) {
                    "role_group_goalies" -> {
                        GoalieStatsItem(seriesType,
                                seasonText,
                                teamAbbreviation,
                                gamesPlayed,
                                vm.formatStat(AppResourceIds.SAVE_PERCENTAGE),
                                vm.formatStat(AppResourceIds.GOALS_AGAINST_PER_GAME),
                                vm.formatStat(AppResourceIds.SAVES),
                                vm.formatStat(AppResourceIds.GOALS_AGAINST),
                                vm.formatStat(AppResourceIds.SHUTOUTS),
                                vm.formatStat(AppResourceIds.GOALKEEPER_WINS),
                                vm.formatStat(AppResourceIds.GOALKEEPER_WIN_PERCENTAGE)
                        )
                    }
                    else -> {
                        SkaterStatsItem(
                                seriesType,
                                seasonText,
                                teamAbbreviation,
                                gamesPlayed,
                                vm.formatStat(AppResourceIds.GOALS),
                                vm.formatStat(AppResourceIds.ASSISTS),
                                vm.formatStat(AppResourceIds.POINTS),
                                vm.formatStat(AppResourceIds.PLUS_MINUS),
                                vm.formatStat(AppResourceIds.PENALTY_MINUTES),
                                vm.formatStat(AppResourceIds.SHOTS),
                                vm.formatStat(AppResourceIds.TIME_ON_ICE_PER_GAME)
                        )
                    }
                }

                if (vm.teamId == teamId) {
                    vmList.add(index, statsVm)
                } else {
                    vmList.add(statsVm)
                }
            }
        }

        return vmList
    }

    /**
     * The image item is added only when the player has an image URL. The info row is always added,
     * and every field in it comes from the formatter.
     */
    private fun createPlayerInfoVms(player: Player): List<ListItem> {
        val vmList: MutableList<ListItem> = mutableListOf()

        Logger.debug("createPlayerInfoVms")
        if (player.imageUrl != null) {
            vmList += DetailsViewModel.create()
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

    /**
     * The summary always comes first and uses regular-season stats only. Playoff stats appear only
     * in their own table, which is empty when that map is null or empty.
     */
    private fun createVms(teamId: String, playerRoleGroup: String, statsVms: PlayerStatsResponse): List<ListItem> {
        val combinedStatVms: MutableList<ListItem> = mutableListOf()

        combinedStatVms.add(createSummaryVm(teamId, playerRoleGroup, statsVms.regularSeasonStats))
        // This series type is only compared against "playoffs" further down, so it gets the
        // regular-season title.
        combinedStatVms += createStatsVms(teamId, "runkosarja", playerRoleGroup, statsVms.regularSeasonStats)
        combinedStatVms += createStatsVms(teamId, "playoffs", playerRoleGroup, statsVms.playoffsStats)

        return combinedStatVms
    }

    /**
     * Always returns exactly one item, even with no stats. A null map gives an empty string for
     * every field. The second argument to formatSeasonTotal differs by role: "-" for goalie rates,
     * and "0" or "0:00" for skater totals.
     */
    private fun createSummaryVm(teamId: String, playerRoleGroup: String, seasonStatsVms: Map<String, List<PlayerStats>>?): ListItem {

        return when {
            playerRoleGroup == "role_group_goalies" -> {
                val savePercentage = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.SAVE_PERCENTAGE, "-") } ?: ""
                val goalsAgainstPerGame = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.GOALS_AGAINST_PER_GAME, "-") } ?: ""
                val winPercentage = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.GOALKEEPER_WIN_PERCENTAGE, "-") } ?: ""

                GoalieSummaryItem(
                        savePercentage = savePercentage,
                        goalsAgainstPerGame = goalsAgainstPerGame,
                        winningPercentage = winPercentage
                )
            }
            else -> {
                val goals = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.GOALS, "0") } ?: ""
                val assists = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.ASSISTS, "0") } ?: ""
                val plusMinus = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.PLUS_MINUS, "0") } ?: ""
                val points = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.POINTS, "0") } ?: ""
                val penaltyMinutes = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.PENALTY_MINUTES, "0") } ?: ""
                val averageTime = seasonStatsVms?.let { it.formatSeasonTotal(AppResourceIds.TIME_ON_ICE_PER_GAME, "0:00") } ?: ""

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

    /**
     * Logs the failure and replaces the whole list with a single error item built from it.
     */
    private fun errorVms(error: Throwable): List<ListItem> {
        Logger.error(error, "Error in Player stats Sream")
        return listOf(ErrorItem.create(error))
    }

    /**
     * Returns a stream that fetches nothing until it is subscribed; only the logo field is set
     * during the call itself. Because doFinally sits before onErrorReturn, loading is cleared on
     * errors as well. After an error, the stream emits the error list and then completes.
     */
    fun loadPlayer(teamId: String, playerId: String): Flowable<List<ListItem>> {

        logoResId.set(TeamResourceRegistry.getTeamLogoResId(teamId) ?: R.drawable.logo_unknown)

        // The player is fetched on the io scheduler and the header is set on the main thread. Work
        // then moves back to io, so the stats lists are built off the main thread.
        return playerStore.getPlayer(teamId, playerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.set(true) }
                .doOnNext { player ->
                    header.set(ImageRequest(
                            crossFade = true,
                        model = player.imageUrl))
                }
                .observeOn(Schedulers.io())
                .switchMap { playerData ->
                    val playerRole = playerMappings.groupForRole(playerData.role)
                    // switchMap cancels a stats request still in flight when a newer player value
                    // arrives, so each emitted list matches the latest player. Only the first
                    // element of the role mapping is used as the role group. Each list starts with
                    // the info items, followed by the stats items.
                    statsService.getPlayerStats(playerId).subscribeOn(Schedulers.io())
                            .map<List<ListItem>> { statsVms ->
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
