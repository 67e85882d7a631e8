/*
 * Holds the display values for one award-winner row and tells the list whether another item
 * matches it. isSameItem compares what is shown (rank, logo, jersey, name, image model), while
 * hasSameContent compares only the private player and team ids.
 */
package app.gamestats2

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R

class AwardWinnerItem(
    private val playerId: String,
    private val teamId: String,
    val rankText: String,
    val teamLogoResId: Int?,
    val playerJerseyText: String,
    val playerNameText: String,
    val playerImageSource: ImageRequest
) : ListItem() {

    private val layoutId = R.layout.holder_game_stats_award_winner

    override val viewType get(): Int {
        return layoutId
    }

    /**
     * The image is matched by its model alone, so two requests for the same model count as equal.
     */
    override fun isSameItem(item: ListItem): Boolean {
        return item is AwardWinnerItem &&
                item.rankText == rankText &&
                item.teamLogoResId == teamLogoResId &&
                item.playerJerseyText == playerJerseyText &&
                item.playerNameText == playerNameText &&
                item.playerImageSource.model == playerImageSource.model
    }


    override fun hasSameContent(item: ListItem): Boolean {
        return item is AwardWinnerItem &&
                item.playerId == playerId &&
                item.teamId == teamId
    }

}
