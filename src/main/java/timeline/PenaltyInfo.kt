package timeline

/**
 * Where a penalty stands in the timeline: the team it belongs to, and its place among the events of
 * its period.
 */
data class PenaltyInfo(
    val teamId: String,
    val periodIndex: Int,
    val periodCount: Int
)
