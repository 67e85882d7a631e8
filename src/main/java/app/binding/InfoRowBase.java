/*
 * Declares the bindable base for an info row: four text views for label, value, unit and detail,
 * plus a nullable InfoRowItem that subclasses bind into them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodels.InfoRowItem;

public abstract class InfoRowBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unitView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueView;
  @Bindable
  protected InfoRowItem item;

  /**
   * Views arrive in the order label, value, unit, detail, and each is stored in the field for the
   * same role. localFieldCount is passed straight to ViewDataBinding.
   */
  protected InfoRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelView, AppCompatTextView valueView,
      AppCompatTextView unitView, AppCompatTextView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitView = unitView;
    this.detailView = detailView;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  /**
   * Implementations must mark item dirty and request a rebind.
   */
  public abstract void setItem(@Nullable InfoRowItem item);
}
