/*
 * Declares a row binding that keeps three text views and an icon divider and holds a bindable row
 * view model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.RowViewModel;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final AppCompatTextView thirdText;

  @Bindable
  protected RowViewModel mRowState;

  /**
   * The divider argument is accepted but not stored; iconDivider is the only divider kept as a
   * field.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, View iconDivider, View divider,
      AppCompatTextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.iconDivider = iconDivider;
    this.thirdText = thirdText;
  }
}
