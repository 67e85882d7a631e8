/*
 * Timeline row for a game summary video with a thumbnail. The url gives its identity and the
 * thumbnail request's model gives its content.
 */
package video

import app.game.viewmodel.ImageRequest
import app.ui.views.ListItem
import com.cytetec.tps.R
import items.EventItem

/**
 * The game summary video shown by its thumbnail at the top of the timeline; tapping it opens the
 * video.
 */
class VideoThumbnailItem(val imageRequest: ImageRequest, override val url: String) : ListItem(), EventItem {

    override val viewType = R.layout.holder_game_summary

    override fun isSameItem(other: ListItem) = other is VideoThumbnailItem && other.url == url

    /**
     * A new thumbnail model for the same url counts as changed content.
     */
    override fun hasSameContent(other: ListItem) =
        other is VideoThumbnailItem && other.imageRequest.model == imageRequest.model
}
