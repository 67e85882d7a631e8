/*
 * Exposes the single RecyclerView of a list layout as a final public field, which is how callers
 * reach it through the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView list;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

}
