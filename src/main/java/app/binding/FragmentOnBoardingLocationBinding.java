/*
 * Binds an onboarding permission page to a card made of title, subtitle, image and action views.
 * Each of the three setters stores its value, sets its own dirty bit, announces the change and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. setVariable routes variable ids 2, 13 and 4 to the setters,
 * and invalidateAll sets a separate bit that forces every view to be rebound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;
import com.caltetra.lib.widget.AspectRatioImageView;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import onboarding.OnBoardingPage;

public class FragmentOnBoardingLocationBinding extends PermissionCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // givePermissionButton is found by id into slot 5 of the six mapped views, and that slot
    // becomes footerView.
    sViewsWithIds.put(R.id.givePermissionButton, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * The bits are 0x1 for permission, 0x2 for state, 0x4 for isLoading and 0x8 for a full rebind
   * from invalidateAll. -1L keeps everything pending until the constructor's invalidateAll
   * replaces it with 0x8.
   */
  private long dirtyFlags = -1L;

  public FragmentOnBoardingLocationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setPermission(@Nullable OnBoardingPage permission) {
    this.permission = permission;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setState(@Nullable ImageLoaders state) {
    this.state = state;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable Boolean isLoading) {
    this.isLoading = isLoading;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setter called while views are being
    // updated sets a bit for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnBoardingPage permission = this.permission;
    ImageLoaders state = this.state;
    boolean isLoadingUnboxed = false;
    Boolean isLoading = this.isLoading;
    int permissionActionTextResId = 0;
    int permissionFooterTextResId = 0;
    int permissionImageResId = 0;

    // 0xb is permission, state or a full rebind, and each of these needs the image resource. A
    // state-only change (0x2) still reads the image id from permission but skips the 0x9 text
    // block. When permission is null, every resource id stays 0.
    if ((dirtyFlags & 0xbL) != 0) {
      if ((dirtyFlags & 0x9L) != 0) {
        if(permission != null) {
          permissionActionTextResId = permission.getDescriptionRes();
          permissionFooterTextResId = permission.getTitleRes();
        }
      }

      if(permission != null) {
        permissionImageResId = permission.getImageRes();
      }
    }
    // 0xc is isLoading or a full rebind. safeUnbox turns a null isLoading into false before the
    // value reaches goneUnless.
    if ((dirtyFlags & 0xcL) != 0) {
      isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.goneUnless(this.actionView, isLoadingUnboxed);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // The image gets both the loaders in state and the page's image id, so it is redone when
      // either of them changes.
      ImageViewBindings.setResourceImage(this.imageView, state, permissionImageResId);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // subtitleView receives the description resource and titleView the title resource;
      // footerView is never bound in this pass.
      BindingAdapters.bindNullableStringRes(this.subtitleView, permissionActionTextResId);
      BindingAdapters.bindNullableStringRes(this.titleView, permissionFooterTextResId);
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
          // The value is assigned rather than OR-ed, which drops any pending variable bits, since
          // 0x8 alone already passes every mask in executeBindings.
          dirtyFlags = 0x8L;
        }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setPermission((OnBoardingPage) variable);
    }
    else if (13 == variableId) {
      setState((ImageLoaders) variable);
    }
    else if (4 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

private FragmentOnBoardingLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AspectRatioImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.actionView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
}
