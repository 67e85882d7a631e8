/*
 * Binds an avatar image row. A nullable item supplies an ImageRequest from getAvatarRequest, and a
 * nullable loader style chooses how the request is loaded into the single image view through
 * ImageViewBindings.setRequestImage. Each setter stores its value in an inherited field, sets one
 * dirty bit and requests a rebind. executeBindings rebuilds the request and reloads the image
 * whenever any bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.lib.widget.AspectRatioImageView;

public class HolderFinalsImgBinding extends ProfileBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because both views, the root and the image, are located by their binding tags.
   */
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 item, 0x2 style, 0x4 full rebind set by invalidateAll.
   */
  private long dirtyFlags = -1;

  private final RelativeLayout container;

  private final AspectRatioImageView imageView;

  public HolderFinalsImgBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private HolderFinalsImgBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.imageView = (com.caltetra.lib.widget.AspectRatioImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4L;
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
    // Variable id 3 sets the item and 13 sets the style. Anything else returns false.
    if (3 == variableId) {
      setItem((playoffitems.ProfileViewModel) variable);
    }
    else if (13 == variableId) {
      setStyle((app.game.viewmodel.ImageLoaders) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable playoffitems.ProfileViewModel Item) {
    // The item is kept in the inherited profileViewModel field, which executeBindings reads back.
    this.profileViewModel = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setStyle(@Nullable app.game.viewmodel.ImageLoaders Style) {
    this.gameDay = Style;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots are declared, so there is nothing to route here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.game.viewmodel.ImageRequest profileViewModelGetAvatarRequest = null;
    playoffitems.ProfileViewModel profileViewModel = this.profileViewModel;
    app.game.viewmodel.ImageLoaders style = this.gameDay;

    // 0x7 covers every bit. getAvatarRequest is called again on each pass, and a null item leaves
    // the request null.
    if ((dirtyFlags & 0x7L) != 0) {


            if (profileViewModel != null) {
                // read profileViewModel.getAvatarRequest()
                profileViewModelGetAvatarRequest = profileViewModel.getAvatarRequest();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Request and style always travel together, so changing either one reloads the image.
        app.game.viewmodel.ImageViewBindings.setRequestImage(this.imageView, style, profileViewModelGetAvatarRequest);
    }
  }
}
