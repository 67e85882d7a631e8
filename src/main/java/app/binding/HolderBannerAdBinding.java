/*
 * Shows a banner ad image in a list row. setAdItem and setEventHandler store their values in
 * superclass fields, set a dirty bit and request a rebind. executeBindings then reads the ad's
 * image URL and gives it, together with the handler, to setUrlImage for the aspect-ratio image
 * view. A missing item or ad gives a null URL rather than an error.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.home.BannerAdItem;
import com.caltetra.lib.widget.AspectRatioImageView;
import com.caltetra.cytetec.models.Ad;

public class HolderBannerAdBinding extends SimpleContentBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are id-mapped; the two tagged views in slots 0 and 1 are all that mapBindings
     * finds.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final AspectRatioImageView mboundView1;

    public HolderBannerAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderBannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observables are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AspectRatioImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; 1 is the ad item and 2 is the handler.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 sets the ad item and id 13 sets the handler; any other id returns false.
        if (3 == variableId) {
            this.setAdItem((BannerAdItem) variable);
        } else {
            if (13 != variableId) {
                return false;
            }
            this.setEventHandler((ImageLoaders) variable);
        }
        return true;
    }

    public void setAdItem(BannerAdItem adItem) {
        super.content = adItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setEventHandler(ImageLoaders eventHandler) {
        super.uiState = eventHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BannerAdItem adItem = super.content;
        ImageLoaders eventHandler = super.uiState;
        String imageUrl = null;

        // 7 is 1|2|4, so any change to either variable or a full invalidation re-reads the URL.
        if ((7L & dirtyFlags) != 0L) {
            Ad ad = null;
            if (adItem != null) {
                ad = adItem.getBannerAd();
            }

            // A null item or a null ad leaves imageUrl null, which is still passed on below.
            if (ad != null) {
                imageUrl = ad.getImageUrl();
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            // Runs under the same mask as the read above, so the image always gets the handler and
            // URL from this same pass.
            ImageViewBindings.setUrlImage(this.mboundView1, eventHandler, imageUrl);
        }
    }
}
