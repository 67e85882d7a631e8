/*
 * Shows one article, fetched by the URL passed in its arguments, as a RecyclerView list whose rows
 * can hold web content. onCreate reads the URL, and onCreateView creates the view model and
 * binding. onViewCreated builds the adapter with its WebView and chrome clients, so the adapter
 * exists before onStart subscribes it to the article stream. Each onStart starts a new load and
 * sets the link listener, and onStop disposes the load and clears the listener.
 */
package app.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.componentFromFragment
import app.ui.views.TallToolbarFragment
import app.ui.views.setTopPaddingOnPreDraw
import app.webview.FullscreenChromeClient
import app.webview.VideoWebViewClient
import article.ArticleAdapter
import com.cytetec.tps.R
import com.caltetra.lib.lifecycle.viewLifecycle
import app.binding.ArticleListBinding
import com.caltetra.cytetec.presentation.MainActivity
import io.reactivex.disposables.Disposable
class ArticleFragment : TallToolbarFragment() {
  private lateinit var viewModel: ArticleViewModel
  private lateinit var articleAdapter: ArticleAdapter
  private var subscription: Disposable? = null
  private lateinit var articleUrl: String
  private var binding: ArticleListBinding by viewLifecycle()

  /**
   * Used by the WebView client: an empty URL is ignored, and any other URL is handed to the main
   * controller if one is returned.
   */
  private fun onUrlClicked(url: String) {
    if (url.isNotEmpty()) {
      getMainController()?.openUrl(url = url)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A fragment built without newInstance has no URL, so creation fails at once with an
    // AssertionError.
    articleUrl =
      arguments?.getString(ARTICLE_URL) ?: throw AssertionError("Missing argument articleUrl")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val component = componentFromFragment()
    val factory = component.viewModelFactory
    viewModel = ViewModelProvider(this, factory)
      .get(ArticleViewModel::class.java)

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_article, container, false
    )
    // Pads the root by the status bar height so the list starts below the status bar.
    binding.root.setTopPaddingOnPreDraw(statusBarHeight)
    return binding.root
  }

  override fun onStart() {
    super.onStart()

    // The article is requested again on every start, because onStop disposes the previous
    // subscription.
    subscription = articleAdapter.diffItems(viewModel.loadArticle(articleUrl))
      .subscribe()

    // Link taps from adapter rows reach the main controller only between onStart and onStop.
    articleAdapter.setLinkClickListener { url ->
      getMainController()?.openUrl(null, url)
    }
  }

  override fun onStop() {
    super.onStop()
    subscription?.dispose()
    articleAdapter.setLinkClickListener(null)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    val videoWebViewClient = VideoWebViewClient().apply {
      setListener(this@ArticleFragment::onUrlClicked)
    }

    // Fullscreen video show and hide requests go to the hosting activity only when it is a
    // MainActivity; otherwise they do nothing.
    val fullscreenChromeClient = FullscreenChromeClient().apply {
      setListener(object : FullscreenChromeClient.CustomViewListener {
        override fun hideCustomView() {
          val listener = activity as? MainActivity
          listener?.exitFullScreenVideo()
        }

        override fun showCustomView(view: View?) {
          val listener = activity as? MainActivity
          listener?.openFullScreenVideo(view)
        }
      })
    }

    articleAdapter = ArticleAdapter(
      lifecycleHelper,
      videoWebViewClient,
      fullscreenChromeClient
    )
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = articleAdapter
  }

  companion object {
    /**
     * Stores the article URL under ARTICLE_URL, where onCreate reads it back.
     */
    fun newInstance(articleUrl: String): Fragment {
      val bundle = Bundle().apply {
        putString(ARTICLE_URL, articleUrl)
      }

      val fragment = ArticleFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}

private const val ARTICLE_URL = "article_url"
