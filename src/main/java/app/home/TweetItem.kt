/*
 * Home feed row for a tweet, built by FeedItem's tweet mapper. hasSameContent matches on the
 * private tweet id alone, while isSameItem compares every displayed field.
 */
package app.home

import android.text.Spannable
import app.ui.views.ListItem
import com.cytetec.tps.R

/**
 * A tweet with its text, up to four images and an optional video.
 */
class TweetItem(itemType: String,
           private val id: Long,
           val tweetText: Spannable,
           val publishedText: String,
           val imageUrls: Array<String?>,
           val thumbnail: String?,
           val videoUrl: String?,
           val aspectRatio: String?,
           val isVideo: Boolean) : FeedItem() {

    private val layoutRes = R.layout.holder_home_tweet_item

    override fun isSameItem(other: ListItem): Boolean {
        return other is TweetItem &&
                other.tweetText == tweetText &&
                other.publishedText == publishedText &&
                other.imageUrls.contentEquals(imageUrls) &&
                other.videoUrl == videoUrl &&
                other.thumbnail == thumbnail &&
                other.aspectRatio == aspectRatio &&
                other.isVideo == isVideo
    }

    override fun hasSameContent(other: ListItem): Boolean {
        return other is TweetItem && other.id == id
    }


    override val viewType: Int
        get() = layoutRes

    companion object
}
