/*
 * Timeout row of the game timeline. Its side and line flags are derived from the constructor
 * values.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A team timeout: the game time on the timeline (eventName) and the timeout label on the side of
 * the team that called it (the alternate side for the away team). The line above the row is drawn
 * for every event but the first of its period.
 */
class TimelineModel(
    val period: String,
    val isHomeEvent: Boolean,
    val eventName: String
) : ListItem() {

    override val viewType = R.layout.holder_timeline_timeout

    val isAlternate: Boolean
        get() = !isHomeEvent

    /**
     * False only when period is exactly "first". Any other text draws the line.
     */
    val isIndicatorVisible: Boolean
        get() = period != "first"

    override fun isSameItem(other: ListItem) =
        other is TimelineModel && other.eventName == eventName && other.isHomeEvent == isHomeEvent

    /**
     * Only period is compared, because game time and side already identify the item.
     */
    override fun hasSameContent(other: ListItem) = other is TimelineModel && other.period == period
}
