/*
 * Declares the views of the all-games notification preferences layout and the bindable
 * GamePrefsViewModel. The concrete binding maps the layout, passes the views to the constructor
 * and implements setViewModel. The fields are public and final, so code holding the binding can
 * reach each container, switch and button directly once it is inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gameprefs.GamePrefsViewModel;

/**
 * Base for the all-games notification preferences layout (dialog_fragment_all_notifications): its
 * views with ids and the bindable view model.
 */
public abstract class NotificationSettingsBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allGamesContainer;

  @NonNull
  public final ConstraintLayout favoriteGamesContainer;

  @NonNull
  public final AppCompatTextView favoriteGamesLabel;

  @NonNull
  public final SwitchCompat targetFavoriteGamesSwitch;

  /**
   * gameEndedBtn, gameStartingBtn, goalsBtn and rosterPublishedBtn are typed as ConstraintLayout,
   * not as buttons.
   */
  @NonNull
  public final ConstraintLayout gameEndedBtn;

  @NonNull
  public final ConstraintLayout gameStartingBtn;

  @NonNull
  public final ConstraintLayout goalsBtn;

  @NonNull
  public final AppCompatTextView notifcationsTitle;

  @NonNull
  public final AppCompatTextView notificationsDescription;

  @NonNull
  public final AppCompatImageView notificationsIcon;

  @NonNull
  public final ConstraintLayout rosterPublishedBtn;

  @Nullable
  @Bindable
  protected GamePrefsViewModel viewModel;

  /**
   * Eleven views arrive in this order. Six share the ConstraintLayout type and three the
   * AppCompatTextView type, so the compiler cannot catch a swapped pair of the same type, and the
   * subclass must pass them in exactly this order.
   */
  protected NotificationSettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allGamesContainer, ConstraintLayout favoriteGamesContainer,
      AppCompatTextView favoriteGamesLabel, SwitchCompat targetFavoriteGamesSwitch,
      ConstraintLayout gameEndedBtn, ConstraintLayout gameStartingBtn, ConstraintLayout goalsBtn,
      AppCompatTextView notifcationsTitle, AppCompatTextView notificationsDescription,
      AppCompatImageView notificationsIcon, ConstraintLayout rosterPublishedBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGamesContainer = allGamesContainer;
    this.favoriteGamesContainer = favoriteGamesContainer;
    this.favoriteGamesLabel = favoriteGamesLabel;
    this.targetFavoriteGamesSwitch = targetFavoriteGamesSwitch;
    this.gameEndedBtn = gameEndedBtn;
    this.gameStartingBtn = gameStartingBtn;
    this.goalsBtn = goalsBtn;
    this.notifcationsTitle = notifcationsTitle;
    this.notificationsDescription = notificationsDescription;
    this.notificationsIcon = notificationsIcon;
    this.rosterPublishedBtn = rosterPublishedBtn;
  }

  /**
   * The concrete binding stores the model and schedules a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable GamePrefsViewModel viewModel);
}
