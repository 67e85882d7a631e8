package teams

import app.ui.views.ListItem
import com.cytetec.tps.R

class TeamItem(val teamId: String, val name: String?, val logoResId: Int?, val favorite: Boolean) : ListItem() {
    override val viewType: Int = R.layout.holder_team

    /**
     * Items for the same team id share identity even when the favorite state differs.
     */
    override fun isSameItem(other: ListItem): Boolean {
        return other is TeamItem
                && other.teamId == teamId
    }

    /**
     * Name, logo and favorite state must all match; team identity is checked separately in
     * isSameItem.
     */
    override fun hasSameContent(other: ListItem): Boolean {
        return other is TeamItem
                && other.name == name
                && other.logoResId == logoResId
                && other.favorite == favorite
    }
}
