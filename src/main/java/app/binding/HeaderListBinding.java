package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import highlights.PlayerStatItem;

/**
 * Base type for a player stat row with five texts and two images.
 */
public abstract class HeaderListBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatImageView firstImage;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final AppCompatTextView fifthText;

  public final AppCompatImageView secondImage;

  @Bindable
  protected PlayerStatItem playerStatItem;

  @Bindable
  protected ImageLoaders imageLoaders;

  /**
   * dividerView is accepted but not stored.
   */
  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView,
      AppCompatTextView firstText, AppCompatImageView firstImage, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText, AppCompatTextView fifthText,
      AppCompatImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondImage = secondImage;
  }
}
