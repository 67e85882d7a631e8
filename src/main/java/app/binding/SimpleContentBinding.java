/*
 * Abstract data binding with no view fields. It carries a bindable BannerAdItem and a bindable
 * ImageLoaders value for subclasses to set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.BannerAdItem;

public abstract class SimpleContentBinding extends ViewDataBinding {
    @Bindable
    protected BannerAdItem content;
    @Bindable
    protected app.game.viewmodel.ImageLoaders uiState;

    protected SimpleContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
