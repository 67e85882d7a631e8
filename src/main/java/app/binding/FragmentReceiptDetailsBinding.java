/*
 * Binds a receipt screen made of a toolbar and a scroll view that hosts an included content
 * binding. The binding binds no values of its own: executeBindings clears its flags and then runs
 * the included binding. hasPendingBindings, invalidateAll and setLifecycleOwner are forwarded to
 * the included binding too. Two local fields are observed, the content binding and a summary, and
 * a change in either sets a dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.purchase.ReceiptViewModel;
import com.cytetec.tps.R;

public class FragmentReceiptDetailsBinding extends ScrollContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five view slots. Slot 1, the scroll view, includes the view_receipt layout, and
    // that layout's binding fills slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1,
            new String[] {"view_receipt"},
            new int[] {2},
            new int[] {R.layout.view_receipt});
    sViewsWithIds = new SparseIntArray();
    // The toolbar layout and the toolbar are found by id into slots 3 and 4.
    sViewsWithIds.put(R.id.toolbarLayout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  @NonNull
  private final CoordinatorLayout rootLayout;
  private long dirtyFlags = -1L;

  public FragmentReceiptDetailsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // The included binding is run from inside this pass, so its views update in the same pass as
    // this screen.
    executeBindingsOn(contentBinding);
  }

      @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
          if (contentBinding.hasPendingBindings()) {
            return true;
          }
          return false;
          }

      @Override
  public void invalidateAll() {
    synchronized (this) {
          // 0x4 is the full-rebind bit. The included binding is invalidated as well because it
          // keeps its own flags.
          dirtyFlags = 0x4L;
        }
    contentBinding.invalidateAll();
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 25 is the only id accepted, and it is handed to setSummary.
    if (25 == variableId) {
      setSummary((ReceiptViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSummary(@Nullable ReceiptViewModel summary) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the content binding and field 1 the summary. Each handler sets bit 0x1 or
    // 0x2 and returns true only for a change reported with field id 0.
    switch (localFieldId) {
      case 0 :
        return onContentChanged((ItemBinding) object, fieldId);
      case 1 :
        return onSummaryChanged((ReceiptViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onContentChanged(ItemBinding ContentBinding, int fieldId) {
    // field id 0 stands for any property of the observed object
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onSummaryChanged(ReceiptViewModel Summary, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

private FragmentReceiptDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Two local fields are declared for observation, and the included binding arrives already
    // created in slot 2.
    super(bindingComponent, root, 2
        , (NestedScrollView) bindings[1]
        , (ItemBinding) bindings[2]
        , (Toolbar) bindings[4]
        , (FrameLayout) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
}
}
