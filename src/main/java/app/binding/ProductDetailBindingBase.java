/*
 * Declares the views of the product details screen, including the nested product view binding, and
 * its bindable ProductDetailsViewModel. The concrete binding maps them and implements
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.purchase.ProductDetailsViewModel;

/**
 * Base binding for the product details screen: a toolbar and a scroll view holding the included
 * product view (productView).
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child binding for the included product view, with its own bindable statsModel and image
   * loaders that are set through its own setters.
   */
  @NonNull
  public final MatchDetailBindingBase productView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarLayout;

  @Bindable
  protected ProductDetailsViewModel viewModel;

  protected ProductDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, MatchDetailBindingBase productView, Toolbar toolbar,
      FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.productView = productView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);
}
