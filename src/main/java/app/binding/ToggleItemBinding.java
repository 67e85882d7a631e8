/*
 * Abstract data-binding base for a toggleable list row. It exposes one image view and holds a
 * FavoriteTeamItem and the ImageLoaders as bindable inputs, which subclasses set and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import teams.FavoriteTeamSelectionViewModel.FavoriteTeamItem;

public abstract class ToggleItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    @Bindable
    protected FavoriteTeamItem toggleModel;
    @Bindable
    protected ImageLoaders teamModel;

    protected ToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView2;
    }
}
