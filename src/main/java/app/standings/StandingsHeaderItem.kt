/*
 * Header row for the standings list. isSameItem matches any list item, and content matches any
 * other header.
 */
package app.standings

import app.ui.views.ListItem
import com.cytetec.tps.R

class StandingsHeaderItem : ListItem() {

    override val viewType = R.layout.holder_standings_header

    override fun isSameItem(other: ListItem) = true

    override fun hasSameContent(other: ListItem) = other is StandingsHeaderItem
}
