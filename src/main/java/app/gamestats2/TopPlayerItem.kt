/*
 * A list row compared by two checks: isSameItem matches on the player and team ids, and
 * hasSameContent matches on the shown texts and the image request's model.
 */
package app.gamestats2

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * One of the two players side by side under a comparison title (award owners, top scorers,
 * goalies): the player's picture (request), name (subtitle) and figure (value). A null player id
 * marks a side with no player.
 */
class TopPlayerItem(
    private val playerId: String?,
    private val teamId: String,
    playerName: String,
    statLabel: String,
    playerImage: ImageRequest,
) : ListItem() {

    val subtitle = playerName

    val value = statLabel

    val request = playerImage

    override val viewType = R.layout.holder_before_game_stats_top_player

    override fun isSameItem(item: ListItem): Boolean {
        // Two empty sides (null player id) of the same team count as the same item.
        return item is TopPlayerItem && item.playerId == playerId && item.teamId == teamId
    }

    override fun hasSameContent(item: ListItem): Boolean {
        return item is TopPlayerItem &&
                item.subtitle == subtitle &&
                item.value == value &&
                item.request.model == request.model
    }
}
