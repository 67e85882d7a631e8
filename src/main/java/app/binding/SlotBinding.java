/*
 * Abstract data-binding base for a slot layout; its only constructor passes the binding component,
 * root view and observed-field count unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one slot that DualSlotBinding holds on each side of its centre text.
 */
public abstract class SlotBinding extends ViewDataBinding {

  protected SlotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
