/*
 * Base for a three-text row bound to a ReceiptItem. The constructor stores the first, second and
 * third text views as public final fields. playerModel is the bindable variable a subclass reads
 * to fill them, and this class sets no view content itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.products.ReceiptItem;

public abstract class PlayerRowBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @Bindable
  protected ReceiptItem playerModel;

  protected PlayerRowBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }
}
