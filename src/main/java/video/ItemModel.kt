/*
 * Timeline row for a game summary video without a thumbnail, identified by its video url.
 */
package video

import app.ui.views.ListItem
import com.cytetec.tps.R
import items.EventItem

/**
 * The "watch the game summary" row at the top of the timeline, used when the game has a video but
 * no thumbnail; tapping it opens the video.
 */
class ItemModel(override val url: String) : ListItem(), EventItem {

    override val viewType = R.layout.holder_game_default_game_summary

    override fun isSameItem(other: ListItem) = other is ItemModel && other.url == url

    /**
     * Content is the url alone, so it matches exactly when the item does.
     */
    override fun hasSameContent(other: ListItem) = isSameItem(other)
}
