/*
 * Binds a list screen layout with seven id-mapped views, which the superclass exposes as fields.
 * It accepts a list view model under variable id 25 and keeps one observable slot whose
 * whole-object changes set bit 0x1. executeBindings only clears the pending flags and does not
 * touch any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class FragmentWelvoTixBinding extends ProgressListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot 1 to 7 in the bindings array. Slot 0, the root, is found by its
   * binding tag.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.seasonCardsRecyclerView, 2);
    viewsWithIds.put(R.id.progressBar, 3);
    viewsWithIds.put(R.id.noCardsContainer, 4);
    viewsWithIds.put(R.id.no_ticket_title, 5);
    viewsWithIds.put(R.id.no_ticket_label, 6);
    viewsWithIds.put(R.id.purchaseTicketsButton, 7);
  }

  /**
   * Starts at -1. The constructor's invalidateAll sets it to 0x2, and onStateChanged adds 0x1.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  public FragmentWelvoTixBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }

  private FragmentWelvoTixBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observable slot, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any id other than 25 returns false.
    if (25 == variableId) {
      setListState((app.welvotix.WelvoTixViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListState(@Nullable app.welvotix.WelvoTixViewModel ListState) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStateChanged((app.welvotix.WelvoTixViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to whole-object notifications (field id 0), by setting bit 0x1 and returning true.
   */
  private boolean onStateChanged(app.welvotix.WelvoTixViewModel State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing every bit makes hasPendingBindings report false after a pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
