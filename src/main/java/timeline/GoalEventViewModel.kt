/*
 * One timeline row for the list adapter. Diffing treats rows with the same name and side as the
 * same item, and compares the period and the three labels to decide whether the row must be
 * redrawn.
 */
package timeline

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A goalkeeper change: the game time on the timeline (name), and beside it the "goalie changes"
 * label (title), the goalie coming in (subtitle) and the goalie going out (description). A home
 * team change shows on the left, aligned toward the timeline; the line above the row is drawn for
 * every event but the first of its period.
 */
class GoalEventViewModel(
    val period: String,
    val isLeftAligned: Boolean,
    val name: String,
    val title: String,
    val subtitle: String,
    val description: String
) : ListItem() {

    override val viewType = R.layout.holder_timeline_event_goalkeeperchanges

    val isAlignedEnd: Boolean
        get() = isLeftAligned

    val isDividerVisible: Boolean
        get() = period != "first"

    override fun isSameItem(other: ListItem) =
        other is GoalEventViewModel && other.name == name && other.isLeftAligned == isLeftAligned

    override fun hasSameContent(other: ListItem) =
        other is GoalEventViewModel && other.period == period && other.title == title &&
            other.subtitle == subtitle && other.description == description
}
