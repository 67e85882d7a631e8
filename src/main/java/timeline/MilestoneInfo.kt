package timeline

import com.caltetra.cytetec.models.Period

/**
 * The period a milestone item marks; null for milestones that belong to no period, such as the
 * end of the game.
 */
data class MilestoneInfo(
    val period: Period?
)
