/*
 * Menu row showing the version number text.
 */
package app.menu

import app.ui.views.ListItem
import com.cytetec.tps.R

class VersionNumberItem(val versionNumberText: String) : ListItem() {

    private val layoutRes = R.layout.holder_menu_version_number

    /**
     * Identity follows the text, while hasSameContent accepts any other version item, so only the
     * text tells two of these rows apart.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is VersionNumberItem &&
                other.versionNumberText == versionNumberText
    }

    override fun hasSameContent(other: ListItem): Boolean = other is VersionNumberItem

    override val viewType: Int
        get() = layoutRes
}
