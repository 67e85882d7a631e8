/*
 * Turns game timeline events into list cards. Each creator property hands the timeline builder a
 * lambda that takes an info object and a model event and builds one ListItem. The init block
 * groups both rosters by player id once, and each creator that shows people resolves ids through
 * findPlayer against the roster of the event's side. The side is chosen by comparing the info's
 * teamId with homeTeamId, so any other id counts as away. Period position is reduced to a first,
 * middle or bottom label by periodLabel before formatting.
 */
package app.gamedetails2

import app.config.TpsConfig
import app.data.PlayerFormatter
import app.text2.GameTextFormatter
import app.ui.views.ListItem
import com.caltetra.cytetec.models.GoalEvent
import com.caltetra.cytetec.models.GoalKeeperChanges
import com.caltetra.cytetec.models.GoalKeeperEvent
import com.caltetra.cytetec.models.PenaltyEvent
import com.caltetra.cytetec.models.Player
import com.caltetra.cytetec.models.TimeoutEvent
import com.caltetra.cytetec.models.WinningShotCompetitionEvent
import org.joda.time.DateTime
import timeline.GameTimelineBuilder
import timeline.GoalInfo
import timeline.GoalKeeperChangesInfo
import timeline.GoalKeeperInfo
import timeline.MilestoneInfo
import timeline.PenaltyInfo
import timeline.ShotScore
import timeline.TimeoutInfo
import viewmodels.DateItem
import viewmodels.DetailModel
import timeline.GoalEventViewModel
import goals.GoalViewModel
import viewmodels.ActionModel
import viewmodels.InfoRowItem
import viewmodels.MilestoneViewModel
import viewmodels.PeriodViewModel
import viewmodels.RowViewModel
import viewmodels.TimelineModel

