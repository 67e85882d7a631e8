/*
 * Gives a game-details comparison screen typed access to its list and logo views and two bindable
 * inputs, an image-loader object and a game-details view model; a concrete subclass supplies the
 * setters and the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class FragmentGameDetailsComparisonBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final AppCompatImageView logoView;

  @Bindable
  protected ImageLoaders mDetails;

  @Bindable
  protected GameDetailsViewModel mStats;

  /**
   * Keeps the list and logo views handed over once the layout has been mapped.
   */
  protected FragmentGameDetailsComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, AppCompatImageView logoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.logoView = logoView;
  }

  public abstract void setDetails(ImageLoaders details);

  public abstract void setStats(GameDetailsViewModel stats);
}
