/*
 * Binds a team screen whose toggle image reflects a ToggleModel's observable checked flag. The
 * binding watches two things, the model itself in local slot 0 and its checked field in slot 1; a
 * change in either, or setting a new model, sets a dirty bit and schedules a rebind.
 * executeBindings then re-reads model.checked, re-registers that field and passes the Boolean,
 * possibly null, to the toggle image's checked-state binder.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import toggle.ToggleModel;

public class FragmentTeamBinding extends ToggleImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views found by id rather than by binding tag to their slots in the bindings array;
   * slots 0 and 1 are the tagged root and toggle image.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbarLayout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.teamLogoImageView, 4);
    sViewsWithIds.put(R.id.playersRecyclerView, 5);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentTeamBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: root, toggle image and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
    , (com.caltetra.lib.widget.ToggleImageView) bindings[1]
    , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
    , (androidx.appcompat.widget.Toolbar) bindings[3]
    , (android.widget.FrameLayout) bindings[2]
    );
    this.toggleImage.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind; it lies inside the 0x7 mask that executeBindings checks.
        mDirtyFlags = 4;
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
        if (26 == variableId) {
            setToggleModel((ToggleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  @Override
  public void setToggleModel(ToggleModel ToggleModel) {
    // Registering before storing makes the binding listen to the new model and drop its listener
    // on the previous one.
    updateRegistration(0, ToggleModel);
    this.toggleModel = ToggleModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean toggleModelCheckedGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> toggleModelChecked = null;
    ToggleModel toggleModel = this.toggleModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (toggleModel != null) {
          // read toggleModel.checked
          toggleModelChecked = toggleModel.getChecked();
        }
        // Re-registering on every pass follows the field when the model or its checked field
        // object is replaced; passing null drops the old listener.
        updateRegistration(1, toggleModelChecked);

        if (toggleModelChecked != null) {
          // read toggleModel.checked.get()
          toggleModelCheckedGet = toggleModelChecked.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With a null model or a null value the binder receives null.
      com.caltetra.lib.widget.ToggleImageViewKt.bindCheckedState(this.toggleImage, toggleModelCheckedGet);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToggleModel((ToggleModel) object, fieldId);
      case 1 :
        return onChangeToggleModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToggleModel(ToggleModel toggleModel, int fieldId) {
    // Field id 0 means any property of the model changed, which sets bit 0x1 and forces the
    // checked field to be read again.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToggleModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> toggleModelChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
