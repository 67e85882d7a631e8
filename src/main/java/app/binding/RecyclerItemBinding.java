/*
 * Binds a single layout whose root is a RecyclerView, with no variables or observable fields. The
 * public constructor maps the views from the root and hands the RecyclerView to the superclass. It
 * then tags the root and marks everything dirty so a rebind is scheduled. executeBindings only
 * clears the flags, so hasPendingBindings reports false after each pass until invalidateAll runs
 * again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBinding extends GameDetailsEventsBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;

  // 0x1: full rebind requested
  private long dirtyFlags = -1L;

  public RecyclerItemBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap)
    );
  }

  private RecyclerItemBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings
  ) {
    super(
        bindingComponent,
        root,
        0,
        (RecyclerView) bindings[0]
    );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing bound, a pass only resets the flags, under the same lock that
      // hasPendingBindings and invalidateAll use.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
