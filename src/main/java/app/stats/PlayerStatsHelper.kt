package app.stats

import app.table.Filter
import app.table.StatsCategories
import com.caltetra.cytetec.models.PlayerStats
import logging.Logger
import resources.AppResourceIds

/**
 * Helper functions for player statistics display
 * Handles qualified player filtering, stat formatting, and sorting
 */

/**
 * Check if a player meets the qualification threshold (30% of team games played)
 */
private fun isQualified(player: PlayerStats): Boolean {
    val playerGames = player.games?.toFloat()
    val teamGames = player.teamGame?.toFloat()
    // A null games or teamGame count disqualifies the player. A teamGame of zero gives a float
    // division result of NaN or Infinity instead of throwing, so 0 of 0 games never qualifies.
    return playerGames != null && teamGames != null && (playerGames / teamGames) >= 0.3f
}

/**
 * Filter players for the active metric.
 * Goalie metrics keep goalies who played at least 30% of their team's games,
 * other metrics keep skaters whose time on ice per game is below 2400 seconds.
 *
 * @receiver List of players to filter
 * @param activeFilter Currently selected filter resource ID
 * @return Filtered list of qualified players
 */
fun List<PlayerStats>.filterQualified(activeFilter: Int): List<PlayerStats> {
    // Goalie metrics and skater metrics produce disjoint lists. Adding a goalie metric id without
    // listing it here sends goalies through the skater branch, which drops them all.
    return when (activeFilter) {
        AppResourceIds.GOALIE_FILTER_1,
        AppResourceIds.GOALIE_FILTER_2,
        AppResourceIds.GOALIE_FILTER_3 ->
            // Goalkeeper filters: only filter goalkeepers by qualification
            filter { it.roleGroup == "role_group_goalies" && isQualified(it) }
        else -> {
            // Other filters: skaters below the 2400 second time on ice per game threshold
            filter { player ->
                val timeOnIce = player.timeOnIcePerGame ?: 0f
                // A missing time on ice counts as 0, so skaters without the value are kept.
                // Goalies are excluded here even when they qualify by games.
                player.roleGroup != "role_group_goalies" && timeOnIce < 2400f
            }
        }
    }
}

/**
 * Apply the selected filter to the player list
 * Handles team filters (filterId == "filter_by_team")
 * and role filters (filterId == "filter_by_role")
 *
 * @receiver List of players to filter
 * @param activeFilter The filter value to apply (team id or role)
 * @param filterDef The Filter definition containing filterId and options
 */
fun List<PlayerStats>.applyFilter(
    activeFilter: String,
    filterDef: Filter
): List<PlayerStats> {
    // "No filter" baseline - no filtering applied
    if (activeFilter == "no_filter") {
        // Returns the receiver itself rather than a copy, whatever filterDef says.
        return this
    }

    // An unrecognised filterId also returns the receiver unfiltered, so a typo in the id silently
    // shows everyone.
    return when (filterDef.filterId) {
        "filter_by_team" -> {
            // Filter by team - activeFilter is the team id
            filter { player ->
                player.teamId == activeFilter
            }
        }
        "filter_by_role" -> {
            // Filter by role - activeFilter is the role group identifier
            filter { player ->
                player.roleGroup == activeFilter
            }
        }
        else -> {
            // Unknown filter type - return unfiltered
            this
        }
    }
}

/**
 * Format a player stat value based on the active filter/metric
 *
 * @receiver The player whose stat to format
 * @param activeFilter The currently active filter/metric resource ID
 * @return Formatted stat string, or "-" if value not available
 */
