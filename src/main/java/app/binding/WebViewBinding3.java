/*
 * Declares a binding that exposes the layout's WebView and holds a bindable web-view item for the
 * layout's expressions.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.WebViewItem;

public abstract class WebViewBinding3 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewItem webViewModel;

  /**
   * topLayout is accepted but not stored; only the WebView gets a field.
   */
  protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
