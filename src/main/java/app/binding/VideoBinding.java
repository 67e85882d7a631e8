/*
 * Holds the views of a goal row with an embedded clip: a title, a play button, a WebView with its
 * container, and two nested detail bindings. It also holds one bindable DetailModel in mGoalEvent.
 * A subclass constructor supplies every view; the content layout, subtitle and divider are taken
 * but not exposed as fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.DetailModel;

/**
 * Base class for the goal row with its video clip. The home and away goal texts are nested bindings for included
 * layouts, not plain views.
 */
public abstract class VideoBinding extends ViewDataBinding {
    public final AbstractItemDetailBinding awayGoalTexts;
    public final AppCompatImageButton playButton;
    public final FrameLayout playerContainer;
    public final AbstractItemDetailBinding homeGoalTexts;
    public final AppCompatTextView titleText;
    public final WebView webView;

    @Bindable
    protected DetailModel mGoalEvent;


    /**
     * The nested bindings arrive as already-built AbstractItemDetailBinding objects, so their own
     * views and variables are reached through awayGoalTexts and homeGoalTexts rather than through
     * this binding.
     */
    protected VideoBinding(Object bindingComponent, View root, int localFieldCount
        , AbstractItemDetailBinding awayGoalTexts
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AbstractItemDetailBinding homeGoalTexts
        , AppCompatImageButton playButton
        , View divider
        , WebView webView
        , FrameLayout playerContainer
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.awayGoalTexts = awayGoalTexts;
        this.playerContainer = playerContainer;
        this.homeGoalTexts = homeGoalTexts;
        this.playButton = playButton;
        this.titleText = titleText;
        this.webView = webView;
    }


}
