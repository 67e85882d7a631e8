/*
 * Turns game-stat domain objects into list items for a statistics screen. The two injected
 * formatters supply names, jersey numbers, dates and period labels. Each public method is
 * independent and keeps no state: callers pass response data plus ids or selections and get back
 * one item or a list ready to display. Team comparison rows come from summary extension functions
 * on the responses, and each row's text colors are picked by comparing team ids against the
 * summary's leading team. Player and goalie tables are zebra-striped by row index, and the period
 * score header shows a dash for periods not yet started.
 */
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
import app.stats.formatDuration
import app.stats.formatPercentage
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
import viewmodels.DateItem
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
    // The winner is looked up in the home roster when its team id matches the home team, ignoring
    // case, and otherwise in the away roster. A null result leaves the logo empty and makes the
    // image fall back to the default player drawable.
    val player = findWinnerPlayer(winner = winner, game = game)
    // The logo's team id comes from the found player, not from the winner record; the winner's own
    // teamId only feeds the item's teamId field.
    val teamId = player?.teamId

    // Rank is one-based: order 0 gives rankText "1" and order 4 gives "5". Missing player or team
    // ids on the winner become empty strings through orEmpty.
    return AwardWinnerItem(
      playerId = winner.playerId.orEmpty(),
      teamId = winner.teamId.orEmpty(),
      rankText = "${order + 1}",
      teamLogoResId = player?.takeIf { teamId != null }?.let {
        // Reached only when player is non-null and teamId is non-null, because takeIf yields null
        // otherwise and let is skipped.
        TeamResourceRegistry.getTeamLogoResId(teamId!!)
      },
      playerJerseyText = playerTextFormatter.formatJerseyNumber(player),
      playerNameText = playerTextFormatter.formatNameWithLineBreak(player),
      playerImageSource = ImageRequest(
        crossFade = false,
        model = player?.imageUrl,
        fallbackModel = R.drawable.ic_player_default,
        transform = ImageRequest.Transform.circle(),
      ),
    )
  }

  // --- Team Comparison ---

  fun createTeamComparisonItems(
    teamComparisonResponse: TeamComparisonResponse,
  ): List<ListItem> = buildList {
    // Five rows are always emitted in this fixed order, and these summaries are used directly
    // rather than null-checked. The first row takes the top background, the last takes the bottom
    // one and the three between take the middle one, so the rows draw as one grouped block.
    teamComparisonResponse.regularSeasonPointsSummary().let { summary ->
      add(TeamComparisonRowItem(
        statCategory = "before_game_points",
        homeTeamValueText = summary.homeTeamValueText,
        awayValueStyleId = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        awayTeamValueText = summary.awayTeamValueText,
        awayBarValue = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        homeValueStyleId = R.string.points_in_regular_season_label,
        homeBarValue = summary.total,
        categoryStyleId = summary.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_top,
      ))
    }
    // The formatter appends " %" to the raw value, so a value of 52 renders as "52 %".
    teamComparisonResponse.winPercentSummary(textFormatter = { "$it %" }).let { summary ->
      add(TeamComparisonRowItem(
        statCategory = "before_game_winning_%",
        homeTeamValueText = summary.homeTeamValueText,
        awayValueStyleId = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        awayTeamValueText = summary.awayTeamValueText,
        awayBarValue = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        homeValueStyleId = R.string.winning_percentage_label,
        homeBarValue = summary.total,
        categoryStyleId = summary.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    // Uses the same percent formatting as the row above, applied to the home/away winning summary.
    teamComparisonResponse.homeWinPercentSummary(textFormatter = { "$it %" }).let { summary ->
      add(TeamComparisonRowItem(
        statCategory = "before_game_home_away_winning_%",
        homeTeamValueText = summary.homeTeamValueText,
        awayValueStyleId = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        awayTeamValueText = summary.awayTeamValueText,
        awayBarValue = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        homeValueStyleId = R.string.home_away_win_percentage_label,
        homeBarValue = summary.total,
        categoryStyleId = summary.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    teamComparisonResponse.lastSevenSummary().let { summary ->
      add(TeamComparisonRowItem(
        statCategory = "before_game_fitness_barometer",
        homeTeamValueText = summary.homeTeamValueText,
        awayValueStyleId = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        awayTeamValueText = summary.awayTeamValueText,
        awayBarValue = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        homeValueStyleId = R.string.fitness_barometer_label,
        homeBarValue = summary.total,
        categoryStyleId = summary.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    // Closes the block with the bottom background drawable.
    teamComparisonResponse.gamesAgainstSummary().let { summary ->
      add(TeamComparisonRowItem(
        statCategory = "before_teams_against_barometer",
        homeTeamValueText = summary.homeTeamValueText,
        awayValueStyleId = homeValueColor(summary, teamComparisonResponse.homeTeamId),
        awayTeamValueText = summary.awayTeamValueText,
        awayBarValue = awayValueColor(summary, teamComparisonResponse.awayTeamId),
        homeValueStyleId = R.string.games_against_barometer_label,
        homeBarValue = summary.total,
        categoryStyleId = summary.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_bottom,
      ))
    }
  }

  // --- Simple Items ---

  fun createPeriodTitle(period: Int): ListItem =
    EmptyItem(gameTextFormatter.getString(period))

  /**
   * Both date items hand the DateTime to the game text formatter; only the wrapping item type
   * differs.
   */
  fun createDateItem(dateTime: DateTime): ListItem =
    EmptyItem(gameTextFormatter.formatKoloStart(dateTime))

  fun createStartTimeItem(gameStartsAt: DateTime): ListItem =
    DateItem(gameTextFormatter.formatKoloDateTime(gameStartsAt))

  /**
   * The highlight flag is true when the target team is the home team, and the given total time on
   * ice is passed through as the sort column.
   */
  fun createHomeTeamItem(targetTeamId: String, homeTeamId: String, totalTimeOnIce: Int): ListItem =
    GoalieHeaderItem(highlighted = targetTeamId == homeTeamId, sortColumn = totalTimeOnIce)

  /**
   * Uses the same comparison as the home item, so this header is also highlighted only when the
   * target team is the home team.
   */
  fun createAwayTeamItem(targetTeamId: String, homeTeamId: String, totalTimeOnIce: Int): ListItem =
    SkaterHeaderItem(highlighted = targetTeamId == homeTeamId, sortColumn = totalTimeOnIce)

  fun createGoalieRows(goalies: List<GameStatsGoalie>?, totalTimeOnIce: Int): List<ListItem> {
    // Null and empty input both yield an empty list.
    if (goalies.isNullOrEmpty()) return emptyList()

    // Each name is built by the player formatter from last and first name before the row is made.
    return goalies.mapIndexed { index, goalie ->
      val formattedName = playerTextFormatter.formatAbbreviatedName(goalie.playerLastName, goalie.playerFirstName)
      // Striping starts with the even color at index 0, so rows 0, 2 and 4 share one background
      // and rows 1, 3 and 5 share the other.
      val backgroundColor = if (index % 2 == 0) {
        R.color.game_stats_player_stat_even_row_bg_color
      } else {
        R.color.game_stats_player_stat_odd_row_bg_color
      }
      // Counts become text through string templates, while save percentage and time on ice go
      // through the shared stats formatters. Every row gets the same sortColumn value that the
      // caller passed in.
      GoalieStatsItem(
        data = goalie,
        playerName = formattedName,
        saves = "${goalie.totalSaves}",
        goalsAllowed = "${goalie.totalGoalsAllowed}",
        savePercentage = formatPercentage(goalie.totalSavePercentage),
        penaltyMinutes = "${goalie.totalPenaltyMinutes}",
        timeOnIce = formatDuration(goalie.totalTimeOnIce),
        rowBackgroundColor = backgroundColor,
        sortColumn = totalTimeOnIce,
      )
    }
  }

  /**
   * Period numbers 1 to 4 map to the first four flags, and any other number in the list is
   * ignored. The shootout flag ignores the selection and mirrors isSkaterStats. Example: [1, 3]
   * with false gives first and third true and everything else false.
   */
  fun createPeriodFilter(selectedPeriods: List<Int>, isSkaterStats: Boolean): PeriodFilterItem =
    PeriodFilterItem(
      firstPeriod = selectedPeriods.contains(1),
      secondPeriod = selectedPeriods.contains(2),
      thirdPeriod = selectedPeriods.contains(3),
      overtime = selectedPeriods.contains(4),
      shootout = isSkaterStats,
    )

  /**
   * Slots 0 to 4 of periods feed the first, second, third, overtime and shootout columns, and a
   * shorter list leaves the later columns as "-". Each slot calls periodScore twice, once for the
   * home value and once for the away value. Totals add goals from every period in the list,
   * started or not and including any beyond index 4, so periods with home goals 1, 0 and 2 give
   * totalHome "3". Missing team resources fall back to an empty abbreviation and the registry's
   * default logo.
   */
  fun createGameHeader(
    gameResponse: GameDetailsResponse,
    periods: List<Period>,
    homeTeamResources: TeamResourceRegistry.TeamResources?,
    awayTeamResources: TeamResourceRegistry.TeamResources?,
  ): PeriodScoresItem =
    PeriodScoresItem(
      homeTeamId = gameResponse.game.homeTeamIdOrPlaceHolder,
      awayTeamId = gameResponse.game.awayTeamIdOrPlaceHolder,
      homeTeamName = homeTeamResources?.getTeamAbbreviation() ?: "",
      homeTeamLogoResId = homeTeamResources?.getLogoResId() ?: TeamResourceRegistry.getDefaultLogoResId(),
      awayTeamName = awayTeamResources?.getTeamAbbreviation() ?: "",
      awayTeamLogoResId = awayTeamResources?.getLogoResId() ?: TeamResourceRegistry.getDefaultLogoResId(),
      period1Home = periodScore(gameResponse.game, periods.getOrNull(0)).first,
      period2Home = periodScore(gameResponse.game, periods.getOrNull(1)).first,
      period3Home = periodScore(gameResponse.game, periods.getOrNull(2)).first,
      overtimeHome = periodScore(gameResponse.game, periods.getOrNull(3)).first,
      shootoutHome = periodScore(gameResponse.game, periods.getOrNull(4)).first,
      totalHome = sumHomeGoals(periods).toString(),
      period1Away = periodScore(gameResponse.game, periods.getOrNull(0)).second,
      period2Away = periodScore(gameResponse.game, periods.getOrNull(1)).second,
      period3Away = periodScore(gameResponse.game, periods.getOrNull(2)).second,
      overtimeAway = periodScore(gameResponse.game, periods.getOrNull(3)).second,
      shootoutAway = periodScore(gameResponse.game, periods.getOrNull(4)).second,
      totalAway = sumAwayGoals(periods).toString(),
    )

  // --- Skater/Goalie Rows ---

  fun createSkaterRows(players: List<GameStatsPlayer>?, totalTimeOnIce: Int): List<ListItem> {
    // Same empty handling as the goalie rows: null or empty input gives an empty list.
    if (players.isNullOrEmpty()) return emptyList()

    return players.mapIndexed { index, player ->
      val formattedName = playerTextFormatter.formatAbbreviatedName(player.playerLastName, player.playerFirstName)
      // Same striping rule as the goalie rows, beginning with the even color at index 0.
      val backgroundColor = if (index % 2 == 0) {
        R.color.game_stats_player_stat_even_row_bg_color
      } else {
        R.color.game_stats_player_stat_odd_row_bg_color
      }
      // Each stat count is rendered with a string template; only time on ice is formatted as a
      // duration.
      PlayerStatsItem(
        data = player,
        playerName = formattedName,
        goals = "${player.totalGoals}",
        assists = "${player.totalAssists}",
        points = "${player.totalPoints}",
        plusMinus = "${player.totalPlusMinus}",
        penaltyMinutes = "${player.totalPenaltyMinutes}",
        shots = "${player.totalShots}",
        timeOnIce = formatDuration(player.totalTimeOnIce),
        rowBackgroundColor = backgroundColor,
        sortColumn = totalTimeOnIce,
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
    // All eight summaries are computed first, and each may be null; a null summary simply adds no
    // row. Rows are added in a different order from these calls, with saves placed before shots.
    val shotsSummary = stats.shotsSummary(periods)
    val savesSummary = stats.savesSummary(periods)
    // With the percent formatter, a value of 12 renders as "12 %".
    val shootingSummary = stats.shootingSummary(periods, textFormatter = { "$it %" }, capped = true)
    // The formatter receives the percentage and two counts, so 25, 1 and 4 render as "25 % (1/4)".
    val powerPlaySummary = stats.powerPlaySummary(periods, textFormatter = { p, g, i -> "$p % ($g/$i)" }, capped = true)
    val penaltyMinutesSummary = stats.penaltyMinutesSummary(periods)
    val faceOffSummary = stats.faceOffSummary(periods)
    val puckControlSummary = stats.possessionSummary(periods, textFormatter = { "$it %" })
    val totalDistanceSummary = stats.distanceSummary(periods)

    // Every added row uses the middle background except the distance row, which always uses the
    // bottom one. The drawable is fixed per category and does not depend on which rows end up
    // present.
    savesSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "savesSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.saves_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    shotsSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "shotsSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.shots_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    shootingSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "shotPercentageSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.shot_percentage_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    powerPlaySummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "powerPlaySummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.powerplay_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    penaltyMinutesSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "penaltyMinutesSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.penaltyminutes_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    faceOffSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "faceOffsSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.faceoff_wins_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    puckControlSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "puckControl",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.period_puck_control_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_middle,
      ))
    }
    // This is the last candidate row and it carries the bottom background drawable.
    totalDistanceSummary?.let {
      add(TeamComparisonRowItem(
        statCategory = "totalDistanceTravelledSummary",
        homeTeamValueText = it.homeTeamValueText,
        awayValueStyleId = homeValueColor(it, homeTeamId),
        awayTeamValueText = it.awayTeamValueText,
        awayBarValue = awayValueColor(it, awayTeamId),
        homeValueStyleId = R.string.total_distance_travelled_label,
        homeBarValue = it.total,
        categoryStyleId = it.homeTotal,
        barPercent = R.drawable.bg_game_stats_item_bottom,
      ))
    }
  }

  /**
   * The data type is passed unchanged as the title id, and the label resource is passed unchanged
   * as the icon id.
   */
  fun createSectionItem(dataType: Int, labelResId: Int?): ListItem =
    TitleItem(titleId = dataType, iconResId = labelResId)

  /**
   * A null top player yields a placeholder with a null player id, an empty name and label, and the
   * small logo as image fallback without the circle transform.
   */
  fun createTopPlayerItem(teamId: String, topPlayer: TopPlayer?): ListItem =
    if (topPlayer == null) {
      TopPlayerItem(
        playerId = null,
        teamId = teamId,
        playerName = "",
        statLabel = "",
        playerImage = ImageRequest(
          crossFade = false,
          model = null,
          fallbackModel = R.drawable.logo_cytetec_small,
        ),
      )
    } else {
      val playerImage = ImageRequest(
        crossFade = false,
        model = topPlayer.playerImageUrl,
        fallbackModel = R.drawable.ic_player_default,
        transform = ImageRequest.Transform.circle(),
      )
      // The name is the formatted last name, then a comma and a space, then the formatted first
      // name.
      val formattedName = "${
        playerTextFormatter.formatLastName(topPlayer.playerLastName)
      }, ${playerTextFormatter.formatFirstName(topPlayer.playerFirstName)}"
      // The stat label is the top player's valueText as given, with no formatting applied here.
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

  /**
   * Shares its rule with homeValueColor above: the leading color is chosen only when teamId equals
   * the lower-cased leading team id, so the caller's id must already be lower case to match. When
   * teamId and leadingTeamId are both null they compare equal, and the leading color is chosen.
   */
  private fun awayValueColor(summary: GameStatsSummary, teamId: String?) =
    if (teamId == summary.leadingTeamId?.lowercase()) R.color.game_stats_leading_value_text_color
    else R.color.game_stats_value_text_color

  /**
   * A null winner team id, or one that differs from the home team's id ignoring case, sends the
   * lookup to the away roster. A null roster or no matching player id returns null.
   */
  private fun findWinnerPlayer(winner: AwardWinner, game: GameDetailsResponse): Player? =
    if (winner.teamId?.equals(game.game.homeTeam.cytetecTeamId, ignoreCase = true) == true) {
      game.homeTeamPlayers?.firstOrNull { it.id == winner.playerId }
    } else {
      game.awayTeamPlayers?.firstOrNull { it.id == winner.playerId }
    }

  private fun periodScore(game: GameDetails, period: Period?): Pair<String, String> {
    // A missing period, or one not yet started at the game's current time, gives "-" for both
    // sides. A null gameTime is treated as 0 for this check.
    if (period == null || !period.isPeriodStartedForGame(game.gameTime ?: 0, game)) {
      return Pair("-", "-")
    }
    // Started periods show raw goal counts, so a period with 2 home and 0 away goals gives ("2",
    // "0").
    return Pair(period.homeTeamGoals.toString(), period.awayTeamGoals.toString())
  }

  /**
   * A null list yields 0, and an empty list also yields 0 because fold starts at 0.
   */
  private fun sumHomeGoals(periods: List<Period>?): Int =
    periods?.fold(0) { acc, period -> acc + period.homeTeamGoals } ?: 0

  /**
   * Mirrors sumHomeGoals, using away goals instead.
   */
  private fun sumAwayGoals(periods: List<Period>?): Int =
    periods?.fold(0) { acc, period -> acc + period.awayTeamGoals } ?: 0
}
