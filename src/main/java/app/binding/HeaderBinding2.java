/*
 * Declares a header binding that keeps the name, number, icon and value views and holds two
 * bindable models for the layout's expressions: an image loader and an award-winner item.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamestats2.AwardWinnerItem;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView numberView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView valueView;

  @Bindable
  protected ImageLoaders playerViewModel;

  @Bindable
  protected AwardWinnerItem teamViewModel;

  /**
   * The Guideline is accepted but not stored, so it is only reachable through the root view.
   */
  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, AppCompatTextView numberView, Guideline guideline,
      AppCompatImageView iconView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.numberView = numberView;
    this.iconView = iconView;
    this.valueView = valueView;
  }
}
