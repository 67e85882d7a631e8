/*
 * A list header row for skater stats whose view type is its layout id; two headers are the same
 * item, and the same content, exactly when their serie strings match.
 */
package ui.playerdetails

import app.ui.views.ListItem
import com.cytetec.tps.R

class SectionHeader(
    private val serie: String
) : ListItem() {

    private val layoutId = R.layout.holder_player_details_row_header

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        return hasSameContent(other)
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is SectionHeader && other.serie == this.serie
    }
}
