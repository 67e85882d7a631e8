package article

import app.ui.views.ListItem

import com.cytetec.tps.R

/**
 * Item that shows the main image of the article.
 */
class MainImageItem(val imageUrl: String) : ListItem() {

    override val viewType = R.layout.holder_article_main_image

    /**
     * The image URL decides identity; content always matches for another main image.
     */
    override fun isSameItem(other: ListItem) = other is MainImageItem && other.imageUrl == imageUrl

    /**
     * Any two main images count as same content, so a matching URL is never rebound.
     */
    override fun hasSameContent(other: ListItem) = other is MainImageItem
}
