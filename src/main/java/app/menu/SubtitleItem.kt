/*
 * Section subtitle row in the menu list.
 */
package app.menu

import app.ui.views.ListItem
import com.cytetec.tps.R

class SubtitleItem(val titleText: String) : ListItem() {
    private val layoutRes = R.layout.holder_menu_subtitle

    /**
     * Both checks compare the title text, so subtitles with the same text count as the same item.
     */
    override fun isSameItem(other: ListItem): Boolean = hasSameContent(other)

    override fun hasSameContent(other: ListItem): Boolean =
        (other is SubtitleItem) &&
                (titleText == other.titleText)

    override val viewType: Int
        get() = layoutRes
}
