/*
 * A list header row for goalie stats whose view type is its layout id; two headers count as the
 * same item, and as the same content, exactly when their serie strings match.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

class GoalieSectionHeader(
    private val serie: String
) : ListItem() {

    private val layoutId = R.layout.holder_player_details_row_header_goalie

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        return hasSameContent(other)
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is GoalieSectionHeader && other.serie == this.serie
    }
}
