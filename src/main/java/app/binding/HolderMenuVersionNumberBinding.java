/*
 * Shows a menu item's version text in a single text view. Assigning the item marks bit 0x1 and
 * schedules a rebind, and executeBindings copies the item's versionNumberText into the view, or
 * null when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.VersionNumberItem;

public class HolderMenuVersionNumberBinding extends TitleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public HolderMenuVersionNumberBinding(DataBindingComponent bindingComponent, View root) {
    // One slot: the root text view itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HolderMenuVersionNumberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
    );
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind, matched by the 0x3 mask in executeBindings.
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
        // Other ids return false so the caller knows the variable belongs elsewhere.
        if (3 == variableId) {
            setTitle((VersionNumberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  public void setTitle(VersionNumberItem Title) {
    // The item goes into the inherited itemModel field and is not observed, so later changes to it
    // need another setTitle or invalidateAll to show.
    this.itemModel = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Dirty bits are copied and cleared under the lock, so a change made during binding sets fresh
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VersionNumberItem itemModel = this.itemModel;
    java.lang.String itemModelVersionNumberText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (itemModel != null) {
          // read itemModel.versionNumberText
          itemModelVersionNumberText = itemModel.getVersionNumberText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelVersionNumberText);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