fun PlayerStats.formatStat(activeFilter: Int): String {
    // Every branch yields a nullable string, and the trailing elvis turns both a missing value and
    // an unknown metric id into "-".
    return when (activeFilter) {
        AppResourceIds.GAMES -> games?.toString()
        AppResourceIds.GOALS -> goals?.toString()
        AppResourceIds.ASSISTS -> assists?.toString()
        AppResourceIds.POINTS -> points?.toString()
        AppResourceIds.PLUS_MINUS -> plusMinus?.toString()
        AppResourceIds.POINTS_PER_GAME -> pointsPerGame?.toString()
        // The per-game value is a Float in seconds, while the totals below are whole seconds
        // passed to formatDuration.
        AppResourceIds.TIME_ON_ICE_PER_GAME -> timeOnIcePerGame?.let { formatSecondsAsMinutes(it) }

        // Skater offensive stats
        AppResourceIds.SHOTS -> shots?.toString()
        AppResourceIds.SHOT_PERCENTAGE -> shotPercentage?.let { formatPercentage(it) }
        AppResourceIds.POWER_PLAY_GOALS -> powerPlayGoals?.toString()
        AppResourceIds.SHORT_HANDED_GOALS -> shortHandedGoals?.toString()
        AppResourceIds.WINNING_GOALS -> winningGoals?.toString()
        AppResourceIds.EMPTY_NET_GOALS -> emptyNetGoals?.toString()

        // Skater defensive stats
        AppResourceIds.GOALS_PER_GAME -> goalsPerGame?.toString()
        AppResourceIds.ASSISTS_PER_GAME -> assistsPerGame?.toString()
        AppResourceIds.PLUS -> plus?.toString()
        AppResourceIds.MINUS -> minus?.toString()

        // Time on ice stats
        AppResourceIds.TIME_ON_ICE -> timeOnIce?.let { formatDuration(it) }
        AppResourceIds.TIME_ON_ICE_PER_CHANGE -> timeOnIcePerChange?.let { formatDuration(it) }
        AppResourceIds.POWER_PLAY_TIME -> powerPlayTime?.let { formatDuration(it) }
        AppResourceIds.SHORT_HANDED_TIME -> shortHandedTime?.let { formatDuration(it) }

        // Face-offs
        AppResourceIds.FACE_OFFS -> faceOffs?.toString()
        AppResourceIds.FACE_OFFS_WON -> faceOffsWon?.toString()
        AppResourceIds.FACE_OFFS_LOST -> faceOffsLost?.toString()
        AppResourceIds.FACE_OFF_PERCENTAGE -> faceOffPercentage?.let { formatPercentage(it) }

        // Penalties
        AppResourceIds.PENALTY_MINUTES -> penaltyMinutes?.toString()
        AppResourceIds.TWO_MINUTE_PENALTIES -> twoMinutePenalties?.toString()
        AppResourceIds.FIVE_MINUTE_PENALTIES -> fiveMinutePenalties?.toString()
        AppResourceIds.TEN_MINUTE_PENALTIES -> tenMinutePenalties?.toString()
        AppResourceIds.TWENTY_MINUTE_PENALTIES -> twentyMinutePenalties?.toString()

        // Goalkeeper stats
        AppResourceIds.SAVE_PERCENTAGE -> savePercentage?.let { formatPercentage(it) }
        // Without a decimals argument this uses the default of two, so 2.456 shows as "2,46".
        AppResourceIds.GOALS_AGAINST_PER_GAME -> goalsAgainstPerGame?.let { formatFloatWithComma(it) }
        AppResourceIds.SHUTOUTS -> shutouts?.toString()
        AppResourceIds.SAVES -> saves?.toString()
        AppResourceIds.GOALS_AGAINST -> goalsAgainst?.toString()
        AppResourceIds.GOALKEEPER_WINS -> goalkeeperWins?.toString()
        AppResourceIds.GOALKEEPER_WIN_PERCENTAGE -> goalkeeperWinPercentage?.let { formatPercentage(it) }

        // Distance stats
        AppResourceIds.DISTANCE -> distance?.let { formatDistance(it, 1) }
        AppResourceIds.DISTANCE_PER_GAME -> distancePerGame?.let { formatDistance(it, 2) }

        else -> null
    } ?: "-"
}

/**
 * Apply sorting to player list based on the column header
 */
fun List<PlayerStats>.sortByColumn(columnId: Int): List<PlayerStats> {
    val comparator = StatsCategories.playerComparators[columnId]
    return if (comparator != null) {
        sortedWith(comparator)
    } else {
        // An unknown column keeps the current order instead of failing, and only the log shows it.
        Logger.log("Missing comparator for column header: %s", columnId)
        this
    }
}

/**
 * Get the latest season stats from the seasonal data map
 * Only season keys above zero are considered
 */
