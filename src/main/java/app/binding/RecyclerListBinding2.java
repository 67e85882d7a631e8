/*
 * Abstract binding base whose only job is to hold the layout's RecyclerView in a public final
 * field, handed in by a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
, RecyclerView recyclerView
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
