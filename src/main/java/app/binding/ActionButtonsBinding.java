/*
 * Declares the action-button layout's binding: it holds the submit button and the included nav-bar
 * binding, and leaves the two view-model setters to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import payment2.ReceiptState;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ItemBinding navBar;

  /**
   * Each view is passed in by the concrete subclass; the super call receives the component, the
   * root and the number of observable listener slots.
   */
  protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ItemBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.navBar = navBar;
  }

  /**
   * The argument may be null.
   */
  public abstract void setPlayerViewModel(@Nullable ImageLoaders playerViewModel);

  /**
   * Like the player setter, this accepts null; what a null does to the views is decided by the
   * implementing class.
   */
  public abstract void setTeamViewModel(@Nullable ReceiptState teamViewModel);
}
