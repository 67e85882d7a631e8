/*
 * Builds home-versus-away comparison rows (GameStatsSummary) from a game's per-period stats and
 * from a pre-game team comparison, and also totals skater and goalie stats per player. Each game
 * summary first keeps the rows for the selected periods. It then sums one metric for each side and
 * turns the two sums into integer bar shares with pairShares or splitCapped. Next it picks the
 * leading team id through winnerTeamId and pickWinnerId, and packs the display texts, winner, bar
 * total and shares into a GameStatsSummary. Game summaries return null for an empty period list,
 * while team comparison summaries take team ids straight from the response. Fractions are scaled
 * to thousandths with toPermille before comparing, so winners are decided on rounded integers.
 */
package app.stats

import com.caltetra.cytetec.models.GameStats
import com.caltetra.cytetec.models.GameStatsGoalie
import com.caltetra.cytetec.models.GameStatsPlayer
import com.caltetra.cytetec.models.GameStatsResponse
import com.caltetra.cytetec.models.GameStatsSummary
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.PuckStats
import com.caltetra.cytetec.models.TeamComparisonItem
import com.caltetra.cytetec.models.TeamComparisonResponse
import kotlin.math.roundToInt

/**
 * Sums face-off wins for each side over the selected periods, counting a missing value as 0; the
 * side with more wins is the winner, and a tie gives no winner.
 */
fun GameStatsResponse.faceOffSummary(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val home = filterStatsByPeriod(homeTeamStats, periods).sumOf { it.faceOffWins ?: 0 }
    val away = filterStatsByPeriod(awayTeamStats, periods).sumOf { it.faceOffWins ?: 0 }
    val (h, a, at) = pairShares(home, away)
    return GameStatsSummary(home.toString(), away.toString(), winnerTeamId(this, h, a, false), at, h, a)
}

/**
 * The bar shares use 3 points per win and 1 per tie, while the text shows the record; e.g. 4-1-2
 * against 3-2-2 gives 13 against 11, so home wins.
 */
fun TeamComparisonResponse.lastSevenSummary(): GameStatsSummary {
    val home = homeTeamComparison.lastSevenGameStats
    val away = awayTeamComparison.lastSevenGameStats
    val (h, a, at) = pairShares(home.points(), away.points())
    return GameStatsSummary(home.record(), away.record(), pickWinnerId(homeTeamId, awayTeamId, h, a, false), at, h, a)
}

/**
 * Merges each goalie's per-period entries from the selected periods into one total row. It returns
 * null when stats are null or empty or no period is given, drops entries with a null playerId, and
 * orders rows by each id's first appearance, as groupBy keeps it.
 */
fun buildGoalieStats(
    stats: List<GameStats>?,
    teamId: String,
    playerIdLookupMap: Map<String, List<Player>>,
    periods: List<Int>,
): List<GameStatsGoalie>? {
    if (stats.isNullOrEmpty() || periods.isEmpty()) return null
    return filterStatsByPeriod(stats, periods)
        .mapNotNull { it.goaliePeriodStats }
        .flatten()
        .groupBy { it.playerId }
        .mapNotNull { entry ->
            val playerId = entry.key ?: return@mapNotNull null
            // Names come from the first Player listed for the id; an id missing from the map
            // leaves both names null.
            val player = playerIdLookupMap[playerId]?.firstOrNull()
            val saves = entry.value.sumOf { it.periodStats?.saves ?: 0 }
            val goalsAgainst = entry.value.sumOf { it.periodStats?.goalsAllowed ?: 0 }
            val penaltyMinutes = entry.value.sumOf { it.periodStats?.penaltyMinutes ?: 0 }
            val timeOnIce = entry.value.sumOf { it.periodStats?.timeOnIce ?: 0 }
            // Save percentage is 1 minus goals allowed over shots faced; e.g. 28 saves and 2 goals
            // give 1 - 2/30 ≈ 0.933. With no shots faced the ratio falls back to 1, so the
            // percentage is 0.
            GameStatsGoalie(
                playerId = playerId,
                teamId = teamId,
                playerFirstName = player?.firstName,
                playerLastName = player?.lastName,
                totalSaves = saves,
                totalGoalsAllowed = goalsAgainst,
                totalSavePercentage = 1f - goalsAgainst.safeRatio(saves + goalsAgainst, 1f),
                totalPenaltyMinutes = penaltyMinutes,
                totalTimeOnIce = timeOnIce,
            )
        }
}

