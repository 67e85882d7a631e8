/*
 * List item for an image in the article body. isSameItem matches on width and height, while
 * hasSameContent matches on the image URL.
 */
package article

import app.ui.views.ListItem

import com.cytetec.tps.R

class BodyImageItem(val imageUrl: String, private val width: Int?, private val height: Int?) : ListItem() {
    override val viewType: Int = R.layout.holder_article_body_image

    override fun isSameItem(other: ListItem): Boolean {
        return other is BodyImageItem &&
                other.width == width &&
                other.height == height
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is BodyImageItem &&
                other.imageUrl == imageUrl
    }

}
