/*
 * Abstract data binding base exposing a close button and a WebView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final WebView webView;

  /**
   * webViewContainer is accepted but not stored; only the button and web view become fields.
   */
  protected WebViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton closeButton, WebView webView, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.webView = webView;
  }
}
