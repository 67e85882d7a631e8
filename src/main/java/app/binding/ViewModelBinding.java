/*
 * Abstract binding holder with no exposed views and one bindable SubtitleItem field, which a
 * concrete subclass fills and binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.menu.SubtitleItem;

public abstract class ViewModelBinding extends ViewDataBinding {
    @Bindable
    protected SubtitleItem subtitleItem;

    protected ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
