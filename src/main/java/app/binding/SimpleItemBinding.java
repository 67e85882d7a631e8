/*
 * Abstract data-binding base holding two bindable inputs, a BodyImageItem and ImageLoaders, with
 * no views of its own; subclasses keep whatever views their layout needs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import article.BodyImageItem;

public abstract class SimpleItemBinding extends ViewDataBinding {
    @Bindable
    protected BodyImageItem itemModel;
    @Bindable
    protected ImageLoaders teamModel;

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
