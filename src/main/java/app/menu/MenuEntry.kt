/*
 * Menu rows that can only be made through the factory functions: fixed notifications and
 * season-cards entries, and external link entries built from a MenuRow. Plain entries match on key
 * and title, while links match on title and url.
 */
package app.menu

import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.MenuRow

open class MenuEntry private constructor(
    val key: String,
    val title: String,
    val menuRow: MenuRow?
) : ListItem() {
    override val viewType: Int = R.layout.holder_menu_item

    /**
     * Identity and content use the same check, so a changed title makes a different item rather
     * than an updated one.
     */
    override fun isSameItem(other: ListItem): Boolean = hasSameContent(other)

    override fun hasSameContent(other: ListItem): Boolean =
        other is MenuEntry &&
                key == other.key &&
                title == other.title

    class ExternalLinkEntry constructor(
        titleText: String,
        val url: String,
        menuRow: MenuRow
    ) : MenuEntry(KEY, titleText, menuRow) {

        override fun isSameItem(other: ListItem): Boolean = hasSameContent(other)

        /**
         * All link entries share one key, so they are told apart by title and url; menuRow is not
         * compared.
         */
        override fun hasSameContent(other: ListItem): Boolean =
            other is ExternalLinkEntry &&
                    other.title == title &&
                    other.url == url

        companion object {
            private const val KEY = "external_link"
        }
    }

    companion object {
        const val KEY_NOTIFICATIONS = "notifications"
        const val KEY_SEASON_CARDS = "season_cards"

        /**
         * A null title or url becomes an empty string, so two rows missing both compare as the
         * same entry.
         */
        fun fromMenuRow(menuRow: MenuRow): MenuEntry =
            ExternalLinkEntry(menuRow.title.orEmpty(), menuRow.url.orEmpty(), menuRow)

        fun notificationsEntry(titleText: String): MenuEntry =
            MenuEntry(KEY_NOTIFICATIONS, titleText, null)

        fun seasonCardsEntry(titleText: String): MenuEntry =
            MenuEntry(KEY_SEASON_CARDS, titleText, null)
    }

}
