/*
 * Binds an ad row by loading the banner ad's image URL into an aspect-ratio image view, using the
 * image loaders held as the header model. The two setters store their value in inherited fields,
 * set a dirty bit and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, reads the URL through the item and its Ad, and makes one setUrlImage call. Because every
 * bit falls inside the 0x7 mask, any change reloads the image with both current values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetra.cytetec.models.Ad;

import app.home.BannerAdItem;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;

public class HolderCarboxAdBinding extends HeaderStateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.RelativeLayout container;

  private final com.caltetra.lib.widget.AspectRatioImageView adImage;

  /**
   * Bits: 0x1 means the state model was set, 0x2 means the header model was set, and 0x4 means a
   * full invalidation. The 0x7 mask reacts to any of them.
   */
  private long mDirtyFlags = -1;

  public HolderCarboxAdBinding(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the RelativeLayout root goes in 0 and the image view in 1, and with no id map both
    // come from the layout's binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private HolderCarboxAdBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: neither model is observed, so changes inside them show only after a
    // setter call or invalidateAll.
    super(bindingComponent, root, 0
    );
    this.container = (android.widget.RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.adImage = (com.caltetra.lib.widget.AspectRatioImageView) bindings[1];
    this.adImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
        // 3 selects the item and 13 the image loaders, matching the ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setStateModel((BannerAdItem) variable);
        }
        else if (13 == variableId) {
            setHeaderModel((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  @Override
  public void setStateModel(BannerAdItem StateModel) {
    this.mStateModel = StateModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setHeaderModel(ImageLoaders HeaderModel) {
    this.mHeaderModel = HeaderModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
    // bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BannerAdItem stateModel = this.mStateModel;
    ImageLoaders headerModel = this.mHeaderModel;
    java.lang.String stateModelBannerAdImageUrl = null;
    Ad stateModelBannerAd = null;

    // A null item or a null ad leaves the URL null, and that null is still passed to setUrlImage.
    if ((dirtyFlags & 0x7L) != 0) {

        if (stateModel != null) {
          // read stateModel.bannerAd
          stateModelBannerAd = stateModel.getBannerAd();
        }

        if (stateModelBannerAd != null) {
          // read stateModel.bannerAd.imageUrl
          stateModelBannerAdImageUrl = stateModelBannerAd.getImageUrl();
        }
    }
    // For example, setHeaderModel alone leaves 0x2, which passes 0x7, so the same URL is loaded
    // again through the new loaders.
    if ((dirtyFlags & 0x7L) != 0) {
      // The header model is passed as it stands and stays null if it was never set.
      ImageViewBindings.setUrlImage(this.adImage, headerModel, stateModelBannerAdImageUrl);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