/**
 * Compares the home team's home-game win rate with the away team's away-game win rate, each scaled
 * to thousandths (0.625 becomes 625); a missing rate counts as 0 and is shown as "-".
 */
fun TeamComparisonResponse.homeWinPercentSummary(textFormatter: (String) -> String): GameStatsSummary {
    val home = homeTeamComparison.homeTeamWinPercentage?.toPermille() ?: 0
    val away = awayTeamComparison.awayTeamWinPercentage?.toPermille() ?: 0
    val (h, a, at) = pairShares(home, away)
    return GameStatsSummary(
        textFormatter(homeTeamComparison.homeTeamWinPercentage?.let { formatPercentage(it) } ?: "-"),
        textFormatter(awayTeamComparison.awayTeamWinPercentage?.let { formatPercentage(it) } ?: "-"),
        pickWinnerId(homeTeamId, awayTeamId, h, a, false), at, h, a,
    )
}

/**
 * Fewer penalty minutes wins here (lowerIsBetter), e.g. 4 against 10 picks the home team.
 */
fun GameStatsResponse.penaltyMinutesSummary(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val home = filterStatsByPeriod(homeTeamStats, periods).sumOf { it.penaltyMinutes ?: 0 }
    val away = filterStatsByPeriod(awayTeamStats, periods).sumOf { it.penaltyMinutes ?: 0 }
    val (homeShare, awayShare, at) = pairShares(home, away)
    // Unlike the other summaries, the shares are passed away first and home second after the
    // total.
    return GameStatsSummary(home.toString(), away.toString(), winnerTeamId(this, homeShare, awayShare, true), at, awayShare, homeShare)
}

/**
 * Same grouping as buildGoalieStats, but over skater entries; null or empty stats or no periods
 * give null.
 */
fun buildSkaterStats(
    stats: List<GameStats>?,
    teamId: String,
    playerIdLookupMap: Map<String, List<Player>>,
    periods: List<Int>,
): List<GameStatsPlayer>? {
    if (stats.isNullOrEmpty() || periods.isEmpty()) return null
    return filterStatsByPeriod(stats, periods)
        .mapNotNull { it.periodPlayerStats }
        .flatten()
        .groupBy { it.playerId }
        .mapNotNull { entry ->
            val playerId = entry.key ?: return@mapNotNull null
            val player = playerIdLookupMap[playerId]?.firstOrNull()
            // Points are summed per entry as goals plus assists, so totalPoints always equals
            // totalGoals plus totalAssists.
            GameStatsPlayer(
                playerId = playerId,
                teamId = teamId,
                playerFirstName = player?.firstName,
                playerLastName = player?.lastName,
                totalGoals = entry.value.sumOf { it.periodStats?.goals ?: 0 },
                totalAssists = entry.value.sumOf { it.periodStats?.assists ?: 0 },
                totalPoints = entry.value.sumOf { (it.periodStats?.goals ?: 0) + (it.periodStats?.assists ?: 0) },
                totalPlusMinus = entry.value.sumOf { it.periodStats?.plusMinus ?: 0 },
                totalShots = entry.value.sumOf { it.periodStats?.shots ?: 0 },
                totalPenaltyMinutes = entry.value.sumOf { it.periodStats?.penaltyMinutes ?: 0 },
                totalTimeOnIce = entry.value.sumOf { it.periodStats?.timeOnIce ?: 0 },
            )
        }
}

/**
 * Missing points count as 0 for the shares; a rank is shown as an integer followed by a period
 * (rank 3 gives "3."), or "-" when absent.
 */
fun TeamComparisonResponse.regularSeasonPointsSummary(): GameStatsSummary {
    val home = homeTeamComparison.regularSeasonPoints
    val away = awayTeamComparison.regularSeasonPoints
    val homeRank = homeTeamComparison.regularSeasonPointsRank?.let { "${it.toInt()}." } ?: "-"
    val awayRank = awayTeamComparison.regularSeasonPointsRank?.let { "${it.toInt()}." } ?: "-"
    val (h, a, at) = pairShares(home ?: 0, away ?: 0)
    return GameStatsSummary(
        "$home ($homeRank)",
        "$away ($awayRank)",
        pickWinnerId(homeTeamId, awayTeamId, h, a, false), at, h, a,
    )
}

