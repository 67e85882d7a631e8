/*
 * Both identity and content are the title resource, so two titles with the same resource count as
 * one item. A changed resource shows up as a removal plus an insertion rather than an update.
 */
package ui.playerdetails

import androidx.annotation.StringRes
import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Title above the stats of one serie, e.g. regular season or playoffs.
 */
class PageModel(@StringRes val titleRes: Int) : ListItem() {

    private val layoutId = R.layout.holder_player_details_title

    override val viewType get(): Int {
        return layoutId
    }

    override fun isSameItem(other: ListItem): Boolean {
        return hasSameContent(other)
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is PageModel && other.titleRes == titleRes
    }
}
