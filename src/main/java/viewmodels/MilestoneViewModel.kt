/*
 * Period mark row, identified and compared by its title alone, so a changed title is a different
 * item rather than changed content.
 */
package viewmodels

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A period mark on the timeline (a period starting, the shootout, the end of the game).
 */
class MilestoneViewModel(val title: String) : ListItem() {

    override val viewType = R.layout.holder_timeline_milestone

    override fun isSameItem(other: ListItem) = other is MilestoneViewModel && other.title == title

    override fun hasSameContent(other: ListItem) = isSameItem(other)
}
