/*
 * Declares a binding for a row with a left and a right included slot binding, a centre text and a
 * divider, plus a bindable action model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.ActionModel;

public abstract class DualSlotBinding extends ViewDataBinding {
  @NonNull
  public final SlotBinding leftSlot;

  @NonNull
  public final AppCompatTextView centerText;

  @NonNull
  public final SlotBinding rightSlot;

  @NonNull
  public final View divider;

  @Bindable
  protected ActionModel itemViewModel;

  /**
   * The separator argument is taken but not kept; only the divider view gets a field.
   */
  protected DualSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlotBinding leftSlot, AppCompatTextView centerText, SlotBinding rightSlot, View separator,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSlot = leftSlot;
    this.centerText = centerText;
    this.rightSlot = rightSlot;
    this.divider = divider;
  }
}
