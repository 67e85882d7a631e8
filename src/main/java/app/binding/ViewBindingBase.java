/*
 * Base binding for a game state card that stores each of the nine views under the same name as its
 * constructor parameter and keeps the two models in protected fields. Subclasses store the models
 * through their setters, and the getters here only return whatever value was last stored.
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
import app.gamecard.GameCardViewModel;

/**
 * Game state card binding (view_game_state) with nine exposed views and two bindable models, a
 * GameCardViewModel and the ImageLoaders that draw its logos. Each model has its own abstract
 * setter.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView awayTeamLogo;

  @NonNull
  public final AppCompatTextView awayTeamName;

  @NonNull
  public final AppCompatTextView gameStartTimeLabel;

  @NonNull
  public final AppCompatImageView clubLogo;

  @NonNull
  public final AppCompatTextView gameStartTimeText;

  @NonNull
  public final AppCompatImageView homeTeamLogo;

  @NonNull
  public final AppCompatTextView homeTeamName;

  @NonNull
  public final AppCompatTextView scoreView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Both model fields stay null until a subclass setter assigns them, so getGameState and
   * getImageLoader can return null.
   */
  @Bindable
  protected GameCardViewModel gameState;

  @Bindable
  protected ImageLoaders imageLoader;

  /**
   * Parameters arrive in the same order as the field declarations, and each is stored under its
   * own name with none left out.
   */
  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView awayTeamLogo, AppCompatTextView awayTeamName, AppCompatTextView gameStartTimeLabel,
      AppCompatImageView clubLogo, AppCompatTextView gameStartTimeText, AppCompatImageView homeTeamLogo,
      AppCompatTextView homeTeamName, AppCompatTextView scoreView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.gameStartTimeLabel = gameStartTimeLabel;
    this.clubLogo = clubLogo;
    this.gameStartTimeText = gameStartTimeText;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.scoreView = scoreView;
    this.titleText = titleText;
  }

  /**
   * Takes a nullable argument, matching the nullable getter below.
   */
  public abstract void setGameState(@Nullable GameCardViewModel gameState);

  @Nullable
  public GameCardViewModel getGameState() {
    return gameState;
  }

  public abstract void setImageLoader(@Nullable ImageLoaders imageLoader);

  @Nullable
  public ImageLoaders getImageLoader() {
    return imageLoader;
  }
}
