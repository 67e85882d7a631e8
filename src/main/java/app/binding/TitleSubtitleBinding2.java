/*
 * Abstract binding holder for an item with one image view and two text views, bound to a
 * TopPlayerItem and an ImageLoaders object. titleView is the AppCompatImageView, while
 * subtitleView and valueView are text views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamestats2.TopPlayerItem;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView valueView;
    @Bindable
    protected TopPlayerItem topPlayer;
    @Bindable
    protected ImageLoaders imageLoaders;

    protected TitleSubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView titleView, AppCompatTextView subtitleView,
        AppCompatTextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
