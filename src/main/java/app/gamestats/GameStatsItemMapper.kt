package app.gamestats

import app.data.PlayerFormatter
import app.data.TeamResourceRegistry
import app.game.viewmodel.ImageRequest
import app.gamestats2.AwardWinnerItem
import app.gamestats2.GoalieHeaderItem
import app.gamestats2.GoalieStatsItem
import app.gamestats2.PeriodFilterItem
import app.gamestats2.PeriodScoresItem
import app.gamestats2.PlayerStatsItem
import app.gamestats2.SelectorItem
import app.gamestats2.SkaterHeaderItem
import app.gamestats2.TeamComparisonRowItem
import app.gamestats2.TitleItem
import app.gamestats2.TopPlayerItem
import app.stats.StatFormatter
import app.stats.distanceSummary
import app.stats.faceOffSummary
import app.stats.gamesAgainstSummary
import app.stats.homeWinPercentSummary
import app.stats.lastSevenSummary
import app.stats.penaltyMinutesSummary
import app.stats.possessionSummary
import app.stats.powerPlaySummary
import app.stats.regularSeasonPointsSummary
import app.stats.savesSummary
import app.stats.shootingSummary
import app.stats.shotsSummary
import app.stats.winPercentSummary
import app.text2.GameTextFormatter
import app.text2.isPeriodStartedForGame
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.AwardWinner
import com.caltetra.cytetec.models.GameDetails
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.GameStatsGoalie
import com.caltetra.cytetec.models.GameStatsPlayer
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.GameStatsSummary
import com.caltetra.cytetec.models.Period
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.TeamComparisonResponse
import com.caltetra.cytetec.models.TopPlayer
import listitems.EmptyItem
import listitems.date.DateItem
import org.joda.time.DateTime

/**
 * Maps domain data to UI list items for the game statistics screen.
 */
