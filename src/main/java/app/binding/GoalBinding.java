/*
 * Holds the nine views of a game card as public final fields, so callers can reach them directly,
 * plus two bindable variables that a subclass reads when it rebinds. The constructor only passes
 * the component, root and local field count to ViewDataBinding and stores each view. It sets no
 * text or images itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamecard.GameCardViewModel;

/**
 * Game card binding with home and away logo and name views, home goals, notification icon, start
 * time, game time and score views. Subclasses rebind these from GameCardViewModel and the image loaders.
 */
public abstract class GoalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeTeamLogo;

  @NonNull
  public final AppCompatTextView homeTeamName;

  @NonNull
  public final AppCompatTextView homeTeamGoals;

  @NonNull
  public final AppCompatImageView awayTeamLogo;

  @NonNull
  public final AppCompatTextView awayTeamName;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final AppCompatTextView gameStartTimeView;

  @NonNull
  public final AppCompatTextView gameTimeView;

  @NonNull
  public final AppCompatTextView scoreView;

  @Bindable
  protected GameCardViewModel gameCardModel;

  @Bindable
  protected ImageLoaders viewState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding. Each view is stored exactly as the subclass mapped it.
   */
  protected GoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView homeTeamLogo, @NonNull AppCompatTextView homeTeamName,
      @NonNull AppCompatTextView homeTeamGoals, @NonNull AppCompatImageView awayTeamLogo,
      @NonNull AppCompatTextView awayTeamName, @NonNull AppCompatImageView notificationIcon,
      @NonNull AppCompatTextView gameStartTimeView, @NonNull AppCompatTextView gameTimeView,
      @NonNull AppCompatTextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamGoals = homeTeamGoals;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.notificationIcon = notificationIcon;
    this.gameStartTimeView = gameStartTimeView;
    this.gameTimeView = gameTimeView;
    this.scoreView = scoreView;
  }
}
