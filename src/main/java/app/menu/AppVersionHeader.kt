/*
 * Menu header list item with an icon, a title and app version text, drawn with the header layout.
 */
package app.menu

import app.ui.views.ListItem
import com.cytetec.tps.R

class AppVersionHeader(
    val iconRes: Int,
    val titleText: String,
    private val appVersionText: String
) : ListItem() {
    /**
     * Identity needs all three fields equal, while hasSameContent below accepts any other header.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is AppVersionHeader &&
                iconRes == other.iconRes &&
                titleText == other.titleText &&
                appVersionText == other.appVersionText
    }

    override fun hasSameContent(other: ListItem): Boolean = other is AppVersionHeader

    override val viewType: Int
        get() = R.layout.holder_menu_header
}
