/*
 * Abstract base for an in-app web page binding: a WebView with back, close, share and refresh
 * images, a title and URL text, and a progress container, all kept as public fields. Two bindable
 * inputs, an ImageLoaders in state and a TweetItem in webPage, feed subclass binding code.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.home.TweetItem;

public abstract class WebPageBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final AppCompatImageView closeImage;
    public final FrameLayout progressContainer;
    public final AppCompatImageView refreshImage;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView urlText;
    public final WebView webView;

    @Bindable
    protected ImageLoaders state;
    @Bindable
    protected TweetItem webPage;


    /**
     * The icon, header text and divider views come first in the parameter list but are not stored;
     * callers must keep the parameter order exactly, since several parameters share a view type.
     */
    protected WebPageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconImage
        , AppCompatTextView headerText
        , View dividerView
        , AppCompatTextView titleText
        , AppCompatImageView backImage
        , AppCompatImageView closeImage
        , AppCompatImageView shareImage
        , AppCompatImageView refreshImage
        , AppCompatTextView urlText
        , FrameLayout progressContainer
        , WebView webView
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.progressContainer = progressContainer;
        this.refreshImage = refreshImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.urlText = urlText;
        this.webView = webView;
    }


}
