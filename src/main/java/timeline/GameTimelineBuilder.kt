package timeline

import com.caltetra.cytetec.models.GameDetails
import com.caltetra.cytetec.models.GameEvent
import com.caltetra.cytetec.models.GameTeamDetails
import com.caltetra.cytetec.models.GoalEvent
import com.caltetra.cytetec.models.GoalKeeperChanges
import com.caltetra.cytetec.models.GoalKeeperEvent
import com.caltetra.cytetec.models.PenaltyEvent
import com.caltetra.cytetec.models.Period
import com.caltetra.cytetec.models.TimeoutEvent
import com.caltetra.cytetec.models.WinningShotCompetitionEvent
import timber.log.Timber
import org.joda.time.DateTime
import app.text2.findPeriodAt
import app.text2.getGameStateKey
import app.text2.getMilestoneKey
import app.text2.isPastPeriodStart
import app.text2.isPeriodEnded

/**
 * A builder for timeline items.
 * This object works by iterating input data set and creating concrete
 * timeline items.
 */
class GameTimelineBuilder<T> private constructor(private val periodCreator: ((MilestoneInfo, String) -> T)?,
                                                 private val emptyPeriodCreator: ((Int) -> T)?,
                                                 private val gameStartCreator: ((DateTime) -> T)?,
                                                 private val timeoutCreator: ((TimeoutInfo, TimeoutEvent) -> T)?,
                                                 private val goalCreator: ((GoalInfo, GoalEvent) -> T)?,
                                                 private val penaltyCreator: ((PenaltyInfo, PenaltyEvent) -> T)?,
                                                 private val winningShotCreator: ((ShotScore, WinningShotCompetitionEvent) -> T)?,
                                                 private val goalKeeperEventCreator: ((GoalKeeperInfo, GoalKeeperEvent) -> T)?,
                                                 private val goalKeeperChangesCreator: ((GoalKeeperChangesInfo, GoalKeeperChanges) -> T)?) {


    /**
     * An interface which defines abstract timeline item creation methods. Each of these methods are responsible of creating
     * concrete timeline data object which in turn is used to generate UI elements.
     */
    interface ItemFactory<T> {
        val emptyPeriodCreator: ((Int) -> T)?
        val gameStartCreator: ((DateTime) -> T)?
        val periodCreator: ((MilestoneInfo, String) -> T)?
        val goalCreator: ((GoalInfo, GoalEvent) -> T)?
        val penaltyCreator: ((PenaltyInfo, PenaltyEvent) -> T)?
        val winningShotCreator: ((ShotScore, WinningShotCompetitionEvent) -> T)?
        val goalKeeperChangesCreator: ((GoalKeeperChangesInfo, GoalKeeperChanges) -> T)?
        val timeoutCreator: ((TimeoutInfo, TimeoutEvent) -> T)?
        val goalKeeperEventCreator: ((GoalKeeperInfo, GoalKeeperEvent) -> T)?
    }

    /**
     * Keeps running goal totals for both teams while timeline items are created in order. Goals
     * for an id matching neither team are logged and not counted.
     */
    private class TeamGoalCounter(private val homeTeamId: String, private val awayTeamId: String) {
        private var homeGoalCount: Int = 0
        private var awayGoalCount: Int = 0

        /**
         * Home is checked before away, so if both ids were equal every goal would be counted for
         * home.
         */
        fun countGoal(teamId: String) {
            if (teamId == homeTeamId) {
                homeGoalCount += 1
            } else if (teamId == awayTeamId) {
                awayGoalCount += 1
            } else {
                Timber.e("Goal tracked for teamId (%s) which is not present in game!", teamId)
            }
        }

        val awayGoals: Int
            get() = awayGoalCount

        val homeGoals: Int
            get() = homeGoalCount
    }

    // ------------------------
    // Helpers
    // ------------------------

    /**
     * Groups events of a single team by period.
     *
     * Also filters away events which happen in the winning shot competition period.
     *
     * @see [Period]
     *
     * @param periods periods of this game
     * @param details details of single team
     */
    private fun collectTeamEventsByPeriod(periods: Map<Int, Period>, details: GameTeamDetails)
            : Map<Int, List<Pair<String, GameEvent>>> {

        // The team's timeout carries only a game time, so it becomes an event only if that time
        // falls inside a known period. The event's timestamp is the build time, not when the
        // timeout was called.
        val event = details.timeOut?.let {
            periods.values.findPeriodAt(it)?.let { period ->
                TimeoutEvent(DateTime.now(), it, period.index, details.cytetecTeamId!!)
            }
        }

        return listOfNotNull(details.goalEvents,
                details.penaltyEvents,
                details.goalKeeperEvent,
                details.goalKeeperChanges,
                listOfNotNull(event)).flatten().filter {
            // Events whose period is not in the map are kept, because the null-safe category check
            // is then unequal to the winning shot category.
            periods[it.period]?.category != "WINNING_SHOT_COMPETITION"
        }.map {
            // Each event is paired with its team id so the two teams' lists can be merged and
            // sorted together later and still be attributed to the right team.
            Pair(details.cytetecTeamId!!, it)
        }.groupBy { it.second.period }
    }

    /**
     * Combines [GameEvent] objects from both teams into timeline data objects based on the time these events occurred.
     *
     * @param gameTime current time of the game
     * @param periods list of periods in this game
     * @param counter an object which tracks goals scored by both teams
     * @param homeTeamEvents events of home team.
     * @param awayTeamEvents events of away team.
     */
    private fun createGameEvents(gameTime: Int, periods: List<Period>, counter: TeamGoalCounter,
                                 homeTeamEvents: Map<Int, List<Pair<String, GameEvent>>>,
                                 awayTeamEvents: Map<Int, List<Pair<String, GameEvent>>>): List<T> {

        val log = Timber.Forest
        log.v("createGameEvents. HomeTeamEvents: %s, AwayTeamEvents: %s", homeTeamEvents.values.size, awayTeamEvents.values.size)

        // Winning shot competition periods are left out here and handled separately after all
        // regular periods, so their shots are never mixed with the regular events.
        return periods.filter {
            it.category != "WINNING_SHOT_COMPETITION"
        }.sortedWith(PeriodComparator()).flatMap {
            log.v("Processing period: %s", it.index)
            // Skip periods which haven't started by the current game time
            if (!it.isPastPeriodStart(gameTime)) {
                log.v("Period not started. Skip.")
                return@flatMap emptyList<T>()
            }

            // Start a new period and add events of this period to build ui items
            val progressItemList: MutableList<T> = mutableListOf()
            // We're just past period start, add milestone item
            periodCreator?.invoke(MilestoneInfo(it), it.getMilestoneKey())?.let {
                progressItemList.add(it)
            }

            // Combine events of both teams of this period and process them in order
            val events = listOf(homeTeamEvents[it.index].orEmpty(), awayTeamEvents[it.index].orEmpty()).flatten()
            log.v("Events of period %s -> %s", it.index, events.size)
            when {
                // An empty-period item is added only when the period has no events and has already
                // ended; a running period with no events yet gets just its milestone item.
                events.isEmpty() && it.isPeriodEnded(gameTime) -> {
                    log.v("No events in period: %s", it.index)
                    emptyPeriodCreator?.invoke(it.index)?.let {
                        progressItemList.add(it)
                    }
                }
                else -> {
                    // Merging the home and away lists gives no order, so sorting is required
                    // before items are numbered.
                    val sortedEvents = events.sortEventsByTime()
                    log.v("Sorted events of period %s -> %s", it.index, sortedEvents.size)
                    // Add sorted events of the period to build ui items
                    sortedEvents.forEachIndexed { index, event ->
                        createItemFromEvent(index, sortedEvents.size, event.first, event.second, counter)?.let {
                            progressItemList.add(it)
                        }
                    }
                }
            }
            progressItemList
        }
    }

    /**
     * Creates progress item from input event.
     *
     * @param teamId id of the team that is associated to the given event.
     * @param event a [GameEvent] object used to create timeline data object.
     */
    private fun createItemFromEvent(
            index: Int, total: Int, teamId: String, event: GameEvent, counter: TeamGoalCounter) = Timber.Forest.run {
        v("createItemFromEvent: %s", event)
        when (event) {
            is GoalEvent -> {
                // Only goals whose type list is present and holds neither RL0 nor VT0 increase the
                // running score; other goals still get an item, flagged as not scored.
                val scored = event.countsTowardScore
                if (scored) {
                    counter.countGoal(teamId)
                }
                Timber.i("goalItemCreator?.invoke (%s)", goalCreator)
                // The home and away totals passed here are the running score after this goal,
                // because the counter is shared across all periods in order. Two home goals then
                // one away goal give 1-0, 2-0, 2-1.
                goalCreator?.invoke(GoalInfo(teamId, index, total, counter.homeGoals, counter.awayGoals, scored), event)
            }
            is PenaltyEvent -> penaltyCreator?.invoke(PenaltyInfo(teamId, index, total), event)
            is TimeoutEvent -> timeoutCreator?.invoke(TimeoutInfo(teamId, index, total), event)
            is GoalKeeperEvent -> goalKeeperEventCreator?.invoke(GoalKeeperInfo(teamId, index, total), event)
            is GoalKeeperChanges -> goalKeeperChangesCreator?.invoke(GoalKeeperChangesInfo(teamId, index, total), event)
            else -> {
                // Event types without a creator mapping produce no item and are only logged.
                e("Invalid gameEvent skipped: %s", event)
                null
            }
        }
    }

    /**
     * With duplicate period indexes the last period in the list wins.
     */
    private fun indexPeriods(periods: List<Period>): Map<Int, Period> = periods.associateBy({ it.index }, { it })

    // False for goals without goal types and for goals typed RL0 or VT0
    private val GoalEvent.countsTowardScore: Boolean
        get() = goalTypes?.none { it == "RL0" || it == "VT0" } == true

    /**
     * Sorts the input list of [GameEvent]s by the game time they occurred and then by the log time they were reported.
     *
     * Within the same game time, penalties come before goals when a zero minute penalty is among them,
     * otherwise goals come first. Timeouts and other events follow.
     */
    private fun List<Pair<String, GameEvent>>.sortEventsByTime(): List<Pair<String, GameEvent>> {
        // Events are bucketed by game time and the buckets are walked in ascending order; each
        // bucket's internal order is decided below.
        val eventsByGameTime = groupBy { it.second.gameTime } // Sort events based on when they happened
        return eventsByGameTime.keys.sortedWith(PeriodIndexComparator()).flatMap { gameTime ->
            val groupEvents = eventsByGameTime[gameTime] ?: return@flatMap emptyList<Pair<String, GameEvent>>()

            /**
             * goals are just ordered by the time they occured
             */
            val goals = groupEvents.filter { it.second is GoalEvent }
                    .sortedWith(GoalLogTimeComparator())

            /**
             * penalties are ordered by penalty minutes and then by the time they occured
             */
            val penalties = groupEvents.filter { it.second is PenaltyEvent }
                    .sortedWith(compareBy({ (it.second as PenaltyEvent).penaltyMinutes }, { it.second.logTime.millis }))

            /**
             * timeouts are just ordered by the time they occured
             */
            val timeouts = groupEvents.filter { it.second is TimeoutEvent }
                    .sortedWith(TimeoutLogTimeComparator())

            /**
             * other events are just ordered by the time they occured
             */
            val others = groupEvents.filter {
                it.second !is GoalEvent && it.second !is PenaltyEvent && it.second !is TimeoutEvent
            }.sortedWith(OtherLogTimeComparator())


            // A zero-minute penalty in the same game time puts every penalty of that time before
            // its goals; otherwise goals lead. Timeouts and other events always come after both.
            if (penalties.any { (it.second as PenaltyEvent).penaltyMinutes == 0 }) {
                listOf(penalties, goals, timeouts, others).flatten()
            } else {
                listOf(goals, penalties, timeouts, others).flatten()
            }
        }
    }

    /**
     * Creates timeline items for winning shot competition events and counts the winning goals.
     */
    private fun createWinningShotItems(counter: TeamGoalCounter, events: List<WinningShotCompetitionEvent>?): List<T> {
        val creator = winningShotCreator
        // With no events or no shot creator, no shot items are made and the counter is left
        // untouched.
        return if (events == null || events.isEmpty() || creator == null) emptyList() else {
            val result = mutableListOf<T>()
            // Ensure that events are sorted by shot number
            val data = events.sortedWith(ShotNumberComparator())
            // A shot raises the score only when it is both scored and the winning goal, so the
            // shown total changes at most by the deciding shot.
            data.forEachIndexed { ind, it ->
                if (it.goalScored && it.winningGoal) {
                    counter.countGoal(it.shootingTeamId)
                }
                // The counter continues from the regular-time total, so each shot item shows the
                // score including every earlier goal.
                result.add(creator.invoke(ShotScore(it.shootingTeamId, ind, data.size, counter.homeGoals, counter.awayGoals), it))
            }
            result
        }
    }


    /**
     * An entry point to build timeline for a game.
     *
     * @param game game details for which to build timeline.
     *
     * @return list of data objects that represent entries in a timeline, empty list otherwise.
     */
    fun buildTimeline(game: GameDetails): List<T> {
        Timber.i("Begin buildTimeLine. GameId: %s. Creator: %s", game.id, goalCreator)
        // Only a game start item if the game hasn't started yet
        return when {
            // A game that has not started shows only the start item, and nothing at all when no
            // start creator is given.
            game.getGameStateKey() == "state_not_started_yet" -> {
                Timber.i("Game not started yet")
                mutableListOf<T>().apply {
                    gameStartCreator?.invoke(game.startTime)?.let {
                        add(it)
                    }
                }
            }
            else -> {
                val periods = game.periods
                if (periods == null) {
                    Timber.e("Periods are not defined can't build time line.")
                    emptyList()
                } else {
                    // Without a current game time no timeline can be built, because period start
                    // and end checks depend on it.
                    game.gameTime?.let {
                        // One counter is shared by regular events and winning shots so the shot
                        // items continue the regular score.
                        val counter = TeamGoalCounter(game.homeTeamIdOrPlaceHolder, game.awayTeamIdOrPlaceHolder)
                        val periodMap = indexPeriods(periods)
                        val homeTeamEvents = collectTeamEventsByPeriod(periodMap, game.homeTeam)
                        val awayTeamEvents = collectTeamEventsByPeriod(periodMap, game.awayTeam)

                        val events = createGameEvents(it, periods, counter, homeTeamEvents, awayTeamEvents)
                        val wissItems = createWinningShotItems(counter, game.winningShotCompetitionEvents)

                        // Create timeline items and return
                        mutableListOf<T>().apply {
                            addAll(events)
                            // The winning shot milestone is added only when shot events exist. It
                            // is still created if no such period is found, with a null period.
                            if (!game.winningShotCompetitionEvents.isNullOrEmpty()) {
                                Timber.v("Winning shots started")
                                game.periods?.find { it.category == "WINNING_SHOT_COMPETITION" }.let { p ->
                                    periodCreator?.invoke(MilestoneInfo(p), "winning_shot_competition")?.let {
                                        add(it)
                                    }
                                }
                            }
                            // Shot items always come after all regular period items and the
                            // winning shot milestone.
                            addAll(wissItems)
                            // Add game ended item if game is ended
                            if (game.gameEnded) {
                                periodCreator?.let {
                                    add(it.invoke(MilestoneInfo(null), "game_ended"))
                                }
                            }
                        }.also {
                            Timber.i("Done buildTimeLine. GameId: %s. Total number of items created: %s", game.id, it.size)
                        }
                    } ?: let {
                        Timber.e("Current gameTime is not defined can't build time line.")
                        emptyList()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A method which appropriately creates and initializes a GameTimelineItem builder object.
         */
        fun <T> create(itemFactory: ItemFactory<T>) = GameTimelineBuilder(itemFactory.periodCreator,
                itemFactory.emptyPeriodCreator,
                itemFactory.gameStartCreator,
                itemFactory.timeoutCreator,
                itemFactory.goalCreator,
                itemFactory.penaltyCreator,
                itemFactory.winningShotCreator,
                itemFactory.goalKeeperEventCreator,
                itemFactory.goalKeeperChangesCreator)
    }
}

/**
 * Periods are processed in ascending index order, whatever order the game data lists them in.
 */
private class PeriodComparator : Comparator<Period> {
    override fun compare(a: Period, b: Period) = compareValues(a.index, b.index)
}

private class PeriodIndexComparator : Comparator<Int> {
    override fun compare(a: Int, b: Int) = compareValues(a, b)
}

private class GoalLogTimeComparator : Comparator<Pair<String, GameEvent>> {
    override fun compare(a: Pair<String, GameEvent>, b: Pair<String, GameEvent>) = compareValues(a.second.logTime.millis, b.second.logTime.millis)
}

private class TimeoutLogTimeComparator : Comparator<Pair<String, GameEvent>> {
    override fun compare(a: Pair<String, GameEvent>, b: Pair<String, GameEvent>) = compareValues(a.second.logTime.millis, b.second.logTime.millis)
}

private class OtherLogTimeComparator : Comparator<Pair<String, GameEvent>> {
    override fun compare(a: Pair<String, GameEvent>, b: Pair<String, GameEvent>) = compareValues(a.second.logTime.millis, b.second.logTime.millis)
}

/**
 * Shots are numbered by shot number, so the running score follows the real shot order.
 */
private class ShotNumberComparator : Comparator<WinningShotCompetitionEvent> {
    override fun compare(a: WinningShotCompetitionEvent, b: WinningShotCompetitionEvent) = compareValues(a.shotNumber, b.shotNumber)
}
