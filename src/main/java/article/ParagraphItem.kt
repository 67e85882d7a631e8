package article

import app.ui.views.ListItem

import com.cytetec.tps.R

/**
 * Text item that shows a paragraph of text for the article.
 */
class ParagraphItem(private val itemId: Int, val text: CharSequence) : ListItem() {

    override val viewType = R.layout.holder_article_paragraph

    /**
     * Text decides identity, and itemId decides content equality.
     */
    override fun isSameItem(other: ListItem) = other is ParagraphItem && other.text == text

    /**
     * Equal text with a different itemId is reported as changed content.
     */
    override fun hasSameContent(other: ListItem) = other is ParagraphItem && other.itemId == itemId
}
