/*
 * Goalkeeper event row of the game timeline. Its two comparisons split the five constructor values
 * between identity and content, so together they cover every value.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A goalkeeper event (goalie in or out): the game time on the timeline, and beside it the event
 * (primary title) and the goalkeeper (secondary title). Home team events show on the home side,
 * aligned toward the timeline.
 */
class ActionModel(
    val period: String,
    val isHomeEvent: Boolean,
    val timeText: String,
    val primaryActionTitle: String,
    val secondaryActionTitle: String
) : ListItem() {

    override val viewType = R.layout.holder_timeline_event_goalkeeper

    /**
     * Only mirrors isHomeEvent: true for home events, false for away events.
     */
    val showOnEnd: Boolean
        get() = isHomeEvent

    override fun isSameItem(other: ListItem) =
        other is ActionModel && other.timeText == timeText && other.isHomeEvent == isHomeEvent &&
            other.primaryActionTitle == primaryActionTitle

    /**
     * Period and goalkeeper are the values isSameItem leaves out.
     */
    override fun hasSameContent(other: ListItem) =
        other is ActionModel && other.period == period && other.secondaryActionTitle == secondaryActionTitle
}
