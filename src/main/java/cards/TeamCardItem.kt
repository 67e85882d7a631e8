/*
 * Describes one roster row for list diffing, matched by player id and compared by photo model and
 * both texts.
 */
package cards

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * One player of a team roster: photo, number and name, and role. [playerId] opens the player's
 * details.
 */
class TeamCardItem(
    val playerId: String?,
    val logoRequest: ImageRequest,
    val primaryText: String,
    val secondaryText: String
) : ListItem() {

    override val viewType: Int = R.layout.holder_team_player

    override fun isSameItem(other: ListItem): Boolean {
        // Two rows whose playerId is null match each other, because Kotlin's == treats null as
        // equal to null.
        return other is TeamCardItem && other.playerId == playerId
    }

    override fun hasSameContent(other: ListItem): Boolean {
        // Only the image request's model is compared, so requests that differ in other fields
        // still count as the same content.
        return other is TeamCardItem &&
                other.logoRequest.model == logoRequest.model &&
                other.primaryText == primaryText &&
                other.secondaryText == secondaryText
    }
}
