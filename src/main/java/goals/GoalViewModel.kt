/*
 * Describes one no-goal timeline row for list diffing, with its layout and its period spacing.
 */
package goals

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A goal that does not count toward the score (a missed penalty shot, a goal disallowed after
 * video review): the game time on the timeline (id), and beside it the goal type (title) and the
 * shooter in parentheses (subtitle). isSelf is true for a home team event, whose texts show on the
 * home side; the space above the row is kept for the first event of a period.
 */
class GoalViewModel(
    val period: String,
    val isSelf: Boolean,
    val id: String,
    val title: String,
    val subtitle: String
) : ListItem() {

    override val viewType = R.layout.holder_timeline_event_no_goal

    /**
     * True only for the exact string "first"; any other period, including one with different
     * casing, gets no space.
     */
    val showSpace: Boolean
        get() = period == "first"

    /**
     * Identity is the time, the side and the title together, so a changed shooter on the same
     * event counts as new content rather than a new row.
     */
    override fun isSameItem(other: ListItem) =
        other is GoalViewModel && other.id == id && other.isSelf == isSelf && other.title == title

    override fun hasSameContent(other: ListItem) =
        other is GoalViewModel && other.period == period && other.subtitle == subtitle
}
