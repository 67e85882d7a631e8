/*
 * Abstract data-binding base for a two-view layout; subclasses set avatarModel and fill the views
 * that the constructor keeps.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gameprefs.TeamFilterViewModel;

/**
 * Exposes the avatar image and the name text, with a TeamFilterViewModel.TeamFilterItem as the bindable
 * avatar model.
 */
public abstract class AvatarTextBinding extends ViewDataBinding {
    public final AppCompatImageView avatarView;
    @Bindable
    protected TeamFilterViewModel.TeamFilterItem avatarModel;

    public final AppCompatTextView nameView;

    /**
     * Both views arrive already found in the inflated layout and are stored as given; the first
     * three arguments go straight to ViewDataBinding.
     */
    protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatarView2, AppCompatTextView nameView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView2;
        this.nameView = nameView2;
    }
}
