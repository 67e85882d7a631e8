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

/**
 * Base type for a layout with images, texts, a progress bar and a slide control, bound to a view
 * model and image loaders.
 */
public abstract class ProgressSlideBinding extends ViewDataBinding {
  @Bindable
  protected ObtainCouponViewModel viewModel;

  @Bindable
  protected ImageLoaders mImageLoaders;

  public final AppCompatImageView mainImage;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final ProgressBar progressBar;

  public final AppCompatTextView receiptSubtitle;

  public final AppCompatImageView sideImage;

  public final AppCompatImageView statusIcon;

  public final SlideToActView slideToAct;

  public final TextView totalAmount;

  /**
   * cartItemInfo, separator and receiptLayout are accepted but not stored, so no field exposes
   * them.
   */
  protected ProgressSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mainImage, ConstraintLayout cartItemInfo, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, View separator, ProgressBar progressBar, ConstraintLayout receiptLayout,
      AppCompatTextView receiptSubtitle, AppCompatImageView sideImage, AppCompatImageView statusIcon,
      SlideToActView slideToAct, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.progressBar = progressBar;
    this.receiptSubtitle = receiptSubtitle;
    this.sideImage = sideImage;
    this.statusIcon = statusIcon;
    this.slideToAct = slideToAct;
    this.totalAmount = totalAmount;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setViewModel(ObtainCouponViewModel viewModel);

  public abstract void setImageLoaders(ImageLoaders imageLoaders);
}
