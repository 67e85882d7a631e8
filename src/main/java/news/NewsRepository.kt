package news

import com.caltetra.cytetec.models.CytetecVideo
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopic
import com.caltetra.cytetec.models.Tweet
import com.caltetra.cytetec.models.YoutubeVideo
import io.reactivex.Flowable as Observable

/**
 * Each call returns a stream of parsed lists; callers receive models only, never the raw response
 * wrappers.
 */
interface NewsRepository {

  fun getTweets(teamId: String): Observable<List<Tweet>>

  fun getTopics(topicsFile: String): Observable<List<NewsTopic>>

  fun getArticleContent(articleUrl: String): Observable<List<NewsArticle.Content>>

  fun getYoutubeVideos(teamId: String): Observable<List<YoutubeVideo>>

  fun getCytetecVideos(videosFile: String): Observable<List<CytetecVideo>>
}
