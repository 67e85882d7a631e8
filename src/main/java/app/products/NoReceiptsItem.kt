/*
 * List row with no data; every instance equals every other for diffing purposes.
 */
package app.products

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Placeholder row of the purchased tab when the user has bought nothing.
 */
class NoReceiptsItem : ListItem() {

    override val viewType: Int = R.layout.holder_purchased_empty

    /**
     * A list diff always treats an old placeholder and a new one as the same unchanged row, so it
     * is never rebound.
     */
    override fun isSameItem(other: ListItem): Boolean = other is NoReceiptsItem

    override fun hasSameContent(other: ListItem): Boolean = other is NoReceiptsItem
}
