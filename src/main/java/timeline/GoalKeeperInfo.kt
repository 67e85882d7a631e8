package timeline

/**
 * Where a goalkeeper event stands in the timeline: the team it belongs to, and its place among the events of
 * its period.
 */
data class GoalKeeperInfo(
    val teamId: String,
    val periodIndex: Int,
    val periodCount: Int
)
