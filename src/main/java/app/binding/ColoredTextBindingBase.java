/*
 * Abstract binding whose only state is a nullable bindable DateItem, colorInfo, left for
 * subclasses to set and bind; the constructor just hands its arguments on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import games.list.DateItem;

/**
 * Base binding for a single text whose colour comes from its item; it holds no views of its own.
 */
public abstract class ColoredTextBindingBase extends ViewDataBinding {
    @Nullable
    @Bindable
    protected DateItem colorInfo;

    protected ColoredTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
