/*
 * Declares the views of the product view and the two bindable values it reads. The concrete
 * binding fills the views from the bindings it maps and implements the setters, which store the
 * value and schedule a rebind. ProductDetailBindingBase holds one of these as its included
 * productView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.purchase.ProductDetailsViewModel;

/**
 * Base binding for the product view (view_product): the product's image, name, description and
 * price, and the purchase action, bound to a ProductDetailsViewModel.
 */
public abstract class MatchDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView productNameText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * The action: it shows the purchase text and is enabled once the product has loaded.
   */
  @NonNull
  public final AppCompatTextView purchaseText;

  @Bindable
  protected ImageLoaders imageLoaders;

  @Bindable
  protected ProductDetailsViewModel statsModel;

  /**
   * The views arrive already cast, in this parameter order. Four of the five are
   * AppCompatTextView, so a swapped pair would still compile but would bind the wrong view.
   */
  protected MatchDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionText, AppCompatImageView imageView,
      AppCompatTextView productNameText, AppCompatTextView priceText,
      AppCompatTextView purchaseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.productNameText = productNameText;
    this.priceText = priceText;
    this.purchaseText = purchaseText;
  }

  public abstract void setMatchInfo(@Nullable ImageLoaders imageLoaders);

  public abstract void setStatsModel(@Nullable ProductDetailsViewModel statsModel);
}
