/*
 * Concrete data binding for the available products screen: it keeps the base class's RecyclerView
 * and hides or shows a text view according to an ObservableBoolean. setVisible or a change of that
 * observable sets bit 0 of mDirtyFlags and requests a rebind; executeBindings clears the flags and
 * passes the current value to goneIf.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;

public class FragmentProductsAvailableBinding extends ProductsBinding2 {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 2; slot 0 is the root and slot 1 the text
    // view, hence an array of 3.
    sViewsWithIds.put(R.id.productsRecyclerView, 2);
  }

  public FragmentProductsAvailableBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentProductsAvailableBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the visible observable, is tracked as id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind; both bits fall inside the 0x3 mask, so either one updates the
        // text view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the variable id for visible; any other id is left unset and returns false.
    if (12 == variableId) {
      setVisible((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisible(@Nullable androidx.databinding.ObservableBoolean Visible) {
    // Registering local field 0 sends later set() calls on the observable to onChangeVisible.
    updateRegistration(0, Visible);
    this.mVisible = Visible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean visibleBoolean0 = false;
    androidx.databinding.ObservableBoolean visible = mVisible;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null observable counts as false, so goneIf then receives false.
                if (visible != null) {
                    visibleBoolean0 = visible.get();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Shares the 0x3 mask with the read above, so the value passed here is always the one just
        // read.
        com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.mboundView1, visibleBoolean0);
    }
  }
}
