package article

import app.ui.views.ListItem

import com.cytetec.tps.R

/**
 * Text item that shows the publishing date of the article.
 */
class DateItem(val dateText: String) : ListItem() {

    override val viewType = R.layout.holder_article_date

    /**
     * Identity and content are both the date text, so any change of text is a new item.
     */
    override fun hasSameContent(other: ListItem) = other is DateItem && other.dateText == dateText

    override fun isSameItem(other: ListItem) = hasSameContent(other)
}
