/*
 * Base for a single text view bound to an IngressItem. The view is kept as textView and the item
 * as a bindable field that a subclass sets and reads when rebinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import article.IngressItem;

public abstract class TextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected IngressItem item;

  protected TextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
