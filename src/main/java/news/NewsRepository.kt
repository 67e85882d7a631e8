/*
 * Declares reactive sources of news data: tweets and YouTube videos for a team, topics and a
 * second video list loaded from a named file, and the content blocks of one article found by URL.
 */
package news

import com.caltetra.cytetec.models.CytetecVideo
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopic
import com.caltetra.cytetec.models.Tweet
import com.caltetra.cytetec.models.YoutubeVideo
import io.reactivex.Flowable

interface NewsRepository {

  fun getTweets(teamId: String): Flowable<List<Tweet>>

  fun getTopics(topicsFile: String): Flowable<List<NewsTopic>>

  fun getArticleContent(articleUrl: String): Flowable<List<NewsArticle.Content>>

  fun getYoutubeVideos(teamId: String): Flowable<List<YoutubeVideo>>

  fun getCytetecVideos(videosFile: String): Flowable<List<CytetecVideo>>
}
