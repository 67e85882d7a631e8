/*
 * Declares a base binding with no views of its own and a single bindable DateItem that subclasses
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.DateItem;

public abstract class TextItemBase extends ViewDataBinding {
  @Bindable
  protected DateItem item;

  protected TextItemBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
