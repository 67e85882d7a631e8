/*
 * Builds the home screen's list stream for one feed type, chosen from the configured feed
 * definitions. News and both video types combine their repository stream with the admin ad status,
 * so the second element of that status travels along as the ad. Tweets are paired with a null ad
 * instead. Every pair then goes through mapItems, which moves list building to the computation
 * scheduler and inserts a banner before the third item when the ad has an image URL. An error
 * replaces the stream's output with a single ErrorItem list.
 */
package app.home2

import app.admin.AdminService
import app.config.NotificationChannelProvider.HomeViewFeedDefinition
import app.home.BannerAdItem
import app.home.FeedItem
import listitems.ErrorItem
import app.ui.views.ListItem
import com.caltetra.cytetec.models.Ad
import logging.Logger
import io.reactivex.rxkotlin.Flowables
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import news.DateFormatter
import news.NewsRepository
import kotlin.Pair

internal class HomeFeedLoader(
        private val homeFeeds: List<HomeViewFeedDefinition>,
        private val adminService: AdminService,
        private val newsService: NewsRepository,
        private val newsTextFormatter: DateFormatter) {

    fun getFeedForType(feedType: String): Flowable<List<ListItem>> {
        Logger.logDebug("getFeedForType: %s", feedType)
        // Takes the first definition whose type matches. An unknown type gives null, which reaches
        // the else branch.
        val definition = homeFeeds.firstOrNull { it.type == feedType }
        return when (definition?.type) {
            "news" -> {
                // combineLatest emits nothing until both sources have emitted once, then emits
                // again whenever either one changes. A new ad status therefore rebuilds the whole
                // list.
                Flowables.combineLatest(newsService.getTopics(definition.sourcePath), adminService.observeAdStatus()) { items, adStatus ->
                    Pair(adStatus.second, items)
                }
                        .compose(mapItems(FeedItem.createNewsTopicMapper(definition.type, newsTextFormatter)))
                        .onErrorReturn { newsErrorFallback(it) }
            }
            "youtube_videos" -> {
                Flowables.combineLatest(newsService.getYoutubeVideos(definition.sourcePath), adminService.observeAdStatus()) { items, adStatus ->
                    Pair(adStatus.second, items)
                }
                        .compose(mapItems(FeedItem.createYoutubeVideoMapper(definition.type, newsTextFormatter)))
                        .onErrorReturn { youtubeErrorFallback(it) }
            }
            "cytetec_videos" -> {
                Flowables.combineLatest(newsService.getCytetecVideos(definition.sourcePath), adminService.observeAdStatus()) { items, adStatus ->
                    Pair(adStatus.second, items)
                }
                        .compose(mapItems(FeedItem.createCytetecVideoMapper(definition.type, newsTextFormatter)))
                        .onErrorReturn { cytetecVideosErrorFallback(it) }
            }
            "tweets" -> {
                // Tweets never carry a banner: the list is wrapped with a null ad only so it fits
                // the pair type that mapItems expects.
                newsService.getTweets(definition.sourcePath)
                        .map { it.wrapWithoutAd() }
                        .compose(mapItems(FeedItem.createTweetMapper(definition.type, newsTextFormatter)))
                        .onErrorReturn { tweetsErrorFallback(it) }
            }
            else -> {
                Logger.logWarning("Invalid feedType: %s", feedType)
                // Flowable.empty completes without emitting, so the caller receives no list at all
                // rather than an empty list.
                Flowable.empty()
            }
        }
    }

    private fun <T> List<T>.wrapWithoutAd() = Pair<Ad?, List<T>>(null, this)

    /**
     * onErrorReturn emits this one-item list and then completes, so after a failure this feed
     * stops updating. The other three fallbacks behave the same and differ only in their log
     * message.
     */
    private fun newsErrorFallback(error: Throwable): List<ListItem> {
        Logger.logError(error, "Error loading news topics")
        return listOf(ErrorItem.create(error))
    }

    private fun youtubeErrorFallback(error: Throwable): List<ListItem> {
        Logger.logError(error, "Error loading youtube videos")
        return listOf(ErrorItem.create(error))
    }

    private fun cytetecVideosErrorFallback(error: Throwable): List<ListItem> {
        Logger.logError(error, "Error loading cytetec videos")
        return listOf(ErrorItem.create(error))
    }

    private fun tweetsErrorFallback(error: Throwable): List<ListItem> {
        Logger.logError(error, "Error loading tweets")
        return listOf(ErrorItem.create(error))
    }

    /**
     * Shared by all four branches. observeOn makes the list building run on the computation
     * scheduler instead of the thread where the source emitted.
     */
    private fun <T> mapItems(adapterFunc: (T) -> ListItem) = FlowableTransformer<Pair<Ad?, List<T>>, List<ListItem>> { f ->
        f.observeOn(Schedulers.computation()).map { it.buildItems(adapterFunc) }
    }

    /**
     * Example: with five items and an ad with an image URL, the result is item0, item1, banner,
     * item2, item3, item4. With fewer than three items, a null ad or no image URL, no banner is
     * added.
     */
    private fun <T> Pair<Ad?, List<T>>.buildItems(adapterFunc: (T) -> ListItem) = mutableListOf<ListItem>().apply {
        val ad = first
        second.forEachIndexed { position, item ->
            // Add ad after two items
            if (position == 2 && ad?.imageUrl != null) {
                add(BannerAdItem(ad))
            }
            add(item.let(adapterFunc))
        }
    }
}
