/*
 * Forwards the fragment's two variables to an included child binding instead of binding views
 * directly. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, pushes only the changed values into navBar, then
 * runs navBar's own pending pass. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * cascade to navBar, so the child is never left stale or without an owner.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.game.viewmodel.ImageLoaders;
import com.cytetec.tps.R;
import payment2.ReceiptState;

/**
 * Binds the payment receipt screen: the included receipt (view_receipt, navBar) shows the receipt
 * state and its QR code through the image loaders, and the done button (submitButton) is wired by
 * the fragment. Dirty bits: 0x1 the included binding, 0x2 teamViewModel, 0x4 playerViewModel,
 * 0x8 invalidate all.
 */
public class FragmentPaymentReceiptBinding extends ActionButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include array has four slots, like the bindings array; view_receipt is included inside
    // slot 1 (contentLayout), and its binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"view_receipt"},
        new int[] {2},
        new int[] {R.layout.view_receipt});
    sViewsWithIds = new SparseIntArray();
    // submitButton carries no expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.submitButton, 3);
  }

  @NonNull
  private final View rootLayout;
  @NonNull
  private final View contentLayout;

  @Nullable
  private ReceiptState mTeamViewModel;
  @Nullable
  private ImageLoaders mPlayerViewModel;

  private long mDirtyFlags = -1L;

  public FragmentPaymentReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[3]
        , (ItemBinding) bindings[2]
        );
    this.rootLayout = (View) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (View) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(this.navBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so a full rebind also redoes the included receipt.
    navBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return navBar.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 18 and 13 are the ids each setter passes to notifyPropertyChanged; any other id returns
    // false, meaning the value was not taken.
    if (18 == variableId) {
      setTeamViewModel((ReceiptState) variable);
    } else if (13 == variableId) {
      setPlayerViewModel((ImageLoaders) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTeamViewModel(@Nullable ReceiptState teamViewModel) {
    this.mTeamViewModel = teamViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setPlayerViewModel(@Nullable ImageLoaders playerViewModel) {
    this.mPlayerViewModel = playerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 on slot 0 marks 0x1; any other pair returns false and schedules nothing.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0xa is 0x2 | 0x8. For example, setPlayerViewModel alone leaves 0x4, which skips this branch
    // and passes only the 0xc test below.
    if ((dirtyFlags & 0xaL) != 0) {
      navBar.setItem(mTeamViewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      navBar.setViewModel(mPlayerViewModel);
    }
    // Runs navBar's pending bindings in this same pass, so the values just pushed reach its views
    // without waiting for the child's own scheduled rebind.
    executeBindingsOn(navBar);
  }
}
