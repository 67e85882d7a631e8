/*
 * Holds the fixed catalogue of statistics tables for players and teams. For each category id it
 * keeps a TableDefinition with a title, row title, sort column and displayed columns, and for each
 * column id a Comparator that orders PlayerStats or TeamStats rows by that column. Callers choose
 * a side with the string "player_stats" or "team_stats", walk getCategoryIds for the ordered
 * category list, and fetch each definition with getCategory; comparators are looked up by column
 * id in playerComparators or teamComparators. Everything is built once, when the object is first
 * touched, by property initializers and two init blocks that run in source order, and is read-only
 * afterwards. Most comparators sort by one field; the ones taking a primary comparator only settle
 * that comparator's ties, so nested constructors form multi-key orderings.
 */
package app.table

import app.stats.formatPointsPerGame
import app.stats.goalDifference
import app.stats.overtimeGames
import app.stats.perGameAverage
import com.caltetra.cytetec.models.PlayerStats
import com.caltetra.cytetec.models.TeamStats
import resources.AppResourceIds
import java.util.Comparator

/**
 * As a Kotlin object this is a single instance created on first access. At that point every
 * initializer and init block below runs top to bottom, so any failure there surfaces on the first
 * call into the object.
 */
object StatsCategories {
    /**
     * Column id to row ordering for player tables. It has no initializer, so the second init block
     * must assign it exactly once or compilation fails. Every column id listed in a
     * playerCategories definition has an entry here.
     */
    val playerComparators: Map<Int, Comparator<PlayerStats>>

    /**
     * Category id to player table layout, assigned in the second init block. Its keys are exactly
     * the ids in playerCategoryIds, so every id handed out by getCategoryIds("player_stats")
     * resolves in getCategory.
     */
    val playerCategories: Map<Int, TableDefinition>

    /**
     * Column id to row ordering for team tables, assigned in the first init block. Besides the
     * columns the team categories list, it also carries the overtime-wins-alt and overtime-losses
     * columns.
     */
    val teamComparators: Map<Int, Comparator<TeamStats>>

    /**
     * Declared without a value and filled in the first init block, so it is the only
     * declaration-only val that is private.
     */
    private val teamCategoryIds: List<Int>

    /**
     * Returns the ordered category id list for one side. Only the exact strings "player_stats" and
     * "team_stats" match. Any other value, including a different letter case, throws
     * AssertionError instead of returning an empty list.
     */
    fun getCategoryIds(statsType: String) =
        when (statsType) {
            "player_stats" -> playerCategoryIds
            "team_stats" -> teamCategoryIds
            else -> throw AssertionError("Invalid stats type: $statsType")
        }

    /**
     * Resolves one category id to its TableDefinition by a map lookup on the chosen side. An id
     * missing from that side's map, for example a team category id passed with "player_stats",
     * throws AssertionError naming the side. An unknown side throws the same error as
     * getCategoryIds.
     */
    fun getCategory(statsType: String, categoryId: Int) =
        when (statsType) {
            "player_stats" ->
                playerCategories[categoryId] ?: throw AssertionError("Category $categoryId not available in PlayerStats")
            "team_stats" ->
                teamCategories[categoryId] ?: throw AssertionError("Category $categoryId not available in TeamStats")
            else -> throw AssertionError("Invalid stats type: $statsType")
        }

    /**
     * Display order of the player categories. Its 11 ids are the same 11 keys used in
     * playerCategories, so adding a category means adding it in both places. The initializer runs
     * during object creation, before either init block, but nothing here reads the maps.
     */
    private val playerCategoryIds = listOf(
        AppResourceIds.pointsCategory,
        AppResourceIds.goalsCategory,
        AppResourceIds.assistsCategory,
        AppResourceIds.plusMinusCategory,
        AppResourceIds.gameTimeCategory,
        AppResourceIds.faceOffsCategory,
        AppResourceIds.distanceCategory,
        AppResourceIds.penaltyMinutesCategory,
        AppResourceIds.goalieSavePercentageCategory,
        AppResourceIds.goalsAgainstAverageCategory,
        AppResourceIds.zeroGamesCategory
    )

