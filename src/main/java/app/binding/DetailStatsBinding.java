/*
 * Holds the four views of a stats row and two bindable inputs, an image-loader object and a
 * game-details view model, which concrete subclasses set through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class DetailStatsBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  public final TextView valueView;

  @Bindable
  protected ImageLoaders mDetails;

  @Bindable
  protected GameDetailsViewModel mStats;

  /**
   * Arguments arrive as title, subtitle, value, icon, unlike the field order, so subclasses must
   * pass the views in that sequence.
   */
  protected DetailStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView valueView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.iconView = iconView;
  }

  public abstract void setDetails(ImageLoaders details);

  public abstract void setStats(GameDetailsViewModel stats);
}
