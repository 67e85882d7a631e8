/*
 * Turns the content blocks of a news article into list items for the article screen. loadArticle
 * fetches the article on the IO scheduler and maps each emitted content list through
 * createContent, which picks a builder for each content subclass. Any stream error is replaced by
 * a one-item error list. Blocks that cannot be mapped are logged and dropped.
 */
package app.article

import app.ui.views.BaseViewModel
import app.ui.views.ListItem
import article.BodyImageItem
import article.DateItem
import article.IngressItem
import article.MainImageItem
import article.ParagraphItem
import article.TitleItem
import article.WebViewItem
import com.caltetra.cytetec.models.NewsArticle
import listitems.ErrorItem
import io.reactivex.Flowable
import news.DateFormatter
import news.NewsRepository

class ArticleViewModel(
  private val newsService: NewsRepository,
  private val newsTextFormatter: DateFormatter
) : BaseViewModel() {

  /**
   * mapIndexedNotNull drops blocks that map to null, but each item keeps its index in the input
   * list. For [image, unknown, paragraph], the result has two items and the paragraph gets index
   * 2.
   */
  private fun mapContents(articleContent: List<NewsArticle.Content>): List<ListItem> {
    return articleContent.mapIndexedNotNull { index, content ->
      createContent(index, content)
    }.toList()
  }

  private fun handleStreamError(t: Throwable): List<ListItem> {
    timber.log.Timber.e(t, "Error in Article Stream")
    return listOf(ErrorItem.create(t))
  }

  private fun createDateContent(content: NewsArticle.DateContent): ListItem {
    return DateItem(newsTextFormatter.formatDate(content.dateTime))
  }

  private fun createImageContent(content: NewsArticle.ImageContent): ListItem {
    // Only the exact type "MAIN_IMAGE" yields the featured image, and a missing URL becomes an
    // empty string.
    val isFeaturedImage = content.contentType == "MAIN_IMAGE"
    val url = content.image.url ?: ""
    return if (isFeaturedImage) {
      MainImageItem(url)
    } else {
      BodyImageItem(
        url,
        content.image.originalWidth,
        content.image.originalHeight
      )
    }
  }

  private fun createTextContent(
    index: Int,
    content: NewsArticle.TextContent
  ): ListItem? {
    // Opaque #212121, the article layouts' text colour (home_feed_title_text_color).
    val text = newsTextFormatter
      .toColoredSpannable(content.text.content, 0xFF212121.toInt())

    // Any text type other than these three is logged and yields null, so mapContents leaves it
    // out.
    return when (content.text.type) {
      "paragraph" -> ParagraphItem(index, text)
      "title" -> TitleItem(index, text)
      "subtitle" -> IngressItem(index, text)
      else -> {
        timber.log.Timber.e("Un-supported text content type: %s", content)
        null
      }
    }
  }

  private fun createWebViewContent(content: NewsArticle.WebViewContent): ListItem {
    return WebViewItem(content.articleWebView.url)
  }

  private fun createContent(
    index: Int,
    content: NewsArticle.Content
  ): ListItem? {
    return when (content) {
      is NewsArticle.ImageContent -> createImageContent(content)
      is NewsArticle.DateContent -> createDateContent(content)
      is NewsArticle.WebViewContent -> createWebViewContent(content)
      is NewsArticle.TextContent -> createTextContent(
        index,
        content
      )
      else -> {
        timber.log.Timber.e("Un-implemented article content -type: %s", content)
        null
      }
    }
  }

  fun loadArticle(articleUrl: String): Flowable<List<ListItem>> {
    // onErrorReturn ends the stream after emitting the error list, so no later updates arrive
    // after a failure.
    return newsService.getArticleContent(articleUrl)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .map(this::mapContents)
      .onErrorReturn(this::handleStreamError)
  }
}