/**
 * Power-play rate is goals over distinct power-play instances in the selected periods; the
 * formatter receives the percentage text, the goal count and the instance count.
 */
fun GameStatsResponse.powerPlaySummary(periods: List<Int>, textFormatter: (String, String, String) -> String, capped: Boolean): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val homeStats = filterStatsByPeriod(homeTeamStats, periods)
    val awayStats = filterStatsByPeriod(awayTeamStats, periods)
    // Counts distinct instance ids across the filtered rows, so an instance listed in several
    // periods counts once.
    val homeInstances = homeStats.countPowerPlayers()
    val homeGoals = homeStats.sumOf { it.powerPlayGoals ?: 0 }
    // The rate is capped at 1, and zero instances give 0.
    val homePercentage = minOf(1f, homeGoals.safeRatio(homeInstances))
    val awayInstances = awayStats.countPowerPlayers()
    val awayGoals = awayStats.sumOf { it.powerPlayGoals ?: 0 }
    val awayPercentage = minOf(1f, awayGoals.safeRatio(awayInstances))
    val hp = homePercentage.toPermille()
    val ap = awayPercentage.toPermille()
    // With capped set, the cap is 2000: e.g. 250 against 100 permille gives df = 1000 + 150 =
    // 1150, so the shares are (1150, 850, 2000).
    val (h, a, at) = if (capped) splitCapped(hp, ap, 2000) else pairShares(hp, ap)
    return GameStatsSummary(
        textFormatter(formatPercentage(homePercentage, 1, true) ?: "", homeGoals.toString(), homeInstances.toString()),
        textFormatter(formatPercentage(awayPercentage, 1, true) ?: "", awayGoals.toString(), awayInstances.toString()),
        winnerTeamId(this, h, a, false), at, h, a,
    )
}

/**
 * Possession share is each side's control time as a whole percentage of the combined time over the
 * selected periods.
 */
fun GameStatsResponse.possessionSummary(periods: List<Int>, textFormatter: (Int) -> String): GameStatsSummary? {
    if (periods.isEmpty()) return null
    // Puck stats are filtered by periodNumber without the overtime widening that
    // filterStatsByPeriod applies.
    val homeDuration = filterPuckStatsByPeriod(puckStats, periods).sumOf { it.homeTeamControlDuration.toDouble() }
    val awayDuration = filterPuckStatsByPeriod(puckStats, periods).sumOf { it.awayTeamControlDuration.toDouble() }
    val sum = homeDuration + awayDuration
    // Each side is rounded on its own, e.g. 1800 against 1200 gives 60 and 40, but 50.5 and 49.5
    // round to 51 and 50. With no control time at all, both are 0 and pairShares shows an even
    // split.
    val homePossession = ((100) * homeDuration).safeDivide(sum).roundToInt()
    val awayPossession = ((100) * awayDuration).safeDivide(sum).roundToInt()
    val (h, a, at) = pairShares(homePossession, awayPossession)
    return GameStatsSummary(
        textFormatter(homePossession),
        textFormatter(awayPossession),
        winnerTeamId(this, homePossession, awayPossession, false), at, h, a,
    )
}

/**
 * A null list yields an empty list; only entries whose periodNumber is in periods are kept.
 */
private fun filterPuckStatsByPeriod(puckStats: List<PuckStats>?, periods: List<Int>): List<PuckStats> =
    puckStats?.filter { periods.contains(it.periodNumber) } ?: emptyList()

/**
 * Adds up saves from every goalie entry of each side, so a side that used two goalies gets both
 * goalies' saves.
 */
fun GameStatsResponse.savesSummary(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val home = filterStatsByPeriod(homeTeamStats, periods).mapNotNull { it.goaliePeriodStats }.flatten().sumOf { it.periodStats?.saves ?: 0 }
    val away = filterStatsByPeriod(awayTeamStats, periods).mapNotNull { it.goaliePeriodStats }.flatten().sumOf { it.periodStats?.saves ?: 0 }
    val (h, a, at) = pairShares(home, away)
    return GameStatsSummary(home.toString(), away.toString(), winnerTeamId(this, h, a, false), at, h, a)
}

