/*
 * Derives a game's live state, current period and milestone keys from its started/ended flags, its
 * clock value and its period list, and picks games and goalies out of lists. getCurrentMilestone
 * calls getCurrentPeriod. That needs a non-null gameTime and a non-empty periods list, and it asks
 * the private isPeriodActive about each period in list order. The first match goes through
 * getMilestoneKey. Categories and roles are compared as plain strings, so a category not listed
 * here is never active in isPeriodActive and maps to "n/a". GameTextFormatter turns the keys
 * produced here into display text.
 */
package app.text2

import com.caltetra.cytetec.models.Game
import com.caltetra.cytetec.models.GameDetails
import com.caltetra.cytetec.models.GameDetailsResponse
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.Period
import com.caltetra.cytetec.models.Player
import logging.Logger
import org.joda.time.DateTime
import util.DateUtils
import java.util.concurrent.TimeUnit

/**
 * A game flagged as ended is never live, even if gameStarted is still true.
 */
fun IGame.isGameLive() = this.gameStarted && !this.gameEnded

/**
 * Both team lists must be non-null and non-empty; if only one side has players, the result is
 * false.
 */
fun GameDetailsResponse.hasPlayers(): Boolean {
    return !homeTeamPlayers.isNullOrEmpty()
            && !awayTeamPlayers.isNullOrEmpty()
}

fun GameDetailsResponse.hasAwards(): Boolean {
    return !awards.isNullOrEmpty()
}

fun IGame.isRecentlyStarted(): Boolean {
    // A start time in the future gives a negative difference, which also passes the 12-hour bound.
    // So any unended game is true if it has not started yet or started less than 12 hours ago.
    val timeSinceStart = DateTime.now().millis - startTime.millis
    val notEnded = !gameEnded
    val isNotLikelyToBeActive = timeSinceStart < TimeUnit.HOURS.toMillis(12)

    return notEnded && isNotLikelyToBeActive
}

/**
 * The comparison is strict, so a value equal to startTime does not count as past the start.
 */
fun Period.isPastPeriodStart(remainingSeconds: Int): Boolean = remainingSeconds > startTime

fun Period.isPeriodStartedForGame(remainingSeconds: Int, game: GameDetails): Boolean = when (category) {
    // WSC events are nullable; the competition counts as started once the list is not empty
    "WINNING_SHOT_COMPETITION" -> !game.winningShotCompetitionEvents.isNullOrEmpty()
    else -> isPastPeriodStart(remainingSeconds)
}

/**
 * Unlike the start check, this one is inclusive: a value equal to endTime already counts as ended.
 */
fun Period.isPeriodEnded(remainingSeconds: Int): Boolean = remainingSeconds >= endTime

fun Period.isTimeInPeriod(remainingSeconds: Int?): Boolean {
    return when {
        // The range is half-open, so endTime itself falls outside this period. A winning shot
        // competition whose start equals its end has an empty range and can only match through the
        // branch below.
        remainingSeconds != null && (remainingSeconds  in startTime..<endTime) -> true

        // winning shot competition only matches its start time
        category == "WINNING_SHOT_COMPETITION"
                && remainingSeconds == startTime -> true

        else -> false
    }
}

/**
 * Returns the first matching period in iteration order, or null for an empty list or when nothing
 * matches.
 */
fun Iterable<Period>.findPeriodAt(remainingSeconds: Int): Period? = this.firstOrNull { it.isTimeInPeriod(remainingSeconds) }

/**
 * Returns the start time of the first game on the given day,
 * or the start time of the last game if none is on that day
 */
fun List<Game>.findStartTimeOn(today: DateTime): DateTime? {
    // The loop follows list order, so the fallback is the last game in the list, not the latest by
    // time. An empty list returns null.
    var time: DateTime? = null
    for (game in this) {
        time = game.startTime
        if (DateUtils.isSameDay(game.startTime, today)) {
            break
        }
    }
    return time
}

/**
 * Live games are not ended, so they count as upcoming too. On equal start times minByOrNull keeps
 * the earlier list entry, and it returns null when every game has ended.
 */
