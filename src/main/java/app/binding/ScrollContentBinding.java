/*
 * Declares the base for a scrolling screen with an included content binding. Subclasses implement
 * setSummary for the receipt data.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.purchase.ReceiptViewModel;

abstract public class ScrollContentBinding extends ViewDataBinding {

  @NonNull
  public final ItemBinding contentBinding;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only the scroll view and the included binding are kept. The toolbar and its layout are
   * accepted but not stored in any field.
   */
  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ItemBinding contentBinding,
      Toolbar toolbar, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.scrollView = scrollView;
  }

  public abstract void setSummary(@Nullable ReceiptViewModel summary);

}
