/*
 * Wraps a layout that is a single root view with no bound values. It accepts an item under
 * variable id 3, and executeBindings only clears the pending flags without touching the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderQualificationLineBinding extends EmptyBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because the single root view is located by its binding tag in slot 0.
   */
  private static final SparseIntArray viewsWithIds = null;

  private long dirtyFlags = -1;

  private final View rootView;

  public HolderQualificationLineBinding(DataBindingComponent bindingComponent, View root) {
    // The layout has exactly one view, so mapBindings is asked for one slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
  }

  private HolderQualificationLineBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootView = (android.view.View) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind bit; no other bit is ever set in this class.
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted. Any other id returns false.
    if (3 == variableId) {
      setItem((app.standings.QualificationLineItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable app.standings.QualificationLineItem Item) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings report false once a pass has run.
      this.dirtyFlags = 0;
    }
  }
}