/**
 * Shooting percentage is goals over shots, 0 when there are no shots; the optional formatter wraps
 * the percentage text, and without it the raw text is used.
 */
fun GameStatsResponse.shootingSummary(periods: List<Int>, textFormatter: ((String) -> String)?, capped: Boolean): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val homeStats = filterStatsByPeriod(homeTeamStats, periods)
    val awayStats = filterStatsByPeriod(awayTeamStats, periods)
    val homePercentage = homeStats.sumOf { it.goals ?: 0 }.safeRatio(homeStats.sumOf { it.shots ?: 0 })
    val home = formatPercentage(homePercentage, 1, true) ?: ""
    val awayPercentage = awayStats.sumOf { it.goals ?: 0 }.safeRatio(awayStats.sumOf { it.shots ?: 0 })
    val away = formatPercentage(awayPercentage, 1, true) ?: ""
    val hp = homePercentage.toPermille()
    val ap = awayPercentage.toPermille()
    // The cap is 1000: e.g. 150 against 100 permille gives df = 500 + 50 = 550, so the shares are
    // (550, 450, 1000).
    val (h, a, at) = if (capped) splitCapped(hp, ap, 1000) else pairShares(hp, ap)
    return GameStatsSummary(
        textFormatter?.invoke(home) ?: home,
        textFormatter?.invoke(away) ?: away,
        winnerTeamId(this, h, a, false), at, h, a,
    )
}

/**
 * Sums shots per side over the selected periods; more shots wins.
 */
fun GameStatsResponse.shotsSummary(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val home = filterStatsByPeriod(homeTeamStats, periods).sumOf { it.shots ?: 0 }
    val away = filterStatsByPeriod(awayTeamStats, periods).sumOf { it.shots ?: 0 }
    val (h, a, at) = pairShares(home, away)
    return GameStatsSummary(home.toString(), away.toString(), winnerTeamId(this, h, a, false), at, h, a)
}

// When period 4 is selected, every later period is included as well.
private fun filterStatsByPeriod(gameStats: List<GameStats>?, periods: List<Int>, includeOvertime: Boolean = true): List<GameStats> =
    gameStats?.filter {
        // A row with a null period matches no selected period and counts as 0 for the overtime
        // test, so it is always dropped.
        periods.contains(it.period) || (includeOvertime && periods.contains(4) && (it.period ?: 0) >= 4)
    } ?: emptyList()

/**
 * Head-to-head record between the two teams, scored the same way as lastSevenSummary.
 */
fun TeamComparisonResponse.gamesAgainstSummary(): GameStatsSummary {
    val home = homeTeamComparison.gamesAgainstStats
    val away = awayTeamComparison.gamesAgainstStats
    val (h, a, at) = pairShares(home.points(), away.points())
    return GameStatsSummary(home.record(), away.record(), pickWinnerId(homeTeamId, awayTeamId, h, a, false), at, h, a)
}

/**
 * Distance is divided by 1000 and shown with one decimal place; the comparison uses tenths of that
 * value.
 */
fun GameStatsResponse.distanceSummary(periods: List<Int>): GameStatsSummary? {
    if (periods.isEmpty()) return null
    val home = filterStatsByPeriod(homeTeamStats, periods).sumOf { it.totalDistanceTravelled ?: 0.0 }
    val away = filterStatsByPeriod(awayTeamStats, periods).sumOf { it.totalDistanceTravelled ?: 0.0 }
    val homeValue = home / 1000
    val awayValue = away / 1000
    // E.g. 12345.0 becomes 12.345, which gives 123; sides within the same rounded tenth tie with
    // no winner.
    val homePermille = (homeValue * 10).roundToInt()
    val awayPermille = (awayValue * 10).roundToInt()
    val (h, a, at) = pairShares(homePermille, awayPermille)
    return GameStatsSummary(
        formatDoubleWithComma(homeValue, 1),
        formatDoubleWithComma(awayValue, 1),
        winnerTeamId(this, homePermille, awayPermille, false), at, h, a,
    )
}

/**
 * Same as homeWinPercentSummary, but with each team's overall win rate.
 */
