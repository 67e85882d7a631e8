package timeline

/**
 * Where a goalkeeper change stands in the timeline: the team it belongs to, and its place among the events of
 * its period.
 */
data class GoalKeeperChangesInfo(
    val teamId: String,
    val periodIndex: Int,
    val periodCount: Int
)
