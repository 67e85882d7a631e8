/*
 * Base binding for the standings screen that exposes its RecyclerView and declares the
 * StatsViewModel field, which only a subclass's setViewModel writes, such as
 * FragmentStandingsBinding's.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.stats2.StatsViewModel;

public abstract class StandingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected StatsViewModel mViewModel;

  protected StandingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable StatsViewModel viewModel);
}
