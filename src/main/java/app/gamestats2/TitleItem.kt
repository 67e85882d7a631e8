/*
 * Section title row with a string resource and an optional icon, spanning two grid columns.
 */
package app.gamestats2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.views.ListItem
import com.cytetec.tps.R

class TitleItem(
    @StringRes val titleId: Int,
    @DrawableRes val iconResId: Int?,
) : ListItem() {

    private val columnSpan = 2

    private val layoutId = R.layout.holder_game_stats_title

    override val viewType get(): Int {
        return layoutId
    }

    override val spanSize get() = columnSpan

    override fun isSameItem(item: ListItem): Boolean {
        // This delegates to hasSameContent, so both checks compare only titleId, and a changed
        // iconResId alone does not make two items differ.
        return hasSameContent(item)
    }

    override fun hasSameContent(item: ListItem): Boolean {
        return item is TitleItem && item.titleId == titleId
    }

}
