/*
 * Turns game data, periods and events into display strings for an Android UI. Localized text comes
 * from string resources through the context, and dates and clocks use fixed Joda-Time patterns.
 * Text that depends on game status relies on the extension functions in GameStatusKt.
 * formatGameTimeLine chooses between a live milestone line, built from getCurrentMilestone and
 * getMilestoneName, and a finished line, built from formatFinishType. Clock values in seconds are
 * shown by formatClock as minutes with zero-padded seconds.
 */
package app.text2

import android.content.Context
import com.cytetec.tps.R
import com.caltetra.cytetec.models.GoalEvent
import com.caltetra.cytetec.models.GoalKeeperEvent
import com.caltetra.cytetec.models.IGame
import com.caltetra.cytetec.models.PenaltyEvent
import com.caltetra.cytetec.models.Period
import com.caltetra.cytetec.models.WinningShotCompetitionEvent
import formatting.BaseTextFormatter
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import timeline.ShotScore
import util.DateUtils

class GameTextFormatter(ctx: Context) : BaseTextFormatter(ctx) {

    /**
     * Joda DateTimeFormatters are immutable, so these instances are shared by every call on this
     * formatter.
     */
    private val timeFormatter = DateTimeFormat.forPattern("HH:mm")
    private val shortDateFormatter = DateTimeFormat.forPattern("d.M.")
    private val dateFormatter = DateTimeFormat.forPattern("d.M.YYYY")
    private val dateTimeFormatter = DateTimeFormat.forPattern("d.M.YYYY 'KLO' HH:mm")
    private val koloDateFormatter = DateTimeFormat.forPattern("d.M 'KLO' 13:00")

    /**
     * Resolved once when the formatter is built, unlike the other getters, which read their
     * resource on each call.
     */
    private val startsAtText = ctx.getString(R.string.starts_at)

    private fun getWeekdayName(time: DateTime) : String
    {
        // Joda numbers weekdays 1 to 7, all handled above, so the empty-string branch is reached
        // only for a value outside that range.
        return when (time.dayOfWeek) {
            DateTimeConstants.MONDAY -> ctx.getString(R.string.monday)
            DateTimeConstants.TUESDAY -> ctx.getString(R.string.tuesday)
            DateTimeConstants.WEDNESDAY -> ctx.getString(R.string.wednesday)
            DateTimeConstants.THURSDAY -> ctx.getString(R.string.thursday)
            DateTimeConstants.FRIDAY -> ctx.getString(R.string.friday)
            DateTimeConstants.SATURDAY -> ctx.getString(R.string.saturnday)
            DateTimeConstants.SUNDAY -> ctx.getString(R.string.sunday)
            else -> ""
        }
    }

    /**
     * The keys match those produced by getMilestoneKey. useAbbreviations only changes the overtime
     * and winning shot competition texts. Null, "n/a" and any unknown key are logged and give an
     * empty string.
     */
    fun getMilestoneName(milestone: String?, useAbbreviations: Boolean = false): String =
            when (milestone) {
                "1_period" -> ctx.getString(R.string.period_1_started)
                "2_period" -> ctx.getString(R.string.period_2_started)
                "3_period" -> ctx.getString(R.string.period_3_started)
                "ot_period" -> if (useAbbreviations) {
                    ctx.getString(R.string.overtime_abbreviation)
                } else {
                    ctx.getString(R.string.overtime_period)
                }
                "winning_shot_competition" -> if (useAbbreviations) {
                    ctx.getString(R.string.winning_shot_competition_abbreviation)
                } else {
                    ctx.getString(R.string.winning_shot_competition)
                }
                "game_ended" -> ctx.getString(R.string.game_ended)
                else -> {
                    Logger.logw("MileStone %s is not mapped to any StringResource", milestone)
                    ""
                }
            }

    /**
     * baseString is a string resource id. With a name such as "Name", the result is the resource
     * text followed by " (Name)"; an empty name leaves the text alone.
     */
    fun getBlockedPlayerText(baseString: Int, blockedPlayerName: String): String =
            if (blockedPlayerName.isNotEmpty()) {
                "${ctx.getString(baseString)} ($blockedPlayerName)"
            } else {
                ctx.getString(baseString)
            }

