/*
 * Declares a card layout binding that keeps the title, container and subtitle views and holds a
 * bindable player model for the layout's expressions.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.model.LineupPlayer;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subtitleView;

  @Bindable
  protected LineupPlayer mCardViewModel;

  /**
   * footerView is accepted but not stored, so subclasses and callers can reach only the three
   * final view fields.
   */
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ConstraintLayout container, AppCompatTextView subtitleView,
      AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.subtitleView = subtitleView;
  }
}
