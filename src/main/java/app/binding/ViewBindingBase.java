package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import game.ViewState;
import app.gamecard.GameCardViewModel;

/**
 * Player row binding with nine exposed views and two bindable models, a GameCardViewModel and a
 * ViewState. Each model has its own abstract setter.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView positionText;

  @NonNull
  public final AppCompatImageView flagImage;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView assistsText;

  @Bindable
  protected GameCardViewModel mPlayerModel;

  @Bindable
  protected ViewState mViewModel;

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView nameText, AppCompatTextView positionText,
      AppCompatImageView flagImage, AppCompatTextView numberText, AppCompatImageView icon,
      AppCompatTextView ratingText, AppCompatTextView pointsText, AppCompatTextView assistsText) {
    // All nine views are stored under their parameter names. Subclasses pass them positionally, so
    // reordering the parameters means reordering every caller's arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.positionText = positionText;
    this.flagImage = flagImage;
    this.numberText = numberText;
    this.icon = icon;
    this.ratingText = ratingText;
    this.pointsText = pointsText;
    this.assistsText = assistsText;
  }

  public abstract void setPlayerModel(@Nullable GameCardViewModel playerModel);

  public abstract void setViewModel(@Nullable ViewState viewModel);
}
