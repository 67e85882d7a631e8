/*
 * Penalty row of the game timeline. isPenaltyVisible selects the side and, through isEndAligned,
 * the alignment.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A penalty: the game time on the timeline (title), and beside it the penalty length (label), the
 * penalised player or "team penalty" (detail), the fouled player in parentheses (unit) and the
 * fault (value). Home team penalties show on the home side (isPenaltyVisible), aligned toward the
 * timeline.
 */
class InfoRowItem(
    val period: String,
    val isPenaltyVisible: Boolean,
    val title: String,
    val label: String,
    val detail: String,
    val unit: String,
    val value: String?
) : ListItem() {

    override val viewType = R.layout.holder_timeline_event_penalty

    val isEndAligned: Boolean
        get() = isPenaltyVisible

    /**
     * Game time, side and penalised player identify the penalty. Length, fouled player, fault and
     * period are left to hasSameContent, so a null fault being filled in alters content only.
     */
    override fun isSameItem(other: ListItem) =
        other is InfoRowItem && other.title == title && other.isPenaltyVisible == isPenaltyVisible &&
            other.detail == detail

    override fun hasSameContent(other: ListItem) =
        other is InfoRowItem && other.period == period && other.label == label &&
            other.unit == unit && other.value == value
}
