/*
 * Abstract data binding for a game score layout that exposes five views and holds two bindable
 * values, the colors source and a nullable game score.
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
import playoffitems.GameScoreModel;

public abstract class GameScoreBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatTextView text3;

  @Bindable
  protected ImageLoaders mColors;

  @Nullable
  @Bindable
  protected GameScoreModel mGameScore;

  /**
   * Six views are passed and five kept, by position: titleText to text1, icon to image1,
   * subtitleText to text2, arrow to image2, badgeText to text3; sizeText2 is dropped.
   */
  protected GameScoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView subtitleText,
      AppCompatImageView arrow, AppCompatTextView badgeText, AppCompatTextView sizeText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = titleText;
    this.image1 = icon;
    this.text2 = subtitleText;
    this.image2 = arrow;
    this.text3 = badgeText;
  }
}