class GameStatsItemMapper(
  private val gameTextFormatter: GameTextFormatter,
  private val playerTextFormatter: PlayerFormatter,
) {

  // --- Awards ---

  fun createWinnerItem(
    order: Int,
    winner: AwardWinner,
    game: GameDetailsResponse,
  ): ListItem {
    val player = findWinnerPlayer(winner = winner, game = game)
    val teamId = player?.teamId

    return AwardWinnerItem(
      awardId = winner.playerId.orEmpty(),
      teamId = winner.teamId.orEmpty(),
      orderText = "${order + 1}",
      teamLogoResId = player?.takeIf { teamId != null }?.let {
        TeamResourceRegistry.getTeamLogoResId(teamId!!)
      },
      jerseyNumber = playerTextFormatter.formatJerseyNumber(player),
      playerName = playerTextFormatter.formatNameWithLineBreak(player),
      playerImage = ImageRequest(
        isHero = false,
        imageUrl = player?.imageUrl,
        fallbackImage = R.drawable.ic_player_default,
        transform = ImageRequest.Transform.CIRCLE_CROP,
      ),
    )
  }

  // --- Team Comparison ---

  fun createTeamComparisonItems(
    teamComparisonResponse: TeamComparisonResponse,
  ): List<ListItem> = buildList {
    regularSeasonPointsSummary(teamComparisonResponse).let { summary ->
      add(TeamComparisonRowItem(
        id = "before_game_points",
        leftTeamStat = summary.homeTeamValueText,
        leftTeamValueColor = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        rightTeamStat = summary.awayTeamValueText,
        rightTeamValueColor = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        labelResId = R.string.points_in_regular_season_label,
        value = summary.total,
        value1 = summary.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_top,
      ))
    }
    winPercentSummary(teamComparisonResponse, formatter = { "$it %" }).let { summary ->
      add(TeamComparisonRowItem(
        id = "before_game_winning_%",
        leftTeamStat = summary.homeTeamValueText,
        leftTeamValueColor = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        rightTeamStat = summary.awayTeamValueText,
        rightTeamValueColor = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        labelResId = R.string.winning_percentage_label,
        value = summary.total,
        value1 = summary.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    homeWinPercentSummary(teamComparisonResponse, formatter = { "$it %" }).let { summary ->
      add(TeamComparisonRowItem(
        id = "before_game_home_away_winning_%",
        leftTeamStat = summary.homeTeamValueText,
        leftTeamValueColor = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        rightTeamStat = summary.awayTeamValueText,
        rightTeamValueColor = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        labelResId = R.string.home_away_win_percentage_label,
        value = summary.total,
        value1 = summary.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    lastSevenSummary(teamComparisonResponse).let { summary ->
      add(TeamComparisonRowItem(
        id = "before_game_fitness_barometer",
        leftTeamStat = summary.homeTeamValueText,
        leftTeamValueColor = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        rightTeamStat = summary.awayTeamValueText,
        rightTeamValueColor = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        labelResId = R.string.fitness_barometer_label,
        value = summary.total,
        value1 = summary.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    gamesAgainstSummary(teamComparisonResponse).let { summary ->
      add(TeamComparisonRowItem(
        id = "before_teams_against_barometer",
        leftTeamStat = summary.homeTeamValueText,
        leftTeamValueColor = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        rightTeamStat = summary.awayTeamValueText,
        rightTeamValueColor = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        labelResId = R.string.games_against_barometer_label,
        value = summary.total,
        value1 = summary.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_bottom,
      ))
    }
  }

  // --- Simple Items ---

  fun createPeriodTitle(period: Int): ListItem =
    EmptyItem(gameTextFormatter.getPeriodTitle(period))

  fun createDateItem(dateTime: DateTime): ListItem =
    EmptyItem(gameTextFormatter.formatKoloStart(dateTime))

  fun createStartTimeItem(gameStartsAt: DateTime): ListItem =
    DateItem(gameTextFormatter.formatKoloDateTime(gameStartsAt))

  fun createHomeTeamItem(targetTeamId: String, homeTeamId: String, totalTimeOnIce: Int): ListItem =
    GoalieHeaderItem(isHomeTeam = targetTeamId == homeTeamId, totalTimeOnIce = totalTimeOnIce)

  fun createAwayTeamItem(targetTeamId: String, homeTeamId: String, totalTimeOnIce: Int): ListItem =
    SkaterHeaderItem(isHomeTeam = targetTeamId == homeTeamId, totalTimeOnIce = totalTimeOnIce)

  fun createGoalieRows(goalies: List<GameStatsGoalie>?, totalTimeOnIce: Int): List<ListItem> {
    if (goalies.isNullOrEmpty()) return emptyList()

    return goalies.mapIndexed { index, goalie ->
      val formattedName = playerTextFormatter.formatAbbreviatedName(goalie.playerLastName, goalie.playerFirstName)
      val backgroundColor = if (index % 2 == 0) {
        R.color.game_stats_player_stat_even_row_bg_color
      } else {
        R.color.game_stats_player_stat_odd_row_bg_color
      }
      GoalieStatsItem(
        goalieStats = goalie,
        playerName = formattedName,
        saves = "${goalie.totalSaves}",
        goalsAgainst = "${goalie.totalGoalsAllowed}",
        savePercentage = StatFormatter.formatPercentage(goalie.totalSavePercentage) ?: "-",
        penaltyMinutes = "${goalie.totalPenaltyMinutes}",
        timeOnIce = StatFormatter.formatDuration(goalie.totalTimeOnIce) ?: "0",
        backgroundColor = backgroundColor,
        totalTimeOnIce = totalTimeOnIce,
      )
    }
  }

  fun createPeriodFilter(selectedPeriods: List<Int>, isSkaterStats: Boolean): PeriodFilterItem =
    PeriodFilterItem(
      isFirstPeriodSelected = selectedPeriods.contains(1),
      isSecondPeriodSelected = selectedPeriods.contains(2),
      isThirdPeriodSelected = selectedPeriods.contains(3),
      isOtPeriodSelected = selectedPeriods.contains(4),
      isSkaterStats = isSkaterStats,
    )

  fun createGameHeader(
    gameResponse: GameDetailsResponse,
    periods: List<Period>,
    homeTeamResources: TeamResourceRegistry.TeamResources?,
    awayTeamResources: TeamResourceRegistry.TeamResources?,
  ): PeriodScoresItem =
    PeriodScoresItem(
      gameHomeTeamNameOrPlaceHolder = gameResponse.game.homeTeamIdOrPlaceHolder,
      gameAwayTeamNameOrPlaceHolder = gameResponse.game.awayTeamIdOrPlaceHolder,
      homeTeamAbbreviation = homeTeamResources?.teamAbbreviation ?: "",
      homeTeamLogoResId = homeTeamResources?.logoResId ?: TeamResourceRegistry.getDefaultLogoResId(),
      awayTeamAbbreviation = awayTeamResources?.teamAbbreviation ?: "",
      awayTeamLogoResId = awayTeamResources?.logoResId ?: TeamResourceRegistry.getDefaultLogoResId(),
      firstPeriodHomeResult = periodScore(gameResponse.game, periods.getOrNull(0)).first,
      secondPeriodHomeResult = periodScore(gameResponse.game, periods.getOrNull(1)).first,
      thirdPeriodHomeResult = periodScore(gameResponse.game, periods.getOrNull(2)).first,
      otPeriodHomeResult = periodScore(gameResponse.game, periods.getOrNull(3)).first,
      soPeriodHomeResult = periodScore(gameResponse.game, periods.getOrNull(4)).first,
      totalHomeResult = sumHomeGoals(periods).toString(),
      firstPeriodAwayResult = periodScore(gameResponse.game, periods.getOrNull(0)).second,
      secondPeriodAwayResult = periodScore(gameResponse.game, periods.getOrNull(1)).second,
      thirdPeriodAwayResult = periodScore(gameResponse.game, periods.getOrNull(2)).second,
      otPeriodAwayResult = periodScore(gameResponse.game, periods.getOrNull(3)).second,
      soPeriodAwayResult = periodScore(gameResponse.game, periods.getOrNull(4)).second,
      totalAwayResult = sumAwayGoals(periods).toString(),
    )

  // --- Skater/Goalie Rows ---

  fun createSkaterRows(players: List<GameStatsPlayer>?, totalTimeOnIce: Int): List<ListItem> {
    if (players.isNullOrEmpty()) return emptyList()

    return players.mapIndexed { index, player ->
      val formattedName = playerTextFormatter.formatAbbreviatedName(player.playerLastName, player.playerFirstName)
      val backgroundColor = if (index % 2 == 0) {
        R.color.game_stats_player_stat_even_row_bg_color
      } else {
        R.color.game_stats_player_stat_odd_row_bg_color
      }
      PlayerStatsItem(
        playerStats = player,
        playerName = formattedName,
        goals = "${player.totalGoals}",
        assists = "${player.totalAssists}",
        points = "${player.totalPoints}",
        plusMinusValue = "${player.totalPlusMinus}",
        penaltyMinutes = "${player.totalPenaltyMinutes}",
        shots = "${player.totalShots}",
        timeOnIce = StatFormatter.formatDuration(player.totalTimeOnIce) ?: "0",
        backgroundColor = backgroundColor,
        totalTimeOnIce = totalTimeOnIce,
      )
    }
  }

  fun createStatsHeader(selectedStats: String, homeTeamName: String, awayTeamName: String): SelectorItem =
    SelectorItem(selectedStats, homeTeamName, awayTeamName)

  /** Returns 0, 1 or many items depending on which values are available. */
  fun createStatsSummaries(
    homeTeamId: String,
    awayTeamId: String,
    stats: GameStatsResponse,
    periods: List<Int>,
  ): List<ListItem> = buildList {
    val shotsSummary = shotsSummary(stats, periods)
    val savesSummary = savesSummary(stats, periods)
    val shootingSummary = shootingSummary(stats, periods, formatter = { "$it %" }, allowNull = true)
    val powerPlaySummary = powerPlaySummary(stats, periods, formatter = { p, g, i -> "$p % ($g/$i)" }, allowNull = true)
    val penaltyMinutesSummary = penaltyMinutesSummary(stats, periods)
    val faceOffSummary = faceOffSummary(stats, periods)
    val puckControlSummary = possessionSummary(stats, periods, formatter = { "$it %" })
    val totalDistanceSummary = distanceSummary(stats, periods)

    savesSummary?.let {
      add(TeamComparisonRowItem(
        id = "savesSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.saves_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    shotsSummary?.let {
      add(TeamComparisonRowItem(
        id = "shotsSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.shots_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    shootingSummary?.let {
      add(TeamComparisonRowItem(
        id = "shotPercentageSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.shot_percentage_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    powerPlaySummary?.let {
      add(TeamComparisonRowItem(
        id = "powerPlaySummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.powerplay_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    penaltyMinutesSummary?.let {
      add(TeamComparisonRowItem(
        id = "penaltyMinutesSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.penaltyminutes_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    faceOffSummary?.let {
      add(TeamComparisonRowItem(
        id = "faceOffsSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.faceoff_wins_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    puckControlSummary?.let {
      add(TeamComparisonRowItem(
        id = "puckControl",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.period_puck_control_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_middle,
      ))
    }
    totalDistanceSummary?.let {
      add(TeamComparisonRowItem(
        id = "totalDistanceTravelledSummary",
        leftTeamStat = it.homeTeamValueText,
        leftTeamValueColor = homeValueColor(it, homeTeamId),
        rightTeamStat = it.awayTeamValueText,
        rightTeamValueColor = awayValueColor(it, awayTeamId),
        labelResId = R.string.total_distance_travelled_label,
        value = it.total,
        value1 = it.homeTotal,
        backgroundDrawable = R.drawable.bg_game_stats_item_bottom,
      ))
    }
  }

  fun createSectionItem(dataType: Int, labelResId: Int?): ListItem =
    TitleItem(dataType = dataType, labelResId = labelResId)

  fun createTopPlayerItem(teamId: String, topPlayer: TopPlayer?): ListItem =
    if (topPlayer == null) {
      TopPlayerItem(
        playerId = null,
        teamId = teamId,
        playerName = "",
        statLabel = "",
        playerImage = ImageRequest(
          isHero = false,
          imageUrl = null,
          fallbackImage = R.drawable.logo_cytetec_small,
        ),
      )
    } else {
      val playerImage = ImageRequest(
        isHero = false,
        imageUrl = topPlayer.playerImageUrl,
        fallbackImage = R.drawable.ic_player_default,
        transform = ImageRequest.Transform.CIRCLE_CROP,
      )
      val formattedName = "${
        playerTextFormatter.formatLastName(topPlayer.playerLastName)
      }, ${playerTextFormatter.formatFirstName(topPlayer.playerFirstName)}"
      TopPlayerItem(
        playerId = topPlayer.playerId,
        teamId = teamId,
        playerName = formattedName,
        statLabel = topPlayer.valueText,
        playerImage = playerImage,
      )
    }

  // --- Private Helpers ---

  private fun homeValueColor(summary: GameStatsSummary, teamId: String?) =
    if (teamId == summary.leadingTeamId?.lowercase()) R.color.game_stats_leading_value_text_color
    else R.color.game_stats_value_text_color

  private fun awayValueColor(summary: GameStatsSummary, teamId: String?) =
    if (teamId == summary.leadingTeamId?.lowercase()) R.color.game_stats_leading_value_text_color
    else R.color.game_stats_value_text_color

  private fun findWinnerPlayer(winner: AwardWinner, game: GameDetailsResponse): Player? =
    if (winner.teamId?.equals(game.game.homeTeam.cytetecTeamId, ignoreCase = true) == true) {
      game.homeTeamPlayers?.firstOrNull { it.id == winner.playerId }
    } else {
      game.awayTeamPlayers?.firstOrNull { it.id == winner.playerId }
    }

  private fun periodScore(game: GameDetails, period: Period?): Pair<String, String> {
    if (period == null || !isPeriodStartedForGame(period, game.gameTime ?: 0, game)) {
      return Pair("-", "-")
    }
    return Pair(period.homeTeamGoals.toString(), period.awayTeamGoals.toString())
  }

  private fun sumHomeGoals(periods: List<Period>?): Int =
    periods?.fold(0) { acc, period -> acc + period.homeTeamGoals } ?: 0

  private fun sumAwayGoals(periods: List<Period>?): Int =
    periods?.fold(0) { acc, period -> acc + period.awayTeamGoals } ?: 0
}
