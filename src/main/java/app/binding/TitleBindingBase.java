/*
 * Abstract data binding holding one TextView and a nullable bindable PeriodTitleItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanlalix.PeriodTitleItem;

public abstract class TitleBindingBase extends ViewDataBinding {
  @Nullable
  @Bindable
  protected PeriodTitleItem mTitle;

  @NonNull
  public final TextView titleText;

  /**
   * The messageText parameter is stored as titleText; no other view is passed.
   */
  protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = messageText;
  }
}
