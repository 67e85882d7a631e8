/*
 * Declares the bindable subscription view model and two view fields, a title text and a container,
 * for a standings card layout. The state is written through the abstract setStandingsState that a
 * concrete binding supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gameprefs.GameSubscriptionViewModel;

public abstract class StandingsCardBinding extends ViewDataBinding {

  @Bindable
  protected GameSubscriptionViewModel standingsState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  protected StandingsCardBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull ConstraintLayout standingsHeader,
      @NonNull ConstraintLayout standingsBody,
      @NonNull ConstraintLayout standingsFooter,
      @NonNull AppCompatTextView standingsSubtitle,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView standingsIcon,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout standingsDivider
  ) {
    // The container field comes from the seventh view argument, after the icon, not from the
    // earlier constraint layouts, so argument order matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setStandingsState(@Nullable GameSubscriptionViewModel standingsState);
}