class GameEventViewModelFactory(
            private val homeTeamId: String,
            awayTeamId: String,
            homePlayers: List<Player>?,
            awayPlayers: List<Player>?,
            private val gameTextFormatter: GameTextFormatter,
            private val playerTextFormatter: PlayerFormatter
        ) : GameTimelineBuilder.ItemFactory<ListItem> {

            /**
             * Id-to-players maps built in init. They stay null when the matching roster was null,
             * and then every lookup for that side yields no player.
             */
            private val homePlayersById: Map<String, List<Player>>?
            private val awayPlayersById: Map<String, List<Player>>?

            private val goalViewModelFunction: (GoalInfo, GoalEvent) -> ListItem = { info, event ->
                timber.log.Timber.i("Create goalVm: (%s-%s)", info.homeScore, info.awayScore)

                val card: ListItem
                val isHomeGoal = info.teamId == homeTeamId
                val gameTimeText = gameTextFormatter.formatClock(event.gameTime)
                val goalScorer = findPlayer(event.scorerPlayerId, isHomeGoal)
                val goalScorerText = playerTextFormatter.formatJerseyAndName(goalScorer)
                val period = periodLabel(info.periodIndex, info.periodCount)
                if (info.showDetails) {
                    // Detailed card with assists and an optional video clip
                    val firstAssist = findPlayer(event.assistantPlayerIds?.getOrNull(0), isHomeGoal)
                    val secondAssist = findPlayer(event.assistantPlayerIds?.getOrNull(1), isHomeGoal)
                    val firstAssistText = playerTextFormatter.formatJerseyAndName(firstAssist)
                    val secondAssistText = playerTextFormatter.formatJerseyAndName(secondAssist)
                    // Clips are pushed only when the config flag is on and the event actually
                    // carries a clip URL.
                    val pushVideoClips = TpsConfig.isPushEnabled() && event.videoClipUrl != null
                    val modifier = describeGoal(info, event)
                    card = DetailModel(period, isHomeGoal, gameTimeText, modifier, goalScorerText, firstAssistText, secondAssistText, event.videoClipUrl, pushVideoClips)
                } else {
                    val modifier = gameTextFormatter.getGoalTypeText(event)
                    // The scorer is wrapped in parentheses only when the formatted text is
                    // non-empty. Otherwise the subtitle stays blank instead of showing "()".
                    val subTitle = if (goalScorerText.isNotEmpty()) "(${playerTextFormatter.formatJerseyAndName(goalScorer)})" else ""
                    card = GoalViewModel(period, isHomeGoal, gameTimeText, modifier, subTitle)
                }
                card
            }

        companion object {
            /**
             * Score first, then the goal types joined by commas. For example, 2, 1 and types [A,
             * B] give "2-1 A, B". Null types leave a trailing space after "2-1".
             */
            fun  describeGoal(info: GoalInfo, event: GoalEvent) : String {
                val goalTypeText = event.goalTypes?.joinToString(", ") ?: ""
                return "${info.homeScore}-${info.awayScore} ${goalTypeText}"
            }
        }

        // Looks the player up in the roster of the team the event belongs to
        private fun findPlayer(playerId: String?, isHomeGoal: Boolean): Player? {
            // Returns the first player grouped under the id. A null id, an id not in the roster or
            // a null roster all give null.
            return playerId
                    ?.let { if (isHomeGoal) homePlayersById?.get(it) else awayPlayersById?.get(it) }
                    ?.let { it.firstOrNull() }
        }

        /**
         * Index 0 is matched before the last index. So a single-period game (count 1) labels index
         * 0 as "first". With a count of 3, the labels are 0 first, 1 middle and 2 bottom.
         */
        private fun periodLabel(periodIndex: Int, periodCount: Int) = when (periodIndex) {
            0 -> "first"
            periodCount - 1 -> "bottom"
            else -> "middle"
        }

        /**
         * The winning-shot milestone gets a title built from info.period. Every other milestone
         * name goes through the generic milestone text.
         */
        override val periodCreator: (MilestoneInfo, String) -> ListItem get() =
                { info, mileStone -> MilestoneViewModel(if (mileStone == "winning_shot_competition") gameTextFormatter.getWinningShotCompetitionTitle(info.period) else gameTextFormatter.getMilestoneName(mileStone)) }

        /**
         * Like the other getters here, this one builds a new lambda on each access.
         */
        override val emptyPeriodCreator: (Int) -> ListItem get() = { periodIndex -> PeriodViewModel(periodIndex) }

        override val goalCreator get() = goalViewModelFunction

        /**
         * The sufferer column is blank when the sufferer is the penalized player, carries the team
         * marker "0", or is not found in the penalized team's roster. Sufferers are looked up on
         * the penalized side, not the opposing one.
         */
        override val penaltyCreator: (PenaltyInfo, PenaltyEvent) -> ListItem get() = { info, event ->
            val isHomeEvent = info.teamId == homeTeamId
            val penaltyType = event.penaltyFaultName

            // Player id "0" marks a penalty given to the team
            val playerText = if (event.playerId != "0") {
                    playerTextFormatter.formatJerseyAndName(findPlayer(event.playerId, isHomeEvent))
                } else {
                // A team penalty has no player to look up, so the team penalty text takes the
                // player column.
                gameTextFormatter.getTeamPenaltyText()
            }
            val suffererPlayer = findPlayer(event.suffererPlayerId, isHomeEvent)
            val penaltySufferer = if ((event.playerId == event.suffererPlayerId) || (event.suffererPlayerId == "0") || suffererPlayer == null) {
                ""
            } else {
                "(${playerTextFormatter.formatJerseyAndName(suffererPlayer)})"
            }
            val periodIndex = info.periodIndex
            val periodCount = info.periodCount
            val card = InfoRowItem(
                    periodLabel(periodIndex, periodCount),
                    info.teamId == homeTeamId,
                    gameTextFormatter.formatClock(event.gameTime),
                    gameTextFormatter.formatPenalty(event),
                    playerText,
                    penaltySufferer,
                    penaltyType
            )
            card
        }

        /**
         * A timeout card carries only position, side and clock. The event's other fields are not
         * shown.
         */
        override val timeoutCreator: (TimeoutInfo, TimeoutEvent) -> ListItem get() = { info, event ->
            val isHomeEvent = info.teamId == homeTeamId
            TimelineModel(periodLabel(info.periodIndex, info.periodCount), isHomeEvent, gameTextFormatter.formatClock(event.gameTime))
        }

        /**
         * The shooter is looked up in the shooting side's roster and the keeper in the other
         * side's. The first text column always holds the home-side person and the second the
         * away-side one, with the keeper in parentheses. Only the shooting side's state becomes
         * winning_goal. The tag prefers winning_goal, then goal. With 5 shots, index 4 is marked
         * last.
         */
        override val winningShotCreator: (ShotScore, WinningShotCompetitionEvent) -> ListItem get() =
                { info, event ->
                    val isHomeScorable = info.teamId == homeTeamId
                    val player = findPlayer(event.shootingPlayerId, isHomeScorable)
                    val goalKeeper = findPlayer(event.blockingPlayerId, !isHomeScorable)
                    val playerText = if (isHomeScorable) playerTextFormatter.formatJerseyAndName(player) else "(${playerTextFormatter.formatJerseyAndName(goalKeeper)})"
                    val goalKeeperText = if (isHomeScorable) "(${playerTextFormatter.formatJerseyAndName(goalKeeper)})" else playerTextFormatter.formatJerseyAndName(player)
                    val homeState = if (event.winningGoal && isHomeScorable) "winning_goal" else "normal"
                    val awayState = if (event.winningGoal && !isHomeScorable) "winning_goal" else "normal"
                    val hashingTag = if (event.winningGoal) "winning_goal" else if (event.goalScored) "goal" else "normal"
                    val number = event.shotNumber
                    val itemText = gameTextFormatter.getWinningShotText(info, event)
                    val isLast = info.shotIndex == (info.shotCount - 1)
                    RowViewModel(isHomeScorable, number, playerText, homeState, goalKeeperText, awayState, itemText, hashingTag, isLast)
                }

        /**
         * The goalkeeper is resolved from the roster of the side named in the info.
         */
        override val goalKeeperEventCreator: (GoalKeeperInfo, GoalKeeperEvent) -> ListItem get() =
                { info, event ->
                    val isHomeGoalEvent = homeTeamId == info.teamId
                    val player = findPlayer(event.playerId, isHomeGoalEvent)
                    val modifier = gameTextFormatter.getGoalkeeperChangeText(event)
                    ActionModel(
                            periodLabel(info.periodIndex,info.periodCount),
                            isHomeGoalEvent,
                            gameTextFormatter.formatClock(event.gameTime),
                            modifier,
                            playerTextFormatter.formatJerseyAndName(player)
                    )
                }

        /**
         * Both keepers are looked up in the same team's roster, because a change swaps keepers
         * within one side.
         */
        override val goalKeeperChangesCreator: (GoalKeeperChangesInfo, GoalKeeperChanges) -> ListItem get() = { info, event ->
            val isHomeEvent = homeTeamId == info.teamId
            val nextGoalKeeper = findPlayer(event.nextGoalId, isHomeEvent)
            val previousGoalKeeper = findPlayer(event.previousGoalId, isHomeEvent)
            val card = GoalEventViewModel(
                    periodLabel(info.periodIndex, info.periodCount),
                    isHomeEvent,
                    gameTextFormatter.formatClock(event.gameTime),
                    gameTextFormatter.getGoalkeeperChangesText(),
                    playerTextFormatter.formatJerseyAndName(nextGoalKeeper),
                    playerTextFormatter.formatJerseyAndName(previousGoalKeeper)
            )
            card
        }

        /**
         * The start card depends only on the kickoff time, not on any roster.
         */
        override val gameStartCreator: (DateTime) -> ListItem get() = { startsAt ->
            DateItem(gameTextFormatter.formatKoloDateTime(startsAt))
        }


        /**
         * Players with the same id stay together in roster order, and findPlayer uses the first
         * one. Players with a null id collect under one shared key.
         */
        init {
            homePlayersById = homePlayers?.groupBy { it.id ?: "NAN" }
            awayPlayersById = awayPlayers?.groupBy { it.id ?: "NAN" }
        }
    }