    fun getWinningShotText(info: ShotScore, event: WinningShotCompetitionEvent): String
    {
        return when {
            // winningGoal is checked first, so the deciding shot shows the score with a VL suffix,
            // e.g. "3-2 VL", whatever goalScored holds.
            event.winningGoal -> "${info.homeScore}-${info.awayScore} VL"
            !event.goalScored -> ctx.getString(R.string.no_goal)
            else -> ctx.getString(R.string.goal)
        }
    }

    fun getWinningShotCompetitionTitle(period: Period?): String
    {
        return when (period) {
            // Appends the period's startTime as a clock; for example, 3900 seconds gives
            // "(65:00)".
            null -> ctx.getString(R.string.winning_shot_competition)
            else -> "${ctx.getString(R.string.winning_shot_competition)} (${formatClock(period.startTime)})"
        }
    }

    fun formatSeason(year: String): String
    {
        var result = year

        // Example: "2024" gives current 23 and next 24, so the result is "23-24". Numbers below
        // 2000 come back unchanged. Non-numeric text makes toInt throw, which is logged and also
        // returns the input.
        try {
            val intYear = year.toInt()
            val current = (intYear - 1) - 2000
            val next = intYear - 2000

            if(intYear >= 2000) {
                result = current.toString()+"-"+next.toString()
            }
        }
        catch(e: Throwable) {
            Logger.error(e, "Failed to format year to season text")
        }

        return result
    }

    fun getBuyTicketsText() = ctx.getString(R.string.buy_tickets)

    fun getEventsText() = ctx.getString(R.string.events)

    fun getStartsAtText() = startsAtText

    fun getStatisticsText() = ctx.getString(R.string.statistics)

    fun getTeamPenaltyText() = ctx.getString(R.string.team_penalty)

    /**
     * Puts the label in front of koloDateFormatter output; formatKoloStartLabel uses the same
     * pattern with a different label resource.
     */
    fun formatKoloStart(gameStartsAt: DateTime): String =
            "${ctx.getString(R.string.kolo_start)} ${koloDateFormatter.print(gameStartsAt)}"

    fun formatDateLong(date: DateTime): String = dateFormatter.print(date)

    fun formatDateOrToday(date: DateTime): String
    {
        // For today only the localized "today" word is shown, with no weekday or date.
        if(DateUtils.isToday(date))
            return ctx.getString(R.string.today)

        return "${getWeekdayName(date)} ${formatDateLong(date)}"
    }

    /**
     * Adds an abbreviation in parentheses only for the two finish types named here; any other
     * finishType, including null, leaves just the finished text.
     */
    fun formatFinishType(game: IGame): String =
            getString(R.string.finished) +
                    if (game.finishType == "ENDED_DURING_WINNING_SHOT_COMPETITION") " (${getString(R.string.winning_shot_competition_abbreviation)})"
                    else if (game.finishType == "ENDED_DURING_EXTENDED_GAME_TIME") " (${getString(R.string.extended_time_abbreviation)})"
                    else ""

    fun formatGameStart(game: IGame): String =
            if (game.getGameStateKey() == "state_not_started_yet") {
                formatTime(game.startTime)
            } else {
                formatDate(game.startTime)
            }

    fun formatDate(time: DateTime?): String =
            if (time == null) {
                ""
            } else {
                dateFormatter.print(time)
            }

    fun formatDateOrUnconfirmed(time: DateTime?): String =
            when {
                time == null -> ""
                // A date on the fixed placeholder day, parsed here with dateFormatter, shows the
                // "confirmed later" text. Only the local date is compared, so any time on that day
                // matches.
                time.toLocalDate() == LocalDate.parse("1.1.1900", dateFormatter) -> ctx.getString(R.string.date_confirmed_later)
                else -> "${ctx.getString(R.string.date_label)} ${dateFormatter.print(time)}"
            }

    fun formatKoloDateTime(gameStartsAt: DateTime): String =
            "${ctx.getString(R.string.kolo_date_time)} ${dateTimeFormatter.print(gameStartsAt)}"

    /**
     * The KLO prefix is added here but not in formatScoreOrStartTime, which prints the bare time.
     */
    fun formatTime(time: DateTime?): String =
            if (time == null) {
                ""
            } else {
                "KLO ${timeFormatter.print(time)}"
            }

