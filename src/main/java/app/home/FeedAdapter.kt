/*
 * Binds feed rows through the ListItemAdapter base and adds click handling. Large-image and banner
 * rows report taps to their listeners. Tweet rows route URL span taps from their text through a
 * single shared SpanClickHandler, and tweet rows with a video URL get a WebView loaded with a
 * generated HTML video page. Link taps reach onLinkClick only while a listener is set, because
 * setting one attaches the span listener and clearing one, or detaching the adapter, removes it.
 */
package app.home

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItem
import app.ui.views.ListItemAdapter
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient
import app.binding.WebPageBinding
import com.cytetec.tps.R
import com.caltetra.cytetec.models.Ad
import spans.SpanClickHandler
import logging.Logger

class FeedAdapter
constructor(
    imageLoaders: ImageLoaders?,
    private val videoPlayerWebViewClient: VideoWebViewClient,
    private val videoPlayerWebChromeClient: FullscreenChromeClient
) : ListItemAdapter(imageLoaders) {
    private var onLargeImageClick: ((LargeImageItem) -> Unit)? = null
    private var onBannerClick: ((Ad) -> Unit)? = null
    // One instance is shared by every bound tweet row, so its single listener serves all of them.
    private val linkMovementMethod = SpanClickHandler()
    private var onLinkClick: ((String) -> Unit)? = null

    private val spanClickListener = SpanClickHandler.Listener { span ->
        Logger.log("spanClick: %s", span)
        // Other span types are only logged, not forwarded.
        if (span is URLSpan) {
            Logger.log("linkClick: %s", span.url)
            onLinkClick?.invoke(span.url)
        }
    }

    private fun attachLinkHandler() {
        linkMovementMethod.setListener(spanClickListener)
    }

    private fun detachLinkHandler() {
        linkMovementMethod.setListener(null)
    }

    private fun notifyLargeImageClick(data: LargeImageItem, view: View) {
        onLargeImageClick?.invoke(data)
    }

    private fun notifyBannerClick(data: BannerAdItem, view: View) {
        onBannerClick?.invoke(data.bannerAd)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Base binding runs first, so the layout is populated before the listeners below are
        // attached.
        val item = itemAt(position) as ListItem

        // Both the layout id and the type must match; a LargeImageItem reporting another layout
        // gets no click listener.
        if (item.viewType == R.layout.holder_home_large_image_item && item is LargeImageItem) {
            holder.itemView.setOnClickListener {
                notifyLargeImageClick(item, it)
            }
        }
        if (item is BannerAdItem) {
            holder.itemView.setOnClickListener {
                notifyBannerClick(item, it)
            }
        }
        if (item.viewType == R.layout.holder_home_tweet_item && item is TweetItem) {
            // The cast relies on the tweet layout producing a WebPageBinding.
            val itemBinding = holder.binding as WebPageBinding

            itemBinding.urlText.movementMethod = linkMovementMethod

            item.videoUrl?.let { url ->
                itemBinding.webView.webChromeClient = videoPlayerWebChromeClient
                itemBinding.webView.webViewClient = videoPlayerWebViewClient
                // Load from a string
                itemBinding.webView.settings.javaScriptEnabled = true
                itemBinding.webView.settings.domStorageEnabled = true
                // Video items show player controls, while other items autoplay muted; both kinds
                // loop.
                val controlsOrAutoPlay = if (item.isVideo) {
                    "controls"
                } else {
                    "autoplay muted"
                }
                // Attribute values are quoted and escaped so they cannot add markup or scripts.
                val poster = TextUtils.htmlEncode("${item.thumbnail}")
                val source = TextUtils.htmlEncode(url)
                val html = "<html>" +
                    "<body>" +
                    "<video poster=\"$poster\" " +
                    "src=\"" + source + "\" " +
                    controlsOrAutoPlay +
                    " controlslist=nodownload height='100%' playsinline loop type=video/mp4 ></video>" +
                    "</body></html>"
                // Encoding the markup as base64 keeps characters such as '#' or '%' from being
                // read as URL syntax by loadData.
                val data = html.toByteArray(charset = Charsets.UTF_8)
                val base64EncodedData = Base64.encodeToString(data, Base64.NO_PADDING)
                itemBinding.webView.loadData(
                    base64EncodedData,
                    "text/html; charset=utf-8",
                    "base64"
                )
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        detachLinkHandler()
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)

        // Clears the row's click listener so a recycled view does not report taps for the item it
        // showed before.
        holder.itemView.setOnClickListener(null)
        val binding = holder.binding
        if (binding is WebPageBinding) {
            binding.urlText.movementMethod = linkMovementMethod
        }
    }

    fun setOnBannerClick(listener: ((Ad) -> Unit)?) {
        onBannerClick = listener
    }

    fun setOnLargeImageClick(listener: ((LargeImageItem) -> Unit)?) {
        onLargeImageClick = listener
    }

    fun setOnLinkClick(listener: ((String) -> Unit)?) {
        // The span listener is attached or detached first, so it is installed exactly when a
        // callback exists.
        if (listener != null) attachLinkHandler()
        else detachLinkHandler()
        onLinkClick = listener
    }
}
