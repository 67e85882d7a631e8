/*
 * Builds the home feed's list rows. Each companion factory takes a row type string and a
 * DateFormatter and returns a lambda that turns one model into a LargeImageItem or TweetItem. The
 * lambda stores the type string in every item it makes, and the formatter turns dates and HTML
 * into display text. A caller creates a mapper once and applies it to each model.
 */
package app.home

import app.ui.views.ListItem
import com.cytetec.tps.R
import com.caltetra.cytetec.models.CytetecVideo
import com.caltetra.cytetec.models.NewsTopic
import com.caltetra.cytetec.models.Tweet
import com.caltetra.cytetec.models.YoutubeVideo
import news.DateFormatter

abstract class FeedItem : ListItem() {

    /**
     * Creates mappers that turn feed models into [ListItem]s.
     */
    companion object {

        /**
         * YouTube videos always get a formatted publish date, and their url and thumbnail are
         * passed straight through.
         */
        fun createYoutubeVideoMapper(
            type: String,
            newsTextFormatter: DateFormatter
        ): (YoutubeVideo) -> ListItem = { video ->
            LargeImageItem(
                itemType = type,
                dateText = newsTextFormatter.formatDate(video.publishedAt),
                title = video.title,
                url = video.url,
                thumbnail = video.thumbnailUrl
            )
        }

        /**
         * Scans the tweet's entities once and fills up to four photo slots. Each usable video or
         * gif entity overwrites the video fields, so the last one wins. The result is wrapped with
         * formatted text and a byline in a TweetItem.
         */
        fun createTweetMapper(
            type: String,
            newsTextFormatter: DateFormatter
        ) : (Tweet) -> ListItem = { tweet ->
            val mediaUrls = arrayOfNulls<String>(4)

            // Collect up to four photo urls in order, preferring imageUrl and falling back to url.
            var videoUrl: String? = null
            var thumbnailUrl: String? = null
            var aspectRatio: String? = null
            var isVideo = true
            var pictureCounter = 0
            if (tweet.entities != null && tweet.entities!!.isNotEmpty()) {

                for (entity in tweet.entities!!) {

                    when (entity.type) {
                        "photo" -> {
                            // Photos past the fourth are ignored. A photo with neither url takes
                            // no slot, so the filled slots stay contiguous and the rest of the
                            // four-element array stays null.
                            if (pictureCounter < 4) {
                                val imgUrl = entity.imageUrl ?: entity.url
                                if (imgUrl != null) {
                                    mediaUrls[pictureCounter++] = imgUrl
                                }
                            }
                        }
                        "video", "animated_gif" -> {
                            val width = entity.width.toDouble()
                            val height = entity.height.toDouble()
                            // Entities with a zero width or height are skipped, which also keeps
                            // the division below from producing infinity or NaN.
                            if (width != 0.0 && height != 0.0) {
                                videoUrl = entity.videoUrl
                                thumbnailUrl = entity.thumbnail
                                // Animated gifs are not flagged as video.
                                isVideo = entity.type != "animated_gif"
                                // Kept as text: a 1280 by 720 video gives 1280.0 / 720.0, the
                                // string "1.7777777777777777".
                                aspectRatio = (width / height).toString()
                            }
                        }
                    }
                }
            }

            TweetItem(
                itemType = type,
                id = tweet.id,
                // Opaque #212121, the tweet layout's text colour (home_feed_title_text_color).
                tweetText = newsTextFormatter.parseHtmlWithLinks(tweet.text, 0xFF212121.toInt()),
                publishedText = newsTextFormatter.formatByline(
                    R.string.twitter_id,
                    tweet.publishedAt
                ),
                isVideo = isVideo,
                imageUrls = mediaUrls,
                videoUrl = videoUrl,
                thumbnail = thumbnailUrl,
                aspectRatio = aspectRatio
            )
        }

        /**
         * The arguments are positional in LargeImageItem's order, so thumb becomes thumbnail and
         * uri becomes url. A missing publish date becomes empty date text.
         */
        fun createCytetecVideoMapper(
            type: String,
            newsTextFormatter: DateFormatter
        ): (CytetecVideo) -> ListItem = { video ->
            LargeImageItem(
                type,
                video.publishDate?.let { newsTextFormatter.formatDate(it)} ?: "",
                video.title,
                video.thumb,
                video.uri
            )
        }

        /**
         * A missing publish date becomes empty text. A present title is parsed as HTML and
         * flattened to a plain String, and a null title stays null.
         */
        fun createNewsTopicMapper(
            type: String,
            newsTextFormatter: DateFormatter
        ): (NewsTopic) -> ListItem = { topic ->
            LargeImageItem(
                itemType = type,
                dateText = topic.publishDate?.let { newsTextFormatter.formatDate(it) } ?: "",
                title = topic.title?.let { newsTextFormatter.parseHtml(it).toString() },
                url = topic.url,
                thumbnail = topic.thumbnail
            )
        }
    }
}
