/*
 * Abstract base that keeps the list view a concrete binding passes in as a public final field and
 * forwards the component, root and observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the events tab binding: the layout is the timeline list alone, and it has no variables.
 */
public abstract class GameDetailsEventsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected GameDetailsEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
