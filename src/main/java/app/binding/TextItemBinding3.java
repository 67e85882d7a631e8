/*
 * Base binding that holds only the bindable TitleItem model, written by subclasses, and exposes no
 * views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.TitleItem;

public abstract class TextItemBinding3 extends ViewDataBinding {
  @Bindable
  protected TitleItem mViewModel;

  protected TextItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