private fun getLatestSeasonStats(allSeasonalData: Map<String, List<PlayerStats>>?): List<PlayerStats>? {
    if (allSeasonalData == null) return null
    var latestSeason: Int? = null
    for (season in allSeasonalData.keys) {
        // toInt throws NumberFormatException for any non-numeric key, so all season keys must be
        // integer strings.
        val seasonNumber = season.toInt()
        // The baseline is 0, so keys of zero or below never win. A map holding only such keys
        // returns null.
        if (seasonNumber > (latestSeason ?: 0)) {
            latestSeason = seasonNumber
        }
    }
    // The key is rebuilt from the parsed number. A key with leading zeros such as "02" is parsed
    // but not found again, which gives null.
    return latestSeason?.let { allSeasonalData[it.toString()] }
}

/**
 * Format the latest season total for the active metric
 *
 * @receiver Map of season ID to list of players for that season
 * @param activeFilter The currently active filter/metric resource ID
 * @param noValueText Text returned when the metric has no total
 * @return Formatted total, or noValueText if not available
 */
fun Map<String, List<PlayerStats>>.formatSeasonTotal(activeFilter: Int, noValueText: String): String {
    return when (activeFilter) {
        AppResourceIds.GOALS -> getTotalGoals(this)?.toString()
        AppResourceIds.ASSISTS -> getTotalAssists(this)?.toString()
        AppResourceIds.POINTS -> getTotalPoints(this)?.toString()
        AppResourceIds.PLUS_MINUS -> {
            val plusMinus = getTotalPlusMinus(this)
            // Positive totals get an explicit plus sign, so 5 shows as "+5" and -3 as "-3". Zero
            // shows as "0", and null falls through to noValueText.
            when {
                (plusMinus ?: 0) > 0 -> "+$plusMinus"
                (plusMinus ?: 0) < 0 -> plusMinus.toString()
                else -> plusMinus?.toString()
            }
        }
        AppResourceIds.PENALTY_MINUTES -> getTotalPenaltyMinutes(this)?.toString()
        // This returns 0f rather than null when no games are recorded, so the total shows "0:00"
        // instead of noValueText.
        AppResourceIds.TIME_ON_ICE_PER_GAME -> calculateAverageTimeOnIce(this)?.let { formatSecondsAsMinutes(it) }
        // Season percentages spell out one decimal and whole-value trimming, so 0.9 shows as
        // "90,0" and 1.0 as "100".
        AppResourceIds.SAVE_PERCENTAGE -> calculateSavePercentage(this)?.let { formatPercentage(it, 1, true) }
        AppResourceIds.GOALS_AGAINST_PER_GAME -> calculateGoalsAgainstAverage(this)?.let { formatFloatWithComma(it, 2) }
        AppResourceIds.GOALKEEPER_WIN_PERCENTAGE -> calculateGoalkeeperWinPercentage(this)?.let { formatPercentage(it, 1, true) }
        else -> null
    } ?: noValueText
}

/**
 * Get latest season goals for a player
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Total goals from latest season, or null if not available
 */
fun getTotalGoals(allSeasonalData: Map<String, List<PlayerStats>>?): Int? {
    val allStats = getLatestSeasonStats(allSeasonalData)
    // An empty latest season gives null rather than 0, so the caller shows noValueText. Null goals
    // inside a non-empty season count as 0.
    return if (allStats.isNullOrEmpty()) null else
        allStats.sumOf { it.goals ?: 0 }
}

/**
 * Get latest season assists for a player
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Total assists from latest season, or null if not available
 */
fun getTotalAssists(allSeasonalData: Map<String, List<PlayerStats>>?): Int? {
    val allStats = getLatestSeasonStats(allSeasonalData)
    return if (allStats.isNullOrEmpty()) null else
        allStats.sumOf { it.assists ?: 0 }
}

/**
 * Get latest season points for a player
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Total points from latest season, or null if not available
 */
fun getTotalPoints(allSeasonalData: Map<String, List<PlayerStats>>?): Int? {
    val allStats = getLatestSeasonStats(allSeasonalData)
    return if (allStats.isNullOrEmpty()) null else
        allStats.sumOf { it.points ?: 0 }
}

/**
 * Get latest season plus-minus for a player
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Total plus-minus from latest season, or null if not available
 */
