package article

import app.ui.views.ListItem

import com.cytetec.tps.R

/**
 * Text view item that shows the title of the article.
 */
class TitleItem(private val itemId: Int, val text: CharSequence) : ListItem() {

    override val viewType = R.layout.holder_article_title

    /**
     * Text is the identity key; itemId is compared only for content.
     */
    override fun isSameItem(other: ListItem) = other is TitleItem && other.text == text

    /**
     * A differing itemId alone marks the content as changed.
     */
    override fun hasSameContent(other: ListItem) = other is TitleItem && other.itemId == itemId
}
