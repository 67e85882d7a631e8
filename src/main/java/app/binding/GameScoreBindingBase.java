package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import scores.GameScoreModel;

/**
 * Score card views plus two bindable variables: the image loaders, and the card model, which may
 * be null.
 */
public abstract class GameScoreBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView badgeText;

  @Bindable
  protected ImageLoaders mViewModel;

  @Nullable
  @Bindable
  protected GameScoreModel mCardModel;

  /**
   * Positional arguments: several share a type, so a misordered call compiles and binds the wrong
   * view.
   */
  protected GameScoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView subtitleText,
      AppCompatImageView arrow, AppCompatTextView badgeText, AppCompatTextView sizeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.arrow = arrow;
    this.badgeText = badgeText;
  }
}
