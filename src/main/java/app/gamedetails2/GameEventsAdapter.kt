/*
 * Binds timeline items to list rows and forwards taps to listeners set by the owning screen. Event
 * rows get a whole-row click handler; detail rows with a video binding, a video flag and a URL get
 * their web view wired to the shared clients and loaded, plus a play-button handler. Handlers are
 * cleared when a row is recycled, and while a listener is null, taps do nothing.
 */
package app.gamedetails2

import android.annotation.SuppressLint
import android.view.View
import app.game.viewmodel.ImageLoaders
import app.ui.views.BindingViewHolder
import app.ui.views.ListItemAdapter
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient
import app.binding.VideoBinding
import viewmodels.DetailModel
import items.EventItem
import items.VideoItem

class GameEventsAdapter(
    imageLoaders: ImageLoaders?,
    private val goalEventVideoPlayerWebViewClient: VideoWebViewClient,
    private val goalEventVideoPlayerWebChromeClient: FullscreenChromeClient
) : ListItemAdapter(imageLoaders) {

    private var eventClickListener: ((EventItem) -> Unit)? = null

    private var videoClickListener: ((VideoItem) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // If getItems() is null, data is null and no branch matches, so only the base binding
        // runs.
        val data = getItems()?.get(position)
        when (data) {
            is EventItem -> {
                holder.itemView.setOnClickListener { dispatchEventClick(data, it) }
            }
            is DetailModel -> {
                val binding = holder.binding
                val url = data.url
                if (binding is VideoBinding && data.hasVideo && url != null) {
                    binding.webView.webChromeClient = goalEventVideoPlayerWebChromeClient
                    binding.webView.webViewClient = goalEventVideoPlayerWebViewClient
                    // JavaScript and DOM storage are switched on so the embedded video page can
                    // run its player.
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.settings.domStorageEnabled = true
                    binding.webView.loadUrl(url)
                    // The listener field is read at tap time, so a listener swapped or cleared
                    // later still applies to rows already bound.
                    binding.playButton.setOnClickListener { videoClickListener?.invoke(data) }
                }
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        // Recycled holders are rebound to other items, so stale handlers are removed before reuse.
        holder.itemView.setOnClickListener(null)
        val vh = holder.binding
        if (vh is VideoBinding) {
            vh.playButton.setOnClickListener(null)
        }
    }

    fun setVideoClickListener(listener: ((VideoItem) -> Unit)?) {
        this.videoClickListener = listener
    }

    fun setEventClickListener(listener: ((EventItem) -> Unit)?) {
        this.eventClickListener = listener
    }

    private fun dispatchEventClick(data: EventItem, view: View) {
        eventClickListener?.invoke(data)
    }
}