    /**
     * Team table layouts keyed by category id. Each definition's fourth argument is a column id
     * that also appears in its column list and has an entry in teamComparators. Only the winning,
     * powerplay and shorthanded percentage tables pass isPercentageValue = true. mapOf keeps the
     * last pair for a repeated key, so the category ids must be distinct.
     */
    val teamCategories: Map<Int, TableDefinition> = mapOf(
        AppResourceIds.teamPointsPerGameCategory to TableDefinition(
            "Points / Game",
            AppResourceIds.teamPointsPerGameCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamPointsPerGameColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamPointsColumn,
                AppResourceIds.teamPointsPerGameColumn,
                AppResourceIds.teamWinsColumn,
                AppResourceIds.teamOvertimeGamesColumn,
                AppResourceIds.teamLossesColumn,
                AppResourceIds.teamOvertimeWinsColumn
            )
        ),
        AppResourceIds.teamWinningPercentageCategory to TableDefinition(
            "Winning %",
            AppResourceIds.teamWinningPercentageCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamWinPercentageColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamWinPercentageColumn,
                AppResourceIds.teamWinsColumn,
                AppResourceIds.teamOvertimeGamesColumn,
                AppResourceIds.teamLossesColumn,
                AppResourceIds.teamOvertimeWinsColumn
            ),
            isPercentageValue = true
        ),
        AppResourceIds.teamMadeGoalPerGameCategory to TableDefinition(
            "Made goal / game",
            AppResourceIds.teamMadeGoalPerGameCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamGoalsNormalizedColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamGoalsColumn,
                AppResourceIds.teamGoalsNormalizedColumn,
                AppResourceIds.teamCategoryRateColumn,
                AppResourceIds.teamGoalsAgainstColumn,
                AppResourceIds.teamGoalsAgainstPerGameColumn
            )
        ),
        AppResourceIds.teamGoalsAgainstPerGameCategory to TableDefinition(
            "Goals against / game",
            AppResourceIds.teamGoalsAgainstPerGameCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamGoalsAgainstPerGameColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamGoalsAgainstColumn,
                AppResourceIds.teamGoalsAgainstPerGameColumn,
                AppResourceIds.teamCategoryRateColumn,
                AppResourceIds.teamGoalsColumn,
                AppResourceIds.teamGoalsNormalizedColumn
            )
        ),
        AppResourceIds.teamPowerPlayPercentageCategory to TableDefinition(
            "Powerplay %",
            AppResourceIds.teamPowerPlayPercentageCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamPowerPlayPercentageColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamPowerPlayInstancesColumn,
                AppResourceIds.teamPowerPlayGoalsColumn,
                AppResourceIds.teamPowerPlayPercentageColumn,
                AppResourceIds.teamPowerPlayTimeColumn,
                AppResourceIds.teamShortHandedInstancesColumn,
                AppResourceIds.teamShortHandedGoalsAgainstColumn,
                AppResourceIds.teamShortHandedPercentageColumn,
                AppResourceIds.teamShortHandedTimeColumn
            ),
            isPercentageValue = true
        ),
        AppResourceIds.teamShortHandedPercentageCategory to TableDefinition(
            "Shorthanded %",
            AppResourceIds.teamShortHandedPercentageCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamShortHandedPercentageColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamShortHandedInstancesColumn,
                AppResourceIds.teamShortHandedGoalsAgainstColumn,
                AppResourceIds.teamShortHandedPercentageColumn,
                AppResourceIds.teamShortHandedTimeColumn,
                AppResourceIds.teamPowerPlayInstancesColumn,
                AppResourceIds.teamPowerPlayGoalsColumn,
                AppResourceIds.teamPowerPlayPercentageColumn,
                AppResourceIds.teamPowerPlayTimeColumn
            ),
            isPercentageValue = true
        ),
        AppResourceIds.teamTravelledDistanceCategory to TableDefinition(
            "travelled distance",
            AppResourceIds.teamTravelledDistanceCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamDistanceColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamDistanceColumn,
                AppResourceIds.teamDistancePerGameColumn
            )
        ),
        AppResourceIds.teamPenaltiesCategory to TableDefinition(
            "Penalties",
            AppResourceIds.teamPenaltiesCategory,
            AppResourceIds.teamNameRowTitle,
            AppResourceIds.teamPenaltyMinutesColumn,
            listOf(
                AppResourceIds.teamGamesColumn,
                AppResourceIds.teamPenaltyMinutesColumn,
                AppResourceIds.teamPenaltyMinutesPerGameColumn,
                AppResourceIds.teamTwoMinutePenaltiesColumn,
                AppResourceIds.teamFiveMinutePenaltiesColumn,
                AppResourceIds.teamTenMinutePenaltiesColumn,
                AppResourceIds.teamTwentyMinutePenaltiesColumn
            )
        )
    )

    /**
     * Runs after the teamCategories initializer above and before the player init block, because
     * Kotlin executes initializers and init blocks in textual order. It reads no other property,
     * so moving it does not change any value.
     */
    init {
        // The same eight ids as the teamCategories keys, in the order they are shown.
        teamCategoryIds = listOf(
            AppResourceIds.teamPointsPerGameCategory,
            AppResourceIds.teamWinningPercentageCategory,
            AppResourceIds.teamMadeGoalPerGameCategory,
            AppResourceIds.teamGoalsAgainstPerGameCategory,
            AppResourceIds.teamPowerPlayPercentageCategory,
            AppResourceIds.teamShortHandedPercentageCategory,
            AppResourceIds.teamTravelledDistanceCategory,
            AppResourceIds.teamPenaltiesCategory
        )

        // Most team columns map to a single-field comparator. The points-per-game column is a
        // chain read from the inside out: TeamGoalsRateDescComparator decides first, then wins
        // break its ties, then goal difference breaks the rest. For example, if two teams compare
        // equal on formatPointsPerGame and have 12 and 10 wins, the 12-win team comes first
        // without reaching goal difference.
        teamComparators = mapOf(
            AppResourceIds.teamGamesColumn to TeamGamesDescComparator(),
            AppResourceIds.teamOvertimeGamesColumn to TeamCategoryPerGameRateComparator(),
            AppResourceIds.teamWinsColumn to TeamWinsDescComparator(),
            AppResourceIds.teamLossesColumn to TeamLossesDescComparator(),
            AppResourceIds.teamPointsColumn to TeamPointsDescComparator(),
            AppResourceIds.teamOvertimeWinsColumn to TeamOvertimeWinsDescComparator(),
            AppResourceIds.teamGoalsColumn to TeamGoalsDescComparator(),
            AppResourceIds.teamGoalsAgainstColumn to TeamGoalsAgainstComparator(),
            AppResourceIds.teamPointsPerGameColumn to TeamCategoryRateTieBreakComparator(
                TeamWinsTieBreakComparator(
                    TeamGoalsRateDescComparator()
                )
            ),
            AppResourceIds.teamGoalsNormalizedColumn to TeamGoalsNormalizedDescComparator(),
            AppResourceIds.teamGoalsAgainstPerGameColumn to TeamGoalsAgainstPerGameComparator(),
            AppResourceIds.teamWinPercentageColumn to TeamWinPercentageDescComparator(),
            AppResourceIds.teamOvertimeWinsAltColumn to TeamOvertimeWinsAltDescComparator(),
            AppResourceIds.teamOvertimeLossesColumn to TeamOvertimeLossesDescComparator(),
            AppResourceIds.teamCategoryRateColumn to TeamCategoryRateDescComparator(),
            AppResourceIds.teamPowerPlayPercentageColumn to TeamPowerPlayPercentageDescComparator(),
            AppResourceIds.teamPowerPlayInstancesColumn to TeamPowerPlayInstancesDescComparator(),
            AppResourceIds.teamPowerPlayTimeColumn to TeamPowerPlayTimeDescComparator(),
            AppResourceIds.teamPowerPlayGoalsColumn to TeamPowerPlayGoalsDescComparator(),
            AppResourceIds.teamShortHandedPercentageColumn to TeamShortHandedPercentageDescComparator(),
            AppResourceIds.teamShortHandedInstancesColumn to TeamShortHandedInstancesDescComparator(),
            AppResourceIds.teamShortHandedTimeColumn to TeamShortHandedTimeDescComparator(),
            AppResourceIds.teamShortHandedGoalsAgainstColumn to TeamShortHandedGoalsAgainstComparator(),
            AppResourceIds.teamPenaltyMinutesColumn to TeamPenaltyMinutesDescComparator(),
            AppResourceIds.teamPenaltyMinutesPerGameColumn to TeamPenaltyMinutesPerGameComparator(),
            AppResourceIds.teamDistanceColumn to TeamDistanceDescComparator(),
            AppResourceIds.teamDistancePerGameColumn to TeamDistancePerGameDescComparator(),
            AppResourceIds.teamTwoMinutePenaltiesColumn to TeamTwoMinutePenaltiesDescComparator(),
            AppResourceIds.teamFiveMinutePenaltiesColumn to TeamFiveMinutePenaltiesDescComparator(),
            AppResourceIds.teamTenMinutePenaltiesColumn to TeamTenMinutePenaltiesDescComparator(),
            AppResourceIds.teamTwentyMinutePenaltiesColumn to TeamTwentyMinutePenaltiesDescComparator()
        )
    }

    /**
     * Second init block. It assigns both player maps, completing the set of declaration-only vals
     * at the top of the object.
     */
    init {
        // Player table layouts keyed by category id. The three goalkeeper categories share one
        // column list and differ only in title and sort column. Of those, only the save-percentage
        // table sets isPercentageValue = true.
        playerCategories = mapOf(
            AppResourceIds.pointsCategory to TableDefinition(
                "Points",
                AppResourceIds.pointsCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.pointsColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.goalsColumn,
                    AppResourceIds.assistsColumn,
                    AppResourceIds.pointsColumn,
                    AppResourceIds.plusMinusColumn,
                    AppResourceIds.pointsPerGameColumn,
                    AppResourceIds.gameTimeColumn
                )
            ),
            AppResourceIds.goalsCategory to TableDefinition(
                "Goals",
                AppResourceIds.goalsCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.goalsColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.goalsColumn,
                    AppResourceIds.goalsPerGameColumn,
                    AppResourceIds.shotPercentageColumn,
                    AppResourceIds.shotsColumn,
                    AppResourceIds.powerPlayGoalsColumn,
                    AppResourceIds.shortHandedGoalsColumn,
                    AppResourceIds.winningGoalsColumn,
                    AppResourceIds.emptyNetGoalsColumn
                )
            ),
            AppResourceIds.assistsCategory to TableDefinition(
                "Assists",
                AppResourceIds.assistsCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.assistsColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.goalsColumn,
                    AppResourceIds.assistsColumn,
                    AppResourceIds.assistsPerGameColumn,
                    AppResourceIds.pointsColumn,
                    AppResourceIds.plusMinusColumn
                )
            ),
            AppResourceIds.plusMinusCategory to TableDefinition(
                "Plus-minus",
                AppResourceIds.plusMinusCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.plusMinusColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.plusColumn,
                    AppResourceIds.minusColumn,
                    AppResourceIds.plusMinusColumn,
                    AppResourceIds.gameTimeColumn
                )
            ),
            AppResourceIds.gameTimeCategory to TableDefinition(
                "Game time / Game",
                AppResourceIds.gameTimeCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.gameTimeColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.gameTimeColumn,
                    AppResourceIds.powerPlayTimeColumn,
                    AppResourceIds.shortHandedTimeColumn,
                    AppResourceIds.timeOnIceColumn,
                    AppResourceIds.timeOnIcePerChangeColumn
                )
            ),
            AppResourceIds.faceOffsCategory to TableDefinition(
                "Faceoffs",
                AppResourceIds.faceOffsCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.faceOffsWonColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.faceOffsColumn,
                    AppResourceIds.faceOffPercentageColumn,
                    AppResourceIds.faceOffsWonColumn,
                    AppResourceIds.faceOffsLostColumn
                )
            ),
            AppResourceIds.distanceCategory to TableDefinition(
                "Distance travelled",
                AppResourceIds.distanceCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.distanceColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.distanceColumn,
                    AppResourceIds.distancePerGameColumn
                )
            ),
            AppResourceIds.penaltyMinutesCategory to TableDefinition(
                "Penalty minutes",
                AppResourceIds.penaltyMinutesCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.penaltyMinutesColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.penaltyMinutesColumn,
                    AppResourceIds.twoMinutePenaltiesColumn,
                    AppResourceIds.fiveMinutePenaltiesColumn,
                    AppResourceIds.tenMinutePenaltiesColumn,
                    AppResourceIds.twentyMinutePenaltiesColumn
                )
            ),
            AppResourceIds.goalieSavePercentageCategory to TableDefinition(
                "Goalie Save %",
                AppResourceIds.goalieSavePercentageCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.savePercentageColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.savePercentageColumn,
                    AppResourceIds.goalsAgainstPerGameColumn,
                    AppResourceIds.shutoutsColumn,
                    AppResourceIds.savesColumn,
                    AppResourceIds.goalsAgainstColumn,
                    AppResourceIds.goalkeeperWinPercentageColumn
                ),
                isPercentageValue = true
            ),
            AppResourceIds.goalsAgainstAverageCategory to TableDefinition(
                "Goals against average",
                AppResourceIds.goalsAgainstAverageCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.goalsAgainstPerGameColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.savePercentageColumn,
                    AppResourceIds.goalsAgainstPerGameColumn,
                    AppResourceIds.shutoutsColumn,
                    AppResourceIds.savesColumn,
                    AppResourceIds.goalsAgainstColumn,
                    AppResourceIds.goalkeeperWinPercentageColumn
                )
            ),
            AppResourceIds.zeroGamesCategory to TableDefinition(
                "Zero games",
                AppResourceIds.zeroGamesCategory,
                AppResourceIds.playerNameRowTitle,
                AppResourceIds.shutoutsColumn,
                listOf(
                    AppResourceIds.gamesColumn,
                    AppResourceIds.savePercentageColumn,
                    AppResourceIds.goalsAgainstPerGameColumn,
                    AppResourceIds.shutoutsColumn,
                    AppResourceIds.savesColumn,
                    AppResourceIds.goalsAgainstColumn,
                    AppResourceIds.goalkeeperWinPercentageColumn
                )
            )
        )

        // Chained entries are read innermost first, and each wrapper only acts when everything
        // inside it returns 0. For points, the order is points descending, goals descending,
        // plus-minus descending, minus ascending, penalty minutes ascending, then games ascending.
        // For example, two players with 20 points and 9 and 11 goals tie on points, and the goals
        // tie-break returns compareValues(11, 9) = 1, so the 11-goal player comes first. Adding an
        // outer wrapper adds a later tie-break, not an earlier one.
        playerComparators = mapOf(
            // Points (category)
            AppResourceIds.pointsColumn to
                    PlayerGamesTieBreakTenComparator(
                        PlayerPenaltyMinutesTieBreakComparator(
                            PlayerMinusTieBreakTwoComparator(
                                PlayerPlusMinusTieBreakComparator(
                                    PlayerGoalsTieBreakComparator(
                                        PlayerPointsDescComparator()
                                    )
                                )
                            )
                        )
                    ),

            // Goals
            AppResourceIds.goalsColumn to
                    PlayerShotPercentageTieBreakComparator(
                        PlayerEmptyNetGoalsTieBreakComparator(
                            PlayerGamesTieBreakOneComparator(
                                PlayerGoalsDescComparator()
                            )
                        )
                    ),

            // Assists
            AppResourceIds.assistsColumn to
                    PlayerGamesTieBreakTwoComparator(
                        PlayerAssistsDescComparator()
                    ),

            // Plus-Minus
            AppResourceIds.plusMinusColumn to
                    PlayerTimeOnIcePerGameTieBreakComparator(
                        PlayerGamesTieBreakThreeComparator(
                            PlayerMinusTieBreakComparator(
                                PlayerPlusMinusDescComparator()
                            )
                        )
                    ),

            // PowerPlayGoals
            AppResourceIds.powerPlayGoalsColumn to
                    PlayerGoalsTieBreakTwoComparator(
                        PlayerGamesTieBreakFourComparator(
                            PlayerPowerPlayGoalsDescComparator()
                        )
                    ),

            // ShortHandedGoals
            AppResourceIds.shortHandedGoalsColumn to
                    PlayerGoalsTieBreakThreeComparator(
                        PlayerGamesTieBreakFiveComparator(
                            PlayerShortHandedGoalsDescComparator()
                        )
                    ),

            // WinningGoals
            AppResourceIds.winningGoalsColumn to
                    PlayerGoalsTieBreakFourComparator(
                        PlayerGamesTieBreakSixComparator(
                            PlayerWinningGoalsDescComparator()
                        )
                    ),

            // Shots
            AppResourceIds.shotsColumn to
                    PlayerGamesTieBreakSevenComparator(
                        PlayerShotPercentageTieBreakTwoComparator(
                            PlayerShotsDescComparator()
                        )
                    ),

            // ShotsPercentage
            AppResourceIds.shotPercentageColumn to
                    PlayerGamesTieBreakEightComparator(
                        PlayerShotsTieBreakComparator(
                            PlayerShotPercentageDescComparator()
                        )
                    ),

            // FaceOffs
            AppResourceIds.faceOffsColumn to
                    PlayerFaceOffPercentageTieBreakComparator(
                        PlayerFaceOffsDescComparator()
                    ),

            // PlayerFaceOffPercentage
            AppResourceIds.faceOffPercentageColumn to
                    PlayerFaceOffsTieBreakDescComparator(
                        PlayerFaceOffPercentageDescComparator()
                    ),

            AppResourceIds.gameTimeColumn to
                    PlayerGamesTieBreakNineComparator(
                        PlayerTimeOnIcePerGameDescComparator()
                    ),

            // GamesColumn
            AppResourceIds.gamesColumn to PlayerGamesDescComparator(),

            // PointsPerGameColumn
            AppResourceIds.pointsPerGameColumn to PlayerPointsPerGameDescComparator(),

            AppResourceIds.emptyNetGoalsColumn to PlayerEmptyNetGoalsDescComparator(),

            // GoalsPerGameColumn
            AppResourceIds.goalsPerGameColumn to PlayerGoalsPerGameDescComparator(),

            // AssistsPerGameColumn
            AppResourceIds.assistsPerGameColumn to PlayerAssistsPerGameDescComparator(),

            // PlayerPlusColumn
            AppResourceIds.plusColumn to PlayerPlusDescComparator(),

            // PlayerMinusColumn
            AppResourceIds.minusColumn to PlayerMinusDescComparator(),

            // TimeOnIceColumn
            AppResourceIds.timeOnIceColumn to PlayerTimeOnIceDescComparator(),

            AppResourceIds.timeOnIcePerChangeColumn to PlayerTimeOnIcePerChangeDescComparator(),

            AppResourceIds.powerPlayTimeColumn to PlayerPowerPlayTimeDescComparator(),

            AppResourceIds.shortHandedTimeColumn to PlayerShortHandedTimeDescComparator(),

            // FaceOffsWonColumn
            AppResourceIds.faceOffsWonColumn to PlayerFaceOffsWonDescComparator(),

            // FaceOffsLostColumn
            AppResourceIds.faceOffsLostColumn to PlayerFaceOffsLostDescComparator(),

            // PenaltyMinutesColumn
            AppResourceIds.penaltyMinutesColumn to PlayerPenaltyMinutesDescComparator(),

            // TwoMinutePenaltiesColumn
            AppResourceIds.twoMinutePenaltiesColumn to PlayerTwoMinutePenaltiesDescComparator(),

            // FiveMinutePenaltiesColumn
            AppResourceIds.fiveMinutePenaltiesColumn to PlayerFiveMinutePenaltiesDescComparator(),

            // TenMinutePenaltiesColumn
            AppResourceIds.tenMinutePenaltiesColumn to PlayerTenMinutePenaltiesDescComparator(),

            // TwentyMinutePenaltiesColumn
            AppResourceIds.twentyMinutePenaltiesColumn to PlayerTwentyMinutePenaltiesDescComparator(),

            AppResourceIds.savePercentageColumn to PlayerSavePercentageDescComparator(),

            // GoalsAgainstPerGameColumn
            AppResourceIds.goalsAgainstPerGameColumn to PlayerGoalsAgainstPerGameComparator(),

            // ShutoutsColumn
            AppResourceIds.shutoutsColumn to PlayerShutoutsDescComparator(),

            // SavesColumn
            AppResourceIds.savesColumn to PlayerSavesDescComparator(),

            AppResourceIds.goalsAgainstColumn to PlayerGoalsAgainstComparator(),

            // GoalkeeperWinPercentageColumn
            AppResourceIds.goalkeeperWinPercentageColumn to PlayerGoalkeeperWinPercentageComparator(),

            // DistanceColumn
            AppResourceIds.distanceColumn to PlayerDistanceDescComparator(),

            // DistancePerGameColumn
            AppResourceIds.distancePerGameColumn to PlayerDistancePerGameDescComparator()
        )
    }

    /**
     * Descending pattern used throughout: comparing second's value against first's reverses
     * natural order, so larger counts come first. Through compareValues a null field, if the type
     * allows one, ranks below any number and so sorts after every real value.
     */
    class TeamGamesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.games, first.games)
    }

    /**
     * Mapped to the overtime-games column. Orders by the overtimeGames() extension result, largest
     * first.
     */
    class TeamCategoryPerGameRateComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.overtimeGames(), first.overtimeGames())
    }

    /**
     * Larger win count first.
     */
    class TeamWinsDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.wins, first.wins)
    }

    /**
     * Larger loss count first.
     */
    class TeamLossesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.losses, first.losses)
    }

    /**
     * Larger point total first.
     */
    class TeamPointsDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.points, first.points)
    }

    /**
     * Larger overtime-win count first.
     */
    class TeamOvertimeWinsDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.overtimeWins, first.overtimeWins)
    }

    /**
     * Larger goal total first.
     */
    class TeamGoalsDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.goals, first.goals)
    }

    /**
     * Ascending, unlike its neighbours, so the team with fewer goals against sorts first.
     */
    class TeamGoalsAgainstComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(first.goalsAgainst, second.goalsAgainst)
    }

    /**
     * Wraps a primary comparator and, only when it reports a tie, orders by the goalDifference()
     * extension, larger first. In the points-per-game chain it is the outermost wrapper, so it is
     * the last key consulted.
     */
    class TeamCategoryRateTieBreakComparator(val primary: Comparator<TeamStats>) : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) {
                primaryOrder
            } else {
                // Reached only when the primary returned 0. A tie on goal difference as well
                // leaves the pair at 0, and a stable sort keeps their input order.
                compareValues(second.goalDifference(), first.goalDifference())
            }
        }
    }

    /**
     * Tie-break on wins, larger first, applied after the wrapped primary. In the points-per-game
     * chain it sits between the rate comparison and goal difference.
     */
    class TeamWinsTieBreakComparator(val primary: Comparator<TeamStats>) : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) {
                primaryOrder
            } else {
                compareValues(second.wins, first.wins)
            }
        }
    }

    /**
     * Uses the same goalDifference() descending key as the tie-break above, but on its own. It is
     * mapped to the category-rate column.
     */
    class TeamCategoryRateDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.goalDifference(), first.goalDifference())
    }

    /**
     * Larger power-play goal count first.
     */
    class TeamPowerPlayGoalsDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats) =
            compareValues(second.powerPlayGoals, first.powerPlayGoals)
    }

    /**
     * Same comparison as TeamOvertimeWinsDescComparator, registered under the separate
     * overtime-wins-alt column id.
     */
    class TeamOvertimeWinsAltDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.overtimeWins, first.overtimeWins)
    }

    /**
     * Larger overtime-loss count first.
     */
    class TeamOvertimeLossesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.overtimeLosses, first.overtimeLosses)
    }

    /**
     * Orders by goals per game, largest first. It computes the average through perGameAverage on
     * each call rather than reading a stored field.
     */
    class TeamGoalsNormalizedDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int {
            // teams without a per-game value sort last
            val secondRatio = second.perGameAverage(second.goals?.toFloat()) ?: -1f
            // A null goal count or a null average becomes -1. For example, with team A averaging
            // 2.5 and team B null, compare(A, B) evaluates compareValues(-1, 2.5) = -1, so A comes
            // first. Two nulls both become -1 and tie.
            val firstRatio = first.perGameAverage(first.goals?.toFloat()) ?: -1f
            // Arguments are reversed (second, then first) to make the order descending.
            return compareValues(secondRatio, firstRatio)
        }
    }

    /**
     * Ascending by goals against per game, so fewer goals conceded comes first.
     */
    class TeamGoalsAgainstPerGameComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int {
            // teams without a per-game value sort last
            val secondRatio = second.perGameAverage(second.goalsAgainst?.toFloat()) ?: Float.MAX_VALUE
            // Null becomes Float.MAX_VALUE, which is larger than any real average. For example, A
            // at 2.0 and B null gives compareValues(2.0, MAX_VALUE) = -1, so A sorts first and B
            // after it. Two nulls tie.
            val firstRatio = first.perGameAverage(first.goalsAgainst?.toFloat()) ?: Float.MAX_VALUE
            // Arguments are in natural order (first, then second) because lower is better here.
            return compareValues(firstRatio, secondRatio)
        }
    }

    /**
     * Primary key of the points-per-game chain. It compares whatever formatPointsPerGame returns
     * by that type's natural order, larger first.
     */
    class TeamGoalsRateDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.formatPointsPerGame(), first.formatPointsPerGame())
    }

    /**
     * Higher winPercentage first.
     */
    class TeamWinPercentageDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.winPercentage, first.winPercentage)
    }

    /**
     * Higher power-play percentage first.
     */
    class TeamPowerPlayPercentageDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.powerPlayPercentage, first.powerPlayPercentage)
    }

    /**
     * More power-play instances first.
     */
    class TeamPowerPlayInstancesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.powerPlayInstances, first.powerPlayInstances)
    }

    /**
     * More power-play time first.
     */
    class TeamPowerPlayTimeDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.powerPlayTime, first.powerPlayTime)
    }

    /**
     * Higher shorthanded percentage first.
     */
    class TeamShortHandedPercentageDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.shortHandedPercentage, first.shortHandedPercentage)
    }

    /**
     * More shorthanded instances first.
     */
    class TeamShortHandedInstancesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.shortHandedInstances, first.shortHandedInstances)
    }

    /**
     * More shorthanded time first.
     */
    class TeamShortHandedTimeDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.shortHandedTime, first.shortHandedTime)
    }

    /**
     * Ascending: fewer goals conceded while shorthanded sorts first.
     */
    class TeamShortHandedGoalsAgainstComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(first.shortHandedGoalsAgainst, second.shortHandedGoalsAgainst)
    }

    /**
     * More penalty minutes first.
     */
    class TeamPenaltyMinutesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.penaltyMinutes, first.penaltyMinutes)
    }

    /**
     * Descending by penalty minutes per game, with no fallback value. A null average compares
     * through compareValues as lower than any number, which with the reversed arguments places it
     * last.
     */
    class TeamPenaltyMinutesPerGameComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.perGameAverage(second.penaltyMinutes?.toFloat()), first.perGameAverage(first.penaltyMinutes?.toFloat()))
    }

    /**
     * Longer total distance first.
     */
    class TeamDistanceDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.distance, first.distance)
    }

    /**
     * Longer per-game distance first.
     */
    class TeamDistancePerGameDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.distancePerGame, first.distancePerGame)
    }

    /**
     * More two-minute penalties first.
     */
    class TeamTwoMinutePenaltiesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.twoMinutePenalties, first.twoMinutePenalties)
    }

    /**
     * More five-minute penalties first.
     */
    class TeamFiveMinutePenaltiesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.fiveMinutePenalties, first.fiveMinutePenalties)
    }

    /**
     * More ten-minute penalties first.
     */
    class TeamTenMinutePenaltiesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.tenMinutePenalties, first.tenMinutePenalties)
    }

    /**
     * More twenty-minute penalties first.
     */
    class TeamTwentyMinutePenaltiesDescComparator : Comparator<TeamStats> {
        override fun compare(first: TeamStats, second: TeamStats): Int =
            compareValues(second.twentyMinutePenalties, first.twentyMinutePenalties)
    }

    /**
     * Tie-break on games played, ascending, so with equal primary values the player with fewer
     * games comes first. For example, equal goals with 8 and 12 games gives compareValues(8, 12) =
     * -1 for the 8-game player. A null games value compares lower and so also comes first. The
     * numbered variants Two through Ten below have identical bodies and differ only in where they
     * are nested.
     */
    class PlayerGamesTieBreakOneComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, used under the assists ordering.
     */
    class PlayerGamesTieBreakTwoComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, used in the plus-minus chain between minus and time on ice.
     */
    class PlayerGamesTieBreakThreeComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, applied after power-play goals.
     */
    class PlayerGamesTieBreakFourComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, applied after shorthanded goals.
     */
    class PlayerGamesTieBreakFiveComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, applied after winning goals.
     */
    class PlayerGamesTieBreakSixComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break. It is the outermost key of the shots chain, after shot
     * percentage.
     */
    class PlayerGamesTieBreakSevenComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break. It is the outermost key of the shot-percentage chain, after
     * shots.
     */
    class PlayerGamesTieBreakEightComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break, applied after time on ice per game for the game-time column.
     */
    class PlayerGamesTieBreakNineComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Same games-ascending tie-break. It is the last key of the points chain, reached only when
     * points, goals, plus-minus, minus and penalty minutes all tie.
     */
    class PlayerGamesTieBreakTenComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.games, second.games) else comparator
        }
    }

    /**
     * Tie-break on goals, larger first. It is the first tie-break of the points chain.
     */
    class PlayerGoalsTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.goals, first.goals) else comparator
        }
    }

    /**
     * Goals-descending tie-break, identical to PlayerGoalsTieBreakComparator. It is consulted
     * after power-play goals and games.
     */
    class PlayerGoalsTieBreakTwoComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.goals, first.goals) else comparator
        }
    }

    /**
     * Goals-descending tie-break, consulted after shorthanded goals and games.
     */
    class PlayerGoalsTieBreakThreeComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.goals, first.goals) else comparator
        }
    }

    /**
     * Goals-descending tie-break, consulted after winning goals and games.
     */
    class PlayerGoalsTieBreakFourComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.goals, first.goals) else comparator
        }
    }

    /**
     * Tie-break on plus-minus, larger first. It is the second tie-break of the points chain.
     */
    class PlayerPlusMinusTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.plusMinus, first.plusMinus) else comparator
        }
    }

    /**
     * Tie-break on shot percentage, larger first. It is the outermost, and so last, key of the
     * goals chain.
     */
    class PlayerShotPercentageTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.shotPercentage, first.shotPercentage) else comparator
        }
    }

    /**
     * Same shot-percentage-descending tie-break, applied directly after shots in the shots chain.
     */
    class PlayerShotPercentageTieBreakTwoComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(second.shotPercentage, first.shotPercentage) else comparator
        }
    }

    /**
     * Ascending tie-break: among tied players, fewer empty-net goals sorts first. In the goals
     * chain it is consulted after games.
     */
    class PlayerEmptyNetGoalsTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val comparator = primary.compare(first, second)
            return if (comparator == 0) compareValues(first.emptyNetGoals, second.emptyNetGoals) else comparator
        }
    }

    /**
     * Ascending tie-break on minus, so fewer minus points comes first. It follows plus-minus in
     * that column's chain.
     */
    class PlayerMinusTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(first.minus, second.minus)
        }
    }

    /**
     * Same ascending minus tie-break as PlayerMinusTieBreakComparator, used in the points chain
     * after plus-minus.
     */
    class PlayerMinusTieBreakTwoComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(first.minus, second.minus)
        }
    }

    /**
     * Ascending tie-break: fewer penalty minutes first. It is the second-to-last key of the points
     * chain.
     */
    class PlayerPenaltyMinutesTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(first.penaltyMinutes, second.penaltyMinutes)
        }
    }

    /**
     * Ascending tie-break on time on ice per game, so less ice time comes first. It is the last
     * key of the plus-minus chain.
     */
    class PlayerTimeOnIcePerGameTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(first.timeOnIcePerGame, second.timeOnIcePerGame)
        }
    }

    class PlayerGoalkeeperWinPercentageComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(first.goalkeeperWinPercentage, second.goalkeeperWinPercentage)
    }

    /**
     * Ascending: fewer goals against sorts first. A null value sorts last.
     */
    class PlayerGoalsAgainstComparator : Comparator<PlayerStats> {
        /**
         * The first comparison ranks null-ness (false before true), so any null goalsAgainst sorts
         * after all numbers. For example, compare(null, 3) returns compareValues(true, false) = 1.
         * Only when both are null or both are non-null does takeIf yield null and fall through to
         * the numeric comparison, where 2 against 5 gives -1.
         */
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(first.goalsAgainst == null, second.goalsAgainst == null).takeIf { it != 0 }
                ?: compareValues(first.goalsAgainst, second.goalsAgainst)
    }

    /**
     * Ascending: lower goals against average sorts first. A null value sorts last.
     */
    class PlayerGoalsAgainstPerGameComparator : Comparator<PlayerStats> {
        /**
         * Same two-step scheme as PlayerGoalsAgainstComparator, applied to goalsAgainstPerGame.
         * Nulls go last, and otherwise the lower average sorts first.
         */
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(first.goalsAgainstPerGame == null, second.goalsAgainstPerGame == null).takeIf { it != 0 }
                ?: compareValues(first.goalsAgainstPerGame, second.goalsAgainstPerGame)
    }

    /**
     * Longer total distance first.
     */
    class PlayerDistanceDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.distance, first.distance)
    }

    /**
     * Longer per-game distance first.
     */
    class PlayerDistancePerGameDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.distancePerGame, first.distancePerGame)
    }

    /**
     * More plus points first.
     */
    class PlayerPlusDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.plus, first.plus)
    }

    /**
     * More minus points first. This is the opposite direction from the minus tie-breaks above.
     */
    class PlayerMinusDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.minus, first.minus)
    }

    /**
     * Higher plus-minus first. It is the primary key of the plus-minus chain and also a tie-break
     * in points.
     */
    class PlayerPlusMinusDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.plusMinus, first.plusMinus)
    }

    /**
     * More power-play goals first.
     */
    class PlayerPowerPlayGoalsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.powerPlayGoals, first.powerPlayGoals)
    }

    /**
     * More shorthanded goals first.
     */
    class PlayerShortHandedGoalsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.shortHandedGoals, first.shortHandedGoals)
    }

    /**
     * More winning goals first.
     */
    class PlayerWinningGoalsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.winningGoals, first.winningGoals)
    }

    /**
     * More empty-net goals first. This is the opposite direction from the empty-net tie-break used
     * in the goals chain.
     */
    class PlayerEmptyNetGoalsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.emptyNetGoals, first.emptyNetGoals)
    }

    /**
     * More shots first. It is the primary key of the shots chain.
     */
    class PlayerShotsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.shots, first.shots)
    }

    /**
     * More faceoffs first. It is the primary key of the faceoffs column chain.
     */
    class PlayerFaceOffsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.faceOffs, first.faceOffs)
    }

    /**
     * More faceoffs won first. It is the sort column of the faceoffs category.
     */
    class PlayerFaceOffsWonDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.faceOffsWon, first.faceOffsWon)
    }

    /**
     * More faceoffs lost first.
     */
    class PlayerFaceOffsLostDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.faceOffsLost, first.faceOffsLost)
    }

    /**
     * Higher faceoff percentage first. It is the primary key of the faceoff percentage column.
     */
    class PlayerFaceOffPercentageDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.faceOffPercentage, first.faceOffPercentage)
    }

    /**
     * Higher shot percentage first. It is the primary key of its column chain.
     */
    class PlayerShotPercentageDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.shotPercentage, first.shotPercentage)
    }

    /**
     * Tie-break on faceoff count, larger first, applied after faceoff percentage.
     */
    class PlayerFaceOffsTieBreakDescComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(second.faceOffs, first.faceOffs)
        }
    }

    /**
     * Tie-break on faceoff percentage, larger first, applied after faceoff count.
     */
    class PlayerFaceOffPercentageTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(second.faceOffPercentage, first.faceOffPercentage)
        }
    }

    /**
     * Tie-break on shots, larger first, applied after shot percentage.
     */
    class PlayerShotsTieBreakComparator(private val primary: Comparator<PlayerStats>) : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int {
            val primaryOrder = primary.compare(first, second)
            return if (primaryOrder != 0) primaryOrder else compareValues(second.shots, first.shots)
        }
    }

    /**
     * Higher goals per game first.
     */
    class PlayerGoalsPerGameDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.goalsPerGame, first.goalsPerGame)
    }

    /**
     * Higher assists per game first.
     */
    class PlayerAssistsPerGameDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.assistsPerGame, first.assistsPerGame)
    }

    /**
     * Higher points per game first.
     */
    class PlayerPointsPerGameDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.pointsPerGame, first.pointsPerGame)
    }

    /**
     * More total time on ice first.
     */
    class PlayerTimeOnIceDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.timeOnIce, first.timeOnIce)
    }

    /**
     * More power-play time first.
     */
    class PlayerPowerPlayTimeDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.powerPlayTime, first.powerPlayTime)
    }

    /**
     * More shorthanded time first.
     */
    class PlayerShortHandedTimeDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.shortHandedTime, first.shortHandedTime)
    }

    /**
     * More time on ice per game first. It is the primary key registered under the game-time
     * column.
     */
    class PlayerTimeOnIcePerGameDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.timeOnIcePerGame, first.timeOnIcePerGame)
    }

    /**
     * More time on ice per shift change first.
     */
    class PlayerTimeOnIcePerChangeDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.timeOnIcePerChange, first.timeOnIcePerChange)
    }

    /**
     * More penalty minutes first. This is the opposite direction from the penalty-minutes
     * tie-break in the points chain.
     */
    class PlayerPenaltyMinutesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.penaltyMinutes, first.penaltyMinutes)
    }

    /**
     * More two-minute penalties first.
     */
    class PlayerTwoMinutePenaltiesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.twoMinutePenalties, first.twoMinutePenalties)
    }

    /**
     * More five-minute penalties first.
     */
    class PlayerFiveMinutePenaltiesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.fiveMinutePenalties, first.fiveMinutePenalties)
    }

    /**
     * More ten-minute penalties first.
     */
    class PlayerTenMinutePenaltiesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.tenMinutePenalties, first.tenMinutePenalties)
    }

    /**
     * More twenty-minute penalties first.
     */
    class PlayerTwentyMinutePenaltiesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.twentyMinutePenalties, first.twentyMinutePenalties)
    }

    /**
     * More games first. This is the opposite direction from the numbered games tie-breaks.
     */
    class PlayerGamesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.games, first.games)
    }

    /**
     * Innermost comparator of the points chain, so points decide first and every wrapper only
     * settles its ties.
     */
    class PlayerPointsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.points, first.points)
    }

    /**
     * Innermost comparator of the goals chain.
     */
    class PlayerGoalsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.goals, first.goals)
    }

    /**
     * Innermost comparator of the assists chain.
     */
    class PlayerAssistsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats) =
            compareValues(second.assists, first.assists)
    }

    /**
     * Higher save percentage first.
     */
    class PlayerSavePercentageDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.savePercentage, first.savePercentage)
    }

    /**
     * More shutouts first.
     */
    class PlayerShutoutsDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.shutouts, first.shutouts)
    }

    /**
     * More saves first.
     */
    class PlayerSavesDescComparator : Comparator<PlayerStats> {
        override fun compare(first: PlayerStats, second: PlayerStats): Int =
            compareValues(second.saves, first.saves)
    }
}
