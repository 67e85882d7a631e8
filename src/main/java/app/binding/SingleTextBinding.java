/*
 * Gives a single-text layout a bindable ErrorItem, which is null until a subclass sets it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import listitems.ErrorItem;

public abstract class SingleTextBinding extends ViewDataBinding {
  @Bindable
  protected ErrorItem errorState;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
