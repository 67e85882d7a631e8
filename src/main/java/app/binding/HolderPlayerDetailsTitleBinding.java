/*
 * Sets a label's text from a PageModel's string resource id. The model is stored in the inherited
 * field, bit 0x1 is marked and a rebind is requested; executeBindings reads titleRes and hands it
 * to a shared adapter for nullable string resources, passing 0 when no model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.PageModel;

public class HolderPlayerDetailsTitleBinding extends PageStateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.appcompat.widget.AppCompatTextView labelView;

  private long mDirtyFlags = -1;

  public HolderPlayerDetailsTitleBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the label at the root, which the base class does not hold, so this class keeps it
    // in labelView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HolderPlayerDetailsTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No views are passed to the base class and no fields are observed.
    super(bindingComponent, root, 0
    );
    this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit inside the 0x3 mask.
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
        // Only this id is consumed; any other returns false.
        if (3 == variableId) {
            setLabel((PageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  public void setLabel(PageModel Label) {
    this.pageModel = Label;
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
    PageModel pageModel = this.pageModel;
    // Stays 0 when pageModel is null, and that 0 is what the adapter receives.
    int pageModelTitleRes = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (pageModel != null) {
          // read pageModel.titleRes
          pageModelTitleRes = pageModel.getTitleRes();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.labelView, pageModelTitleRes);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
