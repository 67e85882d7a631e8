package article

import app.ui.views.ListItem

import com.cytetec.tps.R

/**
 * Text item that shows the ingress of the article.
 */
class IngressItem(private val itemId: Int, val text: CharSequence) : ListItem() {

    override val viewType = R.layout.holder_article_ingress

    /**
     * Identity is the text and content is the item id, the reverse of what the names suggest.
     */
    override fun isSameItem(other: ListItem) = other is IngressItem && other.text == text

    /**
     * Items with the same text but a different id are rebound as changed content.
     */
    override fun hasSameContent(other: ListItem) = other is IngressItem && other.itemId == itemId
}
