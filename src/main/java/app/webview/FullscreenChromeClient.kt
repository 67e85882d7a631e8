package app.webview

import android.view.View
import android.webkit.WebChromeClient

/**
 * The [FullscreenChromeClient] helps implementing the fullscreen
 * presentation of WebView video content by passing the custom view
 * events on to a [CustomViewListener].
 */
class FullscreenChromeClient : WebChromeClient() {

    private var listener: CustomViewListener? = null

    fun setListener(listener: CustomViewListener?) {
        this.listener = listener
    }

    /**
     * The callback is not passed to the listener, and the parent implementation is not called.
     */
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        listener?.showCustomView(view)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        listener?.hideCustomView()
    }

    interface CustomViewListener {
        /**
         * This is fired when the web site calls for a fullscreen view
         */
        fun showCustomView(view: View?)

        /**
         * This is fired when the web site tells the view to be no longer fullscreen
         */
        fun hideCustomView()
    }

}
