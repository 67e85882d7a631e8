/*
 * Spacer header item for the stats table. Any two instances match as the same item with the same
 * content, so a diff never sees one change.
 */
package app.stats.table

import app.ui.views.ListItem
import com.cytetec.tps.R

class SpaceHeaderRow: app.ui.views.ListItem() {
    private val layoutResId = R.layout.holder_stats_table_header_space
    override val viewType get() = layoutResId
    override fun isSameItem(item: app.ui.views.ListItem): Boolean = item is SpaceHeaderRow
    override fun hasSameContent(item: app.ui.views.ListItem): Boolean = item is SpaceHeaderRow
}
