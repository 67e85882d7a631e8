/*
 * Binds a period filter row of four toggle buttons to a PeriodFilterItem. Setting the item stores
 * it, marks bit 0x1 and requests a rebind; executeBindings then reads five booleans from the item
 * and writes one to the first toggle's enabled state and four to the toggles' checked states. The
 * item is not observed, so changes inside it appear only after the item is set again or the
 * binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.PeriodFilterItem;

public class HolderGameStatsPeriodFilterBinding extends ToggleGroupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * All bits set initially, so work is pending before the first pass.
   */
  private long mDirtyFlags = -1;

  public HolderGameStatsPeriodFilterBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root layout at 0 and the four toggles at 1 to 4; no views are looked up by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HolderGameStatsPeriodFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, since the item is held as a plain value rather than an observable.
    super(bindingComponent, root, 0
    , (android.widget.ToggleButton) bindings[4]
    , (android.widget.ToggleButton) bindings[1]
    , (android.widget.ToggleButton) bindings[2]
    , (android.widget.ToggleButton) bindings[3]
    );
    this.firstToggle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondToggle.setTag(null);
    this.thirdToggle.setTag(null);
    this.fourthToggle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind and is covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        // Any other variable id is rejected with false so the caller can tell it was not consumed.
        if (3 == variableId) {
            setToggleState((PeriodFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  public void setToggleState(PeriodFilterItem ToggleState) {
    this.toggleState = ToggleState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PeriodFilterItem toggleState = this.toggleState;
    // These defaults of false are used when the item is null, so every toggle ends up unchecked
    // and the first toggle disabled.
    boolean periodFilterItemFirstPeriod = false;
    boolean periodFilterItemOvertime = false;
    boolean periodFilterItemSecondPeriod = false;
    boolean periodFilterItemShootout = false;
    boolean periodFilterItemThirdPeriod = false;

    if ((dirtyFlags & 0x3L) != 0) {

        if (toggleState != null) {
          // read toggleState.thirdPeriod
          periodFilterItemThirdPeriod = toggleState.getThirdPeriod();
          // read toggleState.firstPeriod
          periodFilterItemFirstPeriod = toggleState.getFirstPeriod();
          // read toggleState.overtime
          periodFilterItemOvertime = toggleState.getOvertime();
          // read toggleState.shootout
          periodFilterItemShootout = toggleState.getShootout();
          // read toggleState.secondPeriod
          periodFilterItemSecondPeriod = toggleState.getSecondPeriod();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstToggle.setEnabled(periodFilterItemShootout);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstToggle, periodFilterItemOvertime);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondToggle, periodFilterItemFirstPeriod);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdToggle, periodFilterItemSecondPeriod);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthToggle, periodFilterItemThirdPeriod);
    }
  }
  /**
   * Nothing is registered for observation, so no field change can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
