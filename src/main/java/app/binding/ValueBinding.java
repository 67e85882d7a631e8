/*
 * Abstract binding holder with no exposed views and a single bindable PlayerOption, whose setter
 * the concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanlalix.PlayerOption;

public abstract class ValueBinding extends ViewDataBinding {
    @Bindable
    protected PlayerOption mValue;

    /**
     * Passes the local field count straight to the base class; no view references are held at this
     * level.
     */
    protected ValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The bindable field is mValue. It accepts null.
     */
    public abstract void setValue(@Nullable PlayerOption valueModel);
}