fun TeamComparisonResponse.winPercentSummary(textFormatter: (String) -> String): GameStatsSummary {
    val home = homeTeamComparison.winPercentage?.toPermille() ?: 0
    val away = awayTeamComparison.winPercentage?.toPermille() ?: 0
    val (h, a, at) = pairShares(home, away)
    return GameStatsSummary(
        textFormatter(homeTeamComparison.winPercentage?.let { formatPercentage(it) } ?: "-"),
        textFormatter(awayTeamComparison.winPercentage?.let { formatPercentage(it) } ?: "-"),
        pickWinnerId(homeTeamId, awayTeamId, h, a, false), at, h, a,
    )
}

/**
 * 3 points per win plus 1 per tie; a null stat or null field counts as 0.
 */
private fun TeamComparisonItem.GameStat?.points(): Int {
    val wins = this?.wins ?: 0
    val ties = this?.ties ?: 0
    return (wins * 3) + ties
}

/**
 * Gives "wins-ties-losses"; a missing field is shown as a single space, e.g. " -1-2".
 */
private fun TeamComparisonItem.GameStat?.record(): String {
    val wins = this?.wins
    val ties = this?.ties
    val losses = this?.losses
    return "${wins ?: " "}-${ties ?: " "}-${losses ?: " "}"
}

/**
 * Folds the rows into one set of instance ids and counts it; rows without instances add nothing.
 */
private fun List<GameStats>.countPowerPlayers(): Int =
    (fold(emptySet<String>()) { acc, item -> item.powerPlayerInstances?.let { acc.union(it) } ?: acc }).size

/**
 * E.g. 0.2567 becomes 257.
 */
private fun Float.toPermille(): Int = (this * 1000).roundToInt()

/**
 * Team ids come from the first row of each side's unfiltered stats; an empty or null list gives a
 * null id.
 */
private fun winnerTeamId(response: GameStatsResponse, homeValue: Int, awayValue: Int, lowerIsBetter: Boolean): String? =
    pickWinnerId(
        response.homeTeamStats?.firstOrNull()?.teamId,
        response.awayTeamStats?.firstOrNull()?.teamId,
        homeValue,
        awayValue,
        lowerIsBetter,
    )

// Shares for the comparison bar; an all-zero pair is shown as an even split.
private fun pairShares(home: Int, away: Int): Triple<Int, Int, Int> = when {
    // The third value is the bar total, so each side's part is its value over the sum, e.g. 30
    // against 20 gives (30, 20, 50).
    home == 0 && away == 0 -> Triple(1, 1, 2)
    else -> Triple(home, away, home + away)
}

// Splits cap between the two sides around its midpoint, shifted by their difference.
private fun splitCapped(home: Int, away: Int, cap: Int): Triple<Int, Int, Int> {
    // Equal values split evenly on a total of 1000, whatever the cap.
    if (home == 0 && away == 0 || home == away) return Triple(500, 500, 1000)
    // The home part starts at half the cap and moves by the home lead; a negative df means away
    // leads by more than half the cap.
    val df = (cap / 2) - (away - home)
    val hc = df
    val ac = cap - df
    return when {
        // When one side leads by more than half the cap, that side takes the whole bar, on a total
        // of 1000.
        hc > cap -> Triple(1000, 0, 1000)
        ac > cap -> Triple(0, 1000, 1000)
        else -> Triple(hc, ac, cap)
    }
}

// Returns the id of the team with the better value, or null on a tie.
private fun pickWinnerId(homeId: String?, awayId: String?, homeValue: Int, awayValue: Int, lowerIsBetter: Boolean): String? =
    if (if (lowerIsBetter) homeValue < awayValue else homeValue > awayValue) homeId
    else if (if (lowerIsBetter) awayValue < homeValue else awayValue > homeValue) awayId
    else null

/**
 * A zero denominator returns default instead of dividing.
 */
private fun Int.safeRatio(denominator: Int, default: Float = 0f): Float =
    if (denominator != 0) this.toFloat() / denominator else default

/**
 * A zero denominator returns default; the numerator is converted to Float before the division.
 */
private fun Double.safeDivide(denominator: Double, default: Double = 0.0): Double =
    if (denominator != 0.0) this.toFloat() / denominator else default
