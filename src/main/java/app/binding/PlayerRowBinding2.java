package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.model.LineupPlayer;
import app.game.viewmodel.ImageLoaders;

/**
 * Base for a lineup player row. The player and the image loaders are separately bindable, so
 * either one can trigger a rebind.
 */
public abstract class PlayerRowBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView roleView;
    @NonNull
    public final AppCompatTextView numberView;
    @Bindable
    protected LineupPlayer lineupPlayer;
    @Bindable
    protected ImageLoaders imageLoaders;

    /**
     * iconView is the only image view. It is loaded through imageLoaders, while the other four
     * views are text.
     */
    protected PlayerRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleView, AppCompatImageView iconView, AppCompatTextView nameView,
        AppCompatTextView roleView, AppCompatTextView numberView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.roleView = roleView;
        this.numberView = numberView;
    }
}
