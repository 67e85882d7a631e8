/*
 * Serves news data by pairing each apiGateway fetch with a cache entry in newsStore and then
 * unwrapping the response into the list the interface returns. Every method passes a cache key,
 * the response class, a cache policy, the fetch and a matching expiry predicate from cacheConf to
 * applyCachePolicy. Articles are also reshaped so that header entries come before the body blocks.
 */
package news

import app.cache.CachePolicy
import app.cache.CachedFetcher
import app.cache.ExpiryPredicates
import app.network.CytetecRepository
import com.caltetra.cytetec.models.CytetecVideo
import com.caltetra.cytetec.models.CytetecVideosResponse
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopic
import com.caltetra.cytetec.models.NewsTopicsResponse
import com.caltetra.cytetec.models.Tweet
import com.caltetra.cytetec.models.TweetResponse
import com.caltetra.cytetec.models.YoutubeVideo
import com.caltetra.cytetec.models.YoutubeVideoResponse
import io.reactivex.Flowable

internal class NewsRepositoryImpl(
  private val apiGateway: CytetecRepository,
  private val newsStore: CachedFetcher,
  private val cacheConf: ExpiryPredicates
) : NewsRepository {

  override fun getTweets(teamId: String): Flowable<List<Tweet>> {
    // The fetch Flowable is created on each call and handed over with the key, class, policy and
    // predicate; each emitted response is then mapped to its tweet list.
    return newsStore.applyCachePolicy(
        teamId,
        TweetResponse::class.java,
        CachePolicy.CACHE_FIRST,
        apiGateway.fetchTweets(teamId),
        cacheConf.tweetExpiredPredicate
    ).map(::toTweets)
  }

  override fun getTopics(topicsFile: String): Flowable<List<NewsTopic>> {
    // The cache key is a fixed string, so every topicsFile value uses the same key.
    return newsStore.applyCachePolicy(
        "all_topics",
        NewsTopicsResponse::class.java,
        CachePolicy.CACHE_FIRST,
        apiGateway.fetchNewsTopics(topicsFile),
        cacheConf.newsTopicsExpiredPredicate
    ).map(::toTopics)
  }

  override fun getArticleContent(articleUrl: String): Flowable<List<NewsArticle.Content>> {
    // Articles pass NETWORK_ONLY, whereas every other method here passes CACHE_FIRST; the article
    // URL serves as the key.
    return newsStore.applyCachePolicy(
        articleUrl,
        NewsArticle::class.java,
        CachePolicy.NETWORK_ONLY,
        apiGateway.fetchNewsArticle(articleUrl),
        cacheConf.newsArticleExpiredPredicate
    ).map(::articleToContent)
  }

  override fun getYoutubeVideos(teamId: String): Flowable<List<YoutubeVideo>> {
    // The key is the same teamId used by getTweets, but the response class and predicate differ.
    return newsStore.applyCachePolicy(
        teamId,
        YoutubeVideoResponse::class.java,
        CachePolicy.CACHE_FIRST,
        apiGateway.fetchYoutubeVideos(teamId),
        cacheConf.youtubeVideoExpiredPredicate
    ).map(::toYoutubeVideos)
  }

  override fun getCytetecVideos(videosFile: String): Flowable<List<CytetecVideo>> {
    return newsStore.applyCachePolicy(
        videosFile,
        CytetecVideosResponse::class.java,
        CachePolicy.CACHE_FIRST,
        apiGateway.fetchCytetecVideos(videosFile),
        cacheConf.cytetecVideosExpiredPredicate
    ).map(::toCytetecVideos)
  }

  private fun toCytetecVideos(response: CytetecVideosResponse): List<CytetecVideo> {
    return response.videos
  }

  private fun articleToContent(article: NewsArticle): List<NewsArticle.Content> {
    return buildArticleContent(article)
  }

  private fun toTopics(response: NewsTopicsResponse): List<NewsTopic> {
    return response.topics
  }

  private fun toTweets(response: TweetResponse): List<Tweet> {
    return response.tweets
  }

  private fun toYoutubeVideos(response: YoutubeVideoResponse): List<YoutubeVideo> {
    return response.videos
  }

  /**
   * Builds the entries in a fixed order: main image, date, title, ingress, then the body. For
   * example, an article with a thumb and a title but no date or ingress, whose body holds two text
   * blocks and no image, yields the thumb image, the title, then the two blocks. Any null header
   * field simply drops its entry.
   */
  private fun buildArticleContent(article: NewsArticle): List<NewsArticle.Content> {
    return mutableListOf<NewsArticle.Content>().apply {
      // Use the thumb as main image when the body has no image
      val hasMainImage = article.body.any { it is NewsArticle.ImageContent }
      // The thumb is added only when the body has no ImageContent and the thumb is non-null.
      if (!hasMainImage) article.thumb?.let { thumb ->
        add(NewsArticle.Content.Companion.newMainImageContent(thumb, null, null))
      }
      // Date
      article.publishedDate?.let { date ->
        add(NewsArticle.Content.Companion.newDateContent(date))
      }
      // Title
      article.title?.let { title ->
        add(NewsArticle.Content.Companion.newTitleTextContent(title))
      }
      // Ingress
      article.ingress?.let { ingress ->
        add(NewsArticle.Content.Companion.newIngressTextContent(ingress))
      }

      // Body blocks always come last, unchanged and in their original order.
      addAll(article.body)
    }
  }
}