fun <T : IGame> List<T>.findNextUpcomingGame(): T? = this.filter { !it.gameEnded }.minByOrNull { it.startTime }

/**
 * Finds the first goalie on line 1
 */
fun List<Player>?.findFirstGoalieOnLine1(): Player? = this
        ?.find { it.role == "GOALIE" && it.line == 1 }

/**
 * Finds the first goalie who is not on line 1
 */
fun List<Player>?.findGoalieOnLine1(): Player? = this
        ?.find { it.role == "GOALIE" && it.line != 1 }

fun IGame.getCurrentPeriod(): Period? {
    val gameTime = this.gameTime
    val periods = this.periods
    // gameTime is passed to isPeriodActive as the clock value for every period, so without it no
    // period can be tested.
    if (gameTime == null || periods.isNullOrEmpty()) {
        Logger.warn("Not enough data to define current period!")
        return null
    }

    // The first active period in list order wins, which matters at boundaries that two periods
    // share.
    return periods.find { it.isPeriodActive(this, gameTime) }
}

fun IGame.getCurrentMilestone(): String? {
    // Logs its own warning and returns null before getCurrentPeriod runs, so a missing gameTime is
    // reported with this message.
    return if (this.gameTime == null) {
        Logger.warn("Game time is null. Cannot define current period!")
        null
    } else {
        this.getCurrentPeriod()?.getMilestoneKey()
    }
}

/**
 * Whether the given game time falls into this period while the game is live
 */
private fun Period.isPeriodActive(game: IGame, remainingSeconds: Int): Boolean {
    // Every category is inactive for a game that is not live, so getCurrentPeriod returns null
    // before start and after the end.
    if (!game.isGameLive()) {
        return false
    }

    return when (this.category) {
        "NORMAL", "EXTENDED" ->
            when (index) {
                // Example: period 1 spans 0..1200 and period 2 spans 1200..2400. A value of 1200
                // satisfies index 1 (end inclusive) but not index 2 (start exclusive), so the
                // shared second stays with the earlier period. Only index 1 includes its own
                // startTime.
                1 -> remainingSeconds >= startTime && remainingSeconds <= endTime
                else -> remainingSeconds > startTime && remainingSeconds <= endTime
            }
        "OVERTIME" -> when {
            // Overtime is active within (startTime, endTime] only while there are no winning shot
            // competition events.
            remainingSeconds <= startTime || remainingSeconds > endTime -> false
            game.winningShotCompetitionEvents.isNullOrEmpty() -> true
            else -> false
        }
        "WINNING_SHOT_COMPETITION" -> when {
            // There is no upper bound: once any event exists, every value from startTime upward
            // keeps this period active. That is what moves the milestone from overtime to the
            // competition.
            remainingSeconds < startTime -> false
            !game.winningShotCompetitionEvents.isNullOrEmpty() -> true
            else -> false
        }
        else -> false
    }
}

fun Period.getMilestoneKey(): String {
    return when {
        // NORMAL is mapped only for indices 1 to 3, while EXTENDED of any index shares the
        // overtime key. Unmapped cases log a warning and return "n/a", which getMilestoneName
        // turns into an empty string.
        this.category == "NORMAL" -> {
            when (this.index) {
                1 -> "1_period"
                2 -> "2_period"
                3 -> "3_period"
                else -> {
                    Logger.logw("Failed to define GameMilestone from Period category: %s", this)
                    "n/a"
                }
            }
        }
        this.category == "OVERTIME"
                || this.category == "EXTENDED" -> "ot_period"
        this.category == "WINNING_SHOT_COMPETITION" -> "winning_shot_competition"
        else -> {
            Logger.logw("Failed to define GameMilestone from Period category: %s", this)
            "n/a"
        }
    }
}

/**
 * The ended check comes after the live check, so a started and unended game is live, an ended one
 * is over, and every other game is not started yet.
 */
fun IGame.getGameStateKey(): String = if (isGameLive()) {
    "state_live"
} else if (gameEnded) {
    "state_over"
} else {
    "state_not_started_yet"
}
