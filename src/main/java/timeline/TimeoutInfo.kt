package timeline

/**
 * Where a team timeout stands in the timeline: the team it belongs to, and its place among the events of
 * its period.
 */
data class TimeoutInfo(
    val teamId: String,
    val periodIndex: Int,
    val periodCount: Int
)
