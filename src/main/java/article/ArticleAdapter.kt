/*
 * Binds article rows. Text rows share one SpanClickHandler as their movement method, and web view
 * rows get the injected clients and load their item's URL. Clicks go from the handler to
 * dispatchSpanClick, which forwards only URLSpan URLs to the listener from setLinkClickListener.
 * The handler's listener is cleared when that listener is set to null or the adapter detaches.
 */
package article

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.text.style.URLSpan

import androidx.recyclerview.widget.RecyclerView

import app.binding.SingleTextBinding2
import app.binding.WebViewBinding
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient

import spans.SpanClickHandler

/**
 * ListItemAdapter that notifies interested collaborators when user clicks on a link.
 */
class ArticleAdapter(
        imageLoaders: ImageLoaders?,
        private val webViewClient: VideoWebViewClient,
        private val webChromeClient: FullscreenChromeClient,
) : ListItemAdapter(imageLoaders) {

    private var linkClickListener: ((String) -> Unit)? = null
    /**
     * One handler serves every bound text row, so its single listener covers them all.
     */
    private val spanClickHandler = SpanClickHandler()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val binding = holder.binding) {
            is SingleTextBinding2 -> {
                // Make links clickable
                binding.valueText.movementMethod = spanClickHandler
            }
            is WebViewBinding -> {
                // The item is looked up by position. A row whose item isn't a WebViewItem, or
                // whose url is null, is left unconfigured.
                val listItem = getItems()?.get(position)
                if (listItem is WebViewItem && listItem.url != null) {
                    with(binding.webView) {
                        webChromeClient = this@ArticleAdapter.webChromeClient
                        webViewClient = this@ArticleAdapter.webViewClient
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        loadUrl(listItem.url)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        clearSpanClicks()
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // Detaches the shared handler from the recycled text view.
        if (holder.binding is SingleTextBinding2) {
            holder.binding.valueText.movementMethod = null
        }
    }

    /**
     * Sets user interaction on spans.
     */
    fun setLinkClickListener(listener: ((String) -> Unit)?) {
        // Null clears the handler's listener, so dispatchSpanClick stops being called.
        if (listener != null) {
            registerSpanClicks()
        } else {
            clearSpanClicks()
        }
        linkClickListener = listener
    }

    private fun registerSpanClicks() {
        spanClickHandler.setListener(this::dispatchSpanClick)
    }

    private fun dispatchSpanClick(span: ClickableSpan) {
        if (span !is URLSpan) return

        // Only URLSpans clicks are monitored
        linkClickListener?.invoke(span.url)
    }

    private fun clearSpanClicks() {
        spanClickHandler.setListener(null)
    }
}
