/*
 * Holds the views of a screen with a progress bar, a QR code image, product name and description,
 * price and a slide-to-act control. It also holds the ObtainCouponViewModel and ImageLoaders they
 * bind to, and subclasses implement the two setters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import app.coupon.ObtainCouponViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class ProgressSlideBinding extends ViewDataBinding {
  @Bindable
  protected ObtainCouponViewModel viewModel;

  /**
   * This is the ImageLoaders input; setImageLoaders is the setter declared for this type.
   */
  @Bindable
  protected ImageLoaders actions;

  public final AppCompatImageView closeButton;

  public final AppCompatTextView titleView;

  public final AppCompatTextView productDescriptionView;

  public final ProgressBar progressBar;

  public final AppCompatTextView productNameView;

  public final AppCompatImageView productImageView;

  public final AppCompatImageView qrCodeImageView;

  public final SlideToActView slideToActView;

  public final TextView priceView;

  protected ProgressSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainImage, ConstraintLayout cartItemInfo, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, View separator, ProgressBar progressBar, ConstraintLayout receiptLayout,
      AppCompatTextView receiptSubtitle, AppCompatImageView sideImage, AppCompatImageView statusIcon,
      SlideToActView slideToAct, TextView totalAmount) {
    // Parameters are renamed when stored: mainImage becomes closeButton, primaryText becomes
    // titleView, secondaryText becomes productDescriptionView, receiptSubtitle becomes
    // productNameView, sideImage becomes productImageView, statusIcon becomes qrCodeImageView,
    // slideToAct becomes slideToActView and totalAmount becomes priceView. Image and text
    // arguments are interchangeable by type, so a wrong order still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = mainImage;
    this.titleView = primaryText;
    this.productDescriptionView = secondaryText;
    this.progressBar = progressBar;
    this.productNameView = receiptSubtitle;
    this.productImageView = sideImage;
    this.qrCodeImageView = statusIcon;
    this.slideToActView = slideToAct;
    this.priceView = totalAmount;
  }

  public abstract void setViewModel(ObtainCouponViewModel viewModel);

  public abstract void setImageLoaders(ImageLoaders imageLoaders);
}
