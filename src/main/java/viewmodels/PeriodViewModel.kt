/*
 * Empty-period row, identified and compared only by periodIndex, so two rows with the same index
 * always match in both.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * The "no events" row of a period that ended without events.
 */
class PeriodViewModel(val periodIndex: Int) : ListItem() {

    override val viewType = R.layout.holder_timeline_no_events

    override fun isSameItem(other: ListItem) = other is PeriodViewModel && other.periodIndex == periodIndex

    override fun hasSameContent(other: ListItem) = isSameItem(other)
}
