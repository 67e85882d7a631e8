/*
 * Extension functions on TeamStats that derive goal difference, overtime games and per-game
 * averages, turn a stat picked by column id into display text, and sort teams by column. Derived
 * values propagate null when any input is missing. formatStat turns every null, including an
 * unknown column id, into "-".
 */
package app.stats

import com.caltetra.cytetec.models.TeamStats

import app.table.StatsCategories

import logging.Logger

import resources.AppResourceIds

/**
 * Goals minus goals against, or null if either is missing; for example, 10 and 12 give -2.
 */
fun TeamStats.goalDifference(): Int? {
    return subtractOrNull(goals, goalsAgainst)
}

fun subtractOrNull(first: Int?, second: Int?): Int? {
    return if (first != null && second != null) {
        first - second
    } else {
        null
    }
}

/**
 * A missing side gives null rather than counting as zero; for example, 3 wins and 2 losses give 5.
 */
fun TeamStats.overtimeGames(): Int? {
    val wins = overtimeWins
    val losses = overtimeLosses
    return if (wins != null && losses != null) {
        wins + losses
    } else {
        null
    }
}

/**
 * Returns null for a missing total, unknown games, or zero or negative games, so it never divides
 * by zero; for example, a total of 30 over 12 games gives 2.5.
 */
fun TeamStats.perGameAverage(total: Float?): Float? {
    val numberOfGames = games?.toFloat()
    return if (total == null || numberOfGames == null || numberOfGames <= 0)
        null else (total / numberOfGames)
}

/**
 * Each branch yields null when its source field is null. The trailing elvis turns that, and any
 * unlisted id, into "-". OVERTIME_WINS and OVERTIME_WINS_2 both show overtimeWins.
 */
fun TeamStats.formatStat(column: Int): String {
    return when (column) {
        AppResourceIds.GAMES -> games?.toString()
        AppResourceIds.WINS -> wins?.toString()
        AppResourceIds.OVERTIME_GAMES -> overtimeGames()?.toString()
        AppResourceIds.LOSSES -> losses?.toString()
        AppResourceIds.POINTS -> points?.toString()
        AppResourceIds.OVERTIME_WINS -> overtimeWins?.toString()
        AppResourceIds.GOALS -> goals?.toString()
        AppResourceIds.GOALS_AGAINST -> goalsAgainst?.toString()
        AppResourceIds.POINTS_PER_GAME -> formatPointsPerGame()
        AppResourceIds.GOALS_PER_GAME -> divide(goals?.toFloat(),
            games?.toFloat())?.run { formatFloatWithComma(this) }
        AppResourceIds.GOALS_AGAINST_PER_GAME -> divide(goalsAgainst?.toFloat(),
            games?.toFloat())?.run { formatFloatWithComma(this) }
        AppResourceIds.OVERTIME_WINS_2 -> overtimeWins?.toString()
        AppResourceIds.OVERTIME_LOSSES -> overtimeLosses?.toString()
        AppResourceIds.WIN_PERCENTAGE -> winPercentage?.run {
            formatPercentage(this)
        }
        AppResourceIds.GOAL_DIFFERENCE -> {
            subtractOrNull(goals, goalsAgainst)?.toString()
        }
        AppResourceIds.POWER_PLAY_PERCENTAGE -> powerPlayPercentage?.run {
            formatPercentage(this)
        }
        AppResourceIds.POWER_PLAY_INSTANCES -> powerPlayInstances?.toString()
        AppResourceIds.POWER_PLAY_TIME -> powerPlayTime?.run {
            formatDuration(this)
        }
        AppResourceIds.POWER_PLAY_GOALS -> powerPlayGoals?.toString()
        AppResourceIds.SHORT_HANDED_PERCENTAGE -> shortHandedPercentage?.run {
            formatPercentage(this)
        }
        AppResourceIds.SHORT_HANDED_INSTANCES -> shortHandedInstances?.toString()
        AppResourceIds.SHORT_HANDED_TIME -> shortHandedTime?.run {
            formatDuration(this)
        }
        AppResourceIds.SHORT_HANDED_GOALS_AGAINST -> shortHandedGoalsAgainst?.toString()
        AppResourceIds.PENALTY_MINUTES -> penaltyMinutes?.toString()
        AppResourceIds.PENALTY_MINUTES_PER_GAME -> {
            divide(penaltyMinutes?.toFloat(),
                games?.toFloat())?.run { formatDecimalMinutes(this) }
        }
        AppResourceIds.DISTANCE -> distance?.run {
            formatDistance(this, decimalPlaces = 1)
        }
        AppResourceIds.DISTANCE_PER_GAME -> distancePerGame?.run {
            formatDistance(this, decimalPlaces = 2)
        }
        AppResourceIds.TWO_MINUTE_PENALTIES -> twoMinutePenalties?.toString()
        AppResourceIds.FIVE_MINUTE_PENALTIES -> fiveMinutePenalties?.toString()
        AppResourceIds.TEN_MINUTE_PENALTIES -> tenMinutePenalties?.toString()
        AppResourceIds.TWENTY_MINUTE_PENALTIES -> twentyMinutePenalties?.toString()
        else -> null
    } ?: "-"
}

/**
 * Gives the same result as goalDifference.
 */
fun TeamStats.goalDifferenceOrNull(): Int? {
    return subtractOrNull(goals, goalsAgainst)
}

/**
 * Uses the precomputed pointsPerGame field with 3 passed to formatFloatWithComma.
 */
fun TeamStats.formatPointsPerGame(): String? {
    return pointsPerGame?.run {
        formatFloatWithComma(this, 3)
    }
}

/**
 * Returns a new list sorted by the comparator registered for this position. If there is none, it
 * logs a warning and returns the receiver unchanged.
 */
fun List<TeamStats>.sortByColumn(position: Int): List<TeamStats> {
    return StatsCategories.teamComparators[position]?.let { comparator ->
        sortedWith(comparator)
    } ?: this.also {
        Logger.instance.warn("No comparator found for column header: %s", position)
    }
}