    fun formatGameTimeLine(game: IGame): String
    {
        val currentPeriod = game.gameTime

        // Without gameTime the result is empty whatever the game's state.
        return if (currentPeriod == null) {
            Logger.warn("Game doesn't have game time. Fallback to empty string")
            ""
        } else {
            // A live game gets the milestone line. Any other game with a game time gets the clock
            // plus finish text, e.g. 3600 seconds and a winning shot finish give "60:00 - "
            // followed by the finished text and its abbreviation.
            if(game.isGameLive()) formatGameMilestoneTime(currentPeriod, game)
            else
            {
                val finishText: String = formatFinishType(game)
                "${formatClock(currentPeriod)} - $finishText"
            }
        }
    }

    fun formatClock(inputTime: Int): String
    {
        // Example: 125 gives 2 minutes and 5 seconds, so "2:05". There is no hour part, so 3725
        // gives "62:05".
        val minutes = inputTime / 60
        val remainingSeconds = inputTime - minutes * 60
        val seconds =
                if (remainingSeconds < 10)  "0${remainingSeconds}"
                else remainingSeconds.toString()

        return "$minutes:${seconds}"
    }

    fun formatGameMilestoneTime(inputTime: Int, game: IGame): String
    {
        val formattedTime = formatClock(inputTime)

        // When no period is active, the milestone is null and getMilestoneName returns "", so the
        // result starts with " - ", e.g. " - 2:05".
        return "${getMilestoneName(game.getCurrentMilestone(), true)} - $formattedTime"
    }

    fun getGoalkeeperChangesText() = ctx.getString(R.string.goal_keeper_changes)

    fun getGoalkeeperChangeText(goalKeeperEvent: GoalKeeperEvent): String
    {
        // Only emptyNet equal to 1 means the goalkeeper left; any other value gives the "in" text.
        return if(goalKeeperEvent.emptyNet == 1)
        {
            ctx.getString(R.string.goal_keeper_out)
        }
        else
        {
            ctx.getString(R.string.goal_keeper_in)
        }
    }

    fun formatKoloStartLabel(gameStartsAt: DateTime): String =
            "${ctx.getString(R.string.kolo_start_label)} ${koloDateFormatter.print(gameStartsAt)}"

    /**
     * A null goalTypes list, or one without "RL0", gives the video-check text.
     */
    fun getGoalTypeText(goalEvent: GoalEvent): String =
        if(goalEvent.goalTypes?.contains("RL0") == true) ctx.getString(R.string.missed_penalty) else ctx.getString(R.string.goal_video_check)

    /**
     * Non-zero minutes give, e.g., "2 " followed by the minutes text; zero minutes means a penalty
     * shot.
     */
    fun formatPenalty(penaltyEvent: PenaltyEvent) = if(penaltyEvent.penaltyMinutes != 0)
    {
        "${penaltyEvent.penaltyMinutes} ${ctx.getString(R.string.penalty_minutes)}"
    }
    else
    {
        ctx.getString(R.string.penalty_shot)
    }

    fun getShotStatsTitle(shots: Short): String
    {
        return when {
            // 0 selects the totals title, 1 to 3 give, e.g., "2 " followed by the period-stats
            // text, and 4 or more give the overtime title.
            shots.toInt() == 0 -> ctx.getString(R.string.total_shot_stats)
            shots < 4 -> "${shots} ${ctx.getString(R.string.period_shot_stats)}"
            else -> ctx.getString(R.string.overtime_period_stats)
        }
    }

    fun formatPeriodLabel(periodIndex: Short): String
    {
        //return up to 3 as numbers, OT for 4 or greater
        return if(periodIndex <= 3) "$periodIndex. ${ctx.getString(R.string.period)}" else ctx.getString(R.string.overtime_period)
    }

    /**
     * No spaces around the dash, unlike the two formatScoreOr functions below, which print "2 -
     * 1".
     */
    fun formatScore(home: Int, away: Int): String = "$home-$away"

    fun formatScoreOrStartDate(game: IGame): String {
        return when {
            // An ended or live game shows the score. Otherwise the short date is shown, e.g.
            // "5.3.", with no year.
            game.gameEnded || game.isGameLive() -> "${game.homeTeamGoals} - ${game.awayTeamGoals}"
            else -> shortDateFormatter.print(game.startTime)
        }
    }

    fun formatScoreOrStartTime(game: IGame): String {
        return when {
            // Same choice as above, but an upcoming game shows the bare "HH:mm" time without the
            // KLO prefix.
            game.gameEnded || game.isGameLive() -> "${game.homeTeamGoals} - ${game.awayTeamGoals}"
            else -> timeFormatter.print(game.startTime)
        }
    }
}
