/*
 * Declares the scroll container, the included header binding and the recycler view of a
 * game-details screen, plus their two inputs. The setters are left to LanlaLixBinding, which
 * forwards both inputs to the header.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gamedetails.GameDetailsViewModel;
import app.game.viewmodel.ImageLoaders;

public abstract class LanlaLixBaseBinding extends ViewDataBinding {
  
  @Bindable
  protected GameDetailsViewModel mTeamStats;

  @Bindable
  protected ImageLoaders mViewState;

  /**
   * The three final fields declared below must each be assigned exactly once here; Java allows
   * their declarations to come after the constructor.
   */
  protected LanlaLixBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollContainer, LanlalixHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  public abstract void setTeamStats(GameDetailsViewModel teamStats);

  public abstract void setViewState(ImageLoaders viewState);

  public final NestedScrollView scrollContainer;

  public final LanlalixHeaderBinding header;

  public final RecyclerView recyclerView;

}
