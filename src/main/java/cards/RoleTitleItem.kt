/*
 * Gives the list's diffing a header row whose identity is its role group and whose content is its
 * title.
 */
package cards

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * Header above the players of one role group in a team roster, e.g. the goalies.
 */
class RoleTitleItem(val roleGroupId: String, val title: String) : ListItem() {

    override val viewType: Int = R.layout.holder_team_player_role

    override fun isSameItem(other: ListItem): Boolean {
        return other is RoleTitleItem && other.roleGroupId == roleGroupId
    }

    override fun hasSameContent(other: ListItem): Boolean {
        // A new title on the same group id counts as changed content, so the header is rebound in
        // place.
        return other is RoleTitleItem && other.title == title
    }
}
