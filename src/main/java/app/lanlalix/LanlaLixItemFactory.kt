/*
 * Builds the rows of the shot view from server data: a start-time row, period headers, per-period
 * or whole-game shot summaries and single shot rows. Text comes from the two formatters, and event
 * types are matched by the same string keys the stream counts with.
 */
package app.lanlalix

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.data.PlayerFormatter
import app.main.ThemeResolver
import app.text2.GameTextFormatter
import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.LanlaLixResponse
import org.joda.time.DateTime
import viewmodels.DateItem

class LanlaLixItemFactory(
  private val gameTextFormatter: GameTextFormatter,
  private val playerTextFormatter: PlayerFormatter,
) {

    /**
     * The pre-game row shows only the formatted start time.
     */
    fun createGameStartItem(gameStartsAt: DateTime): ListItem {
        return DateItem(
            text = gameTextFormatter.formatKoloDateTime(gameStartsAt)
        )
    }

    /**
     * Each count defaults to 0 when its event key is absent; for example home events {GOAL=2} give
     * two home goals and zero saved, missed and blocked shots. showBars passes the nullable
     * player-side flag through unchanged.
     */
    fun createShotSummaryItem(
        period: Short,
        homeTeamEvents: Map<String, Int>,
        awayTeamEvents: Map<String, Int>,
        isHomeTeamPlayer: Boolean?
    ): ShotPeriodStats {
        return ShotPeriodStats(
            periodTitle = gameTextFormatter.getShotStatsTitle(period),
            homeGoalShots = homeTeamEvents["GOAL"] ?: 0,
            awayGoalShots = awayTeamEvents["GOAL"] ?: 0,
            homeSavedShots = homeTeamEvents["GOALIE_BLOCKED"] ?: 0,
            awaySavedShots = awayTeamEvents["GOALIE_BLOCKED"] ?: 0,
            homeMissedShots = homeTeamEvents["MISSED"] ?: 0,
            awayMissedShots = awayTeamEvents["MISSED"] ?: 0,
            homeBlockedShots = homeTeamEvents["PLAYER_BLOCKED"] ?: 0,
            awayBlockedShots = awayTeamEvents["PLAYER_BLOCKED"] ?: 0,
            showBars = isHomeTeamPlayer,
        )
    }

    fun createPeriodHeaderItem(period: Short): PeriodTitleItem {
        return PeriodTitleItem(
            periodTitle = gameTextFormatter.formatPeriodLabel(period)
        )
    }

    fun createShotItem(
        shot: LanlaLixResponse.GameShootingMap,
        isHomeTeam: Boolean,
        shootingPlayer: Player,
        player: Player?,
        homeScore: Int,
        awayScore: Int,
        homeTeamId: String?,
        awayTeamId: String?
    ): ListItem {
        // The label combines the event's string resource with the formatted blocker, which the
        // stream only supplies for PLAYER_BLOCKED shots and leaves null otherwise.
        val gameStatText = gameTextFormatter.getBlockedPlayerText(
            getEventLabelResId(shot.eventType),
            playerTextFormatter.formatJerseyAndName(player)
        )

        // The shooting side decides which name and score label are filled; the other side's pair
        // stays null, and the icon is themed by that side's team id.
        return if (isHomeTeam) {
            LanlaLixItem(
                period = shot.period,
                isHomeTeam = isHomeTeam,
                gameTime = gameTextFormatter.formatClock(shot.gameTime),
                homePlayerName = playerTextFormatter.formatJerseyAndName(shootingPlayer),
                awayPlayerName = null,
                eventLabel = gameStatText,
                isGoal = shot.eventType == "GOAL",
                homeScoreLabel = gameTextFormatter.formatScore(homeScore, awayScore),
                awayScoreLabel = null,
                shotX = shot.shotX,
                shotY = shot.shotY,
                isMatchingQuery = homeTeamId?.contains(shot.rightTeam.toString()) == true,
                iconResId = getShotIconResId(homeTeamId, shot.eventType == "GOAL")
            )
        } else {
            LanlaLixItem(
                period = shot.period,
                isHomeTeam = isHomeTeam,
                gameTime = gameTextFormatter.formatClock(shot.gameTime),
                homePlayerName = null,
                awayPlayerName = playerTextFormatter.formatJerseyAndName(shootingPlayer),
                eventLabel = gameStatText,
                isGoal = shot.eventType == "GOAL",
                homeScoreLabel = null,
                awayScoreLabel = gameTextFormatter.formatScore(homeScore, awayScore),
                shotX = shot.shotX,
                shotY = shot.shotY,
                isMatchingQuery = homeTeamId?.contains(shot.rightTeam.toString()) == true,
                iconResId = getShotIconResId(awayTeamId, shot.eventType == "GOAL")
            )
        }
    }

    /**
     * Event types outside these four yield 0 rather than a label resource.
     */
    @StringRes
    private fun getEventLabelResId(eventType: String): Int {
        return when (eventType) {
            "GOAL" -> R.string.label_goal_shots
            "GOALIE_BLOCKED" -> R.string.label_saved_by_goalie_shots
            "MISSED" -> R.string.label_missed_shots
            "PLAYER_BLOCKED" -> R.string.label_blocked_shots
            else -> 0
        }
    }

    /**
     * Picks the goal or non-goal theme key, asks ThemeResolver for the team's resource and falls
     * back to the unknown logo drawable when it returns null.
     */
    @DrawableRes
    private fun getShotIconResId(teamId: String?, isGoal: Boolean): Int {
        val shotKey = if (isGoal) "bg_shot_map_goal_shot" else "bg_shot_map_non_goal_shot"
        val shotBackgroundRes = ThemeResolver.getBackgroundColor(teamId, shotKey)
        return shotBackgroundRes ?: R.drawable.logo_unknown
    }
}
