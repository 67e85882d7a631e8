/*
 * Home feed row drawn with the large-image layout. For list diffing, isSameItem matches rows by
 * date, title and thumbnail, and hasSameContent compares the item type and url.
 */
package app.home

import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * An item with a large image, a title and a date.
 */
class LargeImageItem(
    val itemType: String,
    val dateText: String,
    val title: String?,
    val thumbnail: String?,
    val url: String?
) : FeedItem() {

    private val layoutRes = R.layout.holder_home_large_image_item

    override fun isSameItem(other: ListItem): Boolean {
        return other is LargeImageItem &&
                dateText == other.dateText &&
                title == other.title &&
                thumbnail == other.thumbnail
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is LargeImageItem &&
                itemType == other.itemType &&
                url == other.url
    }

    override val viewType: Int
        get() = layoutRes
}
