/*
 * Abstract data binding for a header layout with no exposed views, holding only a nullable
 * bindable EmptyItem for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listitems.EmptyItem;

public abstract class HeaderTextBindingBase extends ViewDataBinding {
  @Nullable
  @Bindable
  protected EmptyItem mItem;

  protected HeaderTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
