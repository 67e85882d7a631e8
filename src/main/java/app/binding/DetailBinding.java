/*
 * Abstract data binding that holds one bindable LoginItem and no view references. Subclasses
 * supply the views and set the item.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.LoginItem;

public abstract class DetailBinding extends ViewDataBinding {
    @Bindable
    protected LoginItem detail;

    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
