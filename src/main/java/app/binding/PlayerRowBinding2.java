/*
 * Abstract binding holder for a player row with four text views and one image view, all exposed as
 * public final fields. It carries two bindable inputs for the concrete subclass to bind: a
 * LineupPlayer in mInfo and an ImageLoaders object in mHeader.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.model.LineupPlayer;
import app.game.viewmodel.ImageLoaders;

public abstract class PlayerRowBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView role;
    @NonNull
    public final AppCompatTextView number;
    @Bindable
    protected LineupPlayer mInfo;
    @Bindable
    protected ImageLoaders mHeader;

    /**
     * icon is the only image view. It is loaded through the image loaders (mHeader), while the other four
     * views are text.
     */
    protected PlayerRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView nameView,
        AppCompatTextView roleView, AppCompatTextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = titleView;
        this.icon = iconView;
        this.name = nameView;
        this.role = roleView;
        this.number = numberView;
    }
}
