package timeline

/**
 * Where a goal stands in the timeline: the scoring team, its place among the events of its
 * period, the running score after it, and whether it counts toward the score (only counted goals
 * get the detailed card with assists and video).
 */
data class GoalInfo(
    val teamId: String,
    val periodIndex: Int,
    val periodCount: Int,
    val homeScore: Int,
    val awayScore: Int,
    val showDetails: Boolean
)
