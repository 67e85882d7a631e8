/*
 * Reads news from a base URL taken from remote config when create is called. Topics and videos are
 * fetched by file name, and articles by their full address.
 */
package app.network2

import com.caltetra.cytetec.models.CytetecVideo
import com.caltetra.cytetec.models.NewsArticle
import com.caltetra.cytetec.models.NewsTopic
import com.google.gson.Gson
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import stats.RemoteConfigServiceImpl

/**
 * The news service: topic lists and video lists as files, and articles at their own addresses.
 */
interface NewsApi {

    @GET("news/{file}")
    fun getNewsTopics(@Path("file") topicsFile: String): Flowable<List<NewsTopic>>

    @GET
    fun getNewsArticle(@Url articleUrl: String): Flowable<NewsArticle>

    @GET("videos/{file}")
    fun getVideos(@Path("file") videosFile: String): Flowable<List<CytetecVideo>>

    companion object {
        fun create(okHttpClient: OkHttpClient, gson: Gson): NewsApi =
            retrofit(okHttpClient, gson, RemoteConfigServiceImpl.setting(RemoteConfigServiceImpl.NEWS_URL))
                .create(NewsApi::class.java)
    }
}
