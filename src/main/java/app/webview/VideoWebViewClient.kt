/*
 * Keeps the video web view from navigating on its own: each navigation URL is handed to a
 * listener, and a failed main-frame load is replaced with a bundled error page.
 */
package app.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * [VideoWebViewClient] intercepts all navigation requests of the video
 * web view and passes their URLs on to a [UrlListener].
 */
class VideoWebViewClient : WebViewClient() {

    fun interface UrlListener {
        fun onUrlIntercepted(url: String)
    }

    private var listener: UrlListener? = null

    fun setListener(listener: UrlListener?) {
        this.listener = listener
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        if (error == null || request == null) {
            return
        }
        // Errors for subresources such as images or scripts are ignored.
        if (request.isForMainFrame) {
            timber.log.Timber.e("Error loading the video: ${error.errorCode}, ${error.description}")
            view?.loadUrl("file:///android_asset/video_error_message.html")
            view?.invalidate()
        }
    }

    /**
     * Returning true cancels the navigation in every case, so the WebView never follows links
     * itself; without a listener the URL is simply dropped.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request == null) {
            return true
        }
        timber.log.Timber.d("Intercepted request for: ${request.url}")
        listener?.onUrlIntercepted(request.url.toString())
        return true
    }

}
