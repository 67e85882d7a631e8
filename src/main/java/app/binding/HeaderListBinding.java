/*
 * Holds the widget references and two bindable inputs for a player stat card, so a subclass can
 * push a PlayerStatItem and an ImageLoaders into the card's text and image views. The subclass
 * passes the inflated views to the constructor, and the ViewDataBinding base schedules and runs
 * the rebinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import highlights.PlayerStatItem;

/**
 * Base type for a player stat card: category, player photo, team logo, stat value and unit, and
 * the player's first and last name.
 */
public abstract class HeaderListBinding extends ViewDataBinding {
  public final AppCompatTextView firstNameView;

  public final AppCompatImageView playerImageView;

  public final AppCompatTextView lastNameView;

  public final AppCompatTextView categoryView;

  public final AppCompatTextView statTextView;

  public final AppCompatTextView statUnitView;

  public final AppCompatImageView logoView;

  @Bindable
  protected PlayerStatItem match;

  @Bindable
  protected ImageLoaders team;

  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView,
      AppCompatTextView firstNameView, AppCompatImageView playerImageView, AppCompatTextView lastNameView,
      AppCompatTextView categoryView, AppCompatTextView statTextView, AppCompatTextView statUnitView,
      AppCompatImageView logoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameView = firstNameView;
    this.playerImageView = playerImageView;
    this.lastNameView = lastNameView;
    this.categoryView = categoryView;
    this.statTextView = statTextView;
    this.statUnitView = statUnitView;
    this.logoView = logoView;
  }
}
