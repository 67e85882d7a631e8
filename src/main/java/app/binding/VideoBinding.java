package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import video.DetailModel;

/**
 * Base class for the video layout. The two navigation layouts are nested bindings for included
 * layouts, not plain views.
 */
public abstract class VideoBinding extends ViewDataBinding {
    public final AbstractItemDetailBinding navigationLayout;
    public final AppCompatImageButton previousButton;
    public final FrameLayout playerContainer;
    public final AbstractItemDetailBinding playerNavigationLayout;
    public final AppCompatTextView titleText;
    public final WebView webView;

    @Bindable
    protected DetailModel videoState;


    /**
     * contentLayout, subtitleText and divider are accepted but not stored as fields.
     */
    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , AbstractItemDetailBinding navigationLayout
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AbstractItemDetailBinding playerNavigationLayout
        , AppCompatImageButton previousButton
        , View divider
        , WebView webView
        , FrameLayout playerContainer
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.navigationLayout = navigationLayout;
        this.playerContainer = playerContainer;
        this.playerNavigationLayout = playerNavigationLayout;
        this.previousButton = previousButton;
        this.titleText = titleText;
        this.webView = webView;
    }


}
