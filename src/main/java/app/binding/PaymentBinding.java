/*
 * Base binding for the payment screen that exposes only the container and declares the
 * PaymentViewModel field that subclasses assign. The app bar, child container, toolbar and toolbar
 * layout passed in are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import payment.PaymentViewModel;

public abstract class PaymentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected PaymentViewModel mViewModel;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RelativeLayout container,
      RelativeLayout paymentChildFragmentContainer, Toolbar toolbar, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Accepts null, in which case FragmentPaymentMainBinding binds default values.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