fun getTotalPlusMinus(allSeasonalData: Map<String, List<PlayerStats>>?): Int? {
    val allStats = getLatestSeasonStats(allSeasonalData)
    return if (allStats.isNullOrEmpty()) null else
        allStats.sumOf { it.plusMinus ?: 0 }
}

/**
 * Get latest season penalty minutes for a player
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Total penalty minutes from latest season, or null if not available
 */
fun getTotalPenaltyMinutes(allSeasonalData: Map<String, List<PlayerStats>>?): Int? {
    val allStats = getLatestSeasonStats(allSeasonalData)
    return if (allStats.isNullOrEmpty()) null else
        allStats.sumOf { it.penaltyMinutes ?: 0 }
}

/**
 * Calculate save percentage for a goalkeeper
 * Total saves divided by total shots against in the latest season
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Save percentage (0.0 to 1.0), or null if not available
 */
fun calculateSavePercentage(allSeasonalData: Map<String, List<PlayerStats>>?): Float? {
    val allStats = getLatestSeasonStats(allSeasonalData)

    if (allStats.isNullOrEmpty()) return null

    val totalSaves = allStats.sumOf { it.saves ?: 0 }
    // Shots are derived as saves plus goals against. For example, 900 saves and 100 goals give 900
    // / 1000 = 0.9.
    val totalShots = totalSaves + allStats.sumOf { it.goalsAgainst ?: 0 }

    // With no shots, this returns null so the caller shows noValueText instead of a NaN
    // percentage.
    return if (totalShots > 0) {
        totalSaves.toFloat() / totalShots.toFloat()
    } else {
        null
    }
}

/**
 * Calculate goals against average for a goalkeeper
 * Goals against per 3600 seconds of time on ice in the latest season
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Goals against average, or null if not available
 */
fun calculateGoalsAgainstAverage(allSeasonalData: Map<String, List<PlayerStats>>?): Float? {
    val allStats = getLatestSeasonStats(allSeasonalData)

    if (allStats.isNullOrEmpty()) return null

    val totalGoalsAgainst = allStats.sumOf { it.goalsAgainst ?: 0 }
    val totalTimeOnIce = allStats.sumOf { it.timeOnIce ?: 0 }

    return if (totalTimeOnIce > 0) {
        // The total is scaled to a 3600-second game. For example, 30 goals over 108000 seconds
        // gives 1.0.
        totalGoalsAgainst.toFloat() * 3600 / totalTimeOnIce.toFloat()
    } else {
        null
    }
}

/**
 * Calculate average time on ice for a player
 * Averages time on ice across all games
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Average time on ice in seconds, or null if not available
 */
fun calculateAverageTimeOnIce(allSeasonalData: Map<String, List<PlayerStats>>?): Float? {
    val allStats = getLatestSeasonStats(allSeasonalData)

    if (allStats.isNullOrEmpty()) return null

    val totalTimeOnIce = allStats.sumOf { it.timeOnIce ?: 0 }
    val totalGames = allStats.sumOf { it.games ?: 0 }

    return if (totalGames > 0) {
        totalTimeOnIce.toFloat() / totalGames.toFloat()
    } else {
        // Unlike the other averages, zero games yields 0f, not null.
        0f
    }
}

/**
 * Calculate goalkeeper win percentage
 * Counts wins fully and ties as half, divides by total games
 *
 * @param allSeasonalData Map of season ID to list of players for that season
 * @return Win percentage (0.0 to 1.0), or null if not available
 */
fun calculateGoalkeeperWinPercentage(allSeasonalData: Map<String, List<PlayerStats>>?): Float? {
    val allStats = getLatestSeasonStats(allSeasonalData)

    if (allStats.isNullOrEmpty()) return null

    val totalWins = allStats.sumOf { it.goalkeeperWins ?: 0 }
    val totalTies = allStats.sumOf { it.goalkeeperTies ?: 0 }
    val totalLosses = allStats.sumOf { it.goalkeeperLosses ?: 0 }

    // Games are counted from results, not from the games field. For example, 10 wins, 2 ties and 8
    // losses give (10 + 1) / 20 = 0.55.
    val totalGames = totalWins + totalTies + totalLosses

    return if (totalGames > 0) {
        (totalWins.toFloat() + 0.5f * totalTies.toFloat()) / totalGames.toFloat()
    } else {
        null
    }
}
