/*
 * Shows the store web page in a WebView with JavaScript and DOM storage turned on, and keeps
 * followed links inside that view. onViewCreated sets up the view, reports a navigation event, and
 * registers a back callback tied to the view lifecycle. That callback steps back through the page
 * history before leaving the screen through the main controller.
 */
package app.products

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ext.componentFromFragment
import app.ui.views.BaseDrawerFragment
import app.ui.views.adjustTopPadding
import com.cytetec.tps.R
import app.binding.WebViewBinding as FragmentWebStoreBinding
import com.caltetra.lib.lifecycle.viewLifecycle

class WebStoreFragment : BaseDrawerFragment() {

    private var binding: FragmentWebStoreBinding by viewLifecycle()

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // The settings are applied before loading starts, so the first page already runs with
        // JavaScript and DOM storage. The client is assigned right after, before any link can be
        // followed.
        binding.webView.loadUrl(getString(R.string.web_store_url))
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // normally you would open the new page here,
                // but we are going to replace it,
                // so it opens inside my webView
                view.loadUrl(request.url.toString())
                return false
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return WebStoreFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_store, container, false)
        binding.root.adjustTopPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView()

        componentFromFragment().screenTracker.sendNavigationEvent(
                WebStoreFragment::class.java,
                "kauppa")

        // Back navigates inside the web view history before leaving the store
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // An index above 0 means an earlier page exists in this view's history. For
                // example, at index 2 after two followed links, back goes to index 1; at index 0
                // the store itself is popped.
                if(binding.webView.copyBackForwardList().currentIndex > 0) {
                    binding.webView.goBack()
                } else {
                    getMainController()?.popBackStack()
                }
            }
        })
    }
}
