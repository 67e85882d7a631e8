/*
 * List item carrying a web view row's URL. Items match by URL, and any two WebViewItems count as
 * having the same content.
 */
package article

import app.ui.views.ListItem

import com.cytetec.tps.R

class WebViewItem(val url: String?): ListItem() {
    override val viewType: Int = R.layout.holder_article_web_view

    override fun isSameItem(other: ListItem): Boolean = other is WebViewItem && other.url == url

    override fun hasSameContent(other: ListItem): Boolean = other is WebViewItem
}
