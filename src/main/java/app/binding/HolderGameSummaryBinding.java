package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageViewBindings;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageLoaders;
import com.caltetra.lib.widget.AspectRatioImageView;
import video.VideoThumbnailItem;

/**
 * Game summary row that loads the VideoThumbnailItem's image request into gameImageView, passing the
 * ImageLoaders along to the loader.
 */
public class HolderGameSummaryBinding extends ImageItemBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AspectRatioImageView gameImageView;
    /**
     * Bits are 1 for image, 2 for the ImageLoaders and 4 for a full rebind. -1 keeps the binding
     * pending until the constructor narrows it.
     */
    private long mDirtyFlags = -1;

    public HolderGameSummaryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two slots: 0 is the root layout and 1 the image view. Neither comes from an id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderGameSummaryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        gameImageView = (AspectRatioImageView) bindings[1];
        gameImageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 3 goes to the VideoThumbnailItem and 13 to the ImageLoaders. Other ids return false, and a wrong
        // type throws at the cast.
        if (3 == variableId) {
            this.setViewModel((VideoThumbnailItem) variable);
        } else if (13 == variableId) {
            this.setModel((ImageLoaders) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the VideoThumbnailItem in image, sets bit 1 and notifies under id 3.
     */
    public void setViewModel(@Nullable final VideoThumbnailItem ViewModel) {
        this.image = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Stores the ImageLoaders in model, sets bit 2 and notifies under id 13.
     */
    public void setModel(@Nullable final ImageLoaders Model) {
        this.model = Model;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ImageRequest viewModelImageRequest = null;
        // Snapshot and clear under the lock. A setter that runs after this re-sets its bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VideoThumbnailItem viewModel = this.image;
        final ImageLoaders model = this.model;
        // Mask 7 means a change to either variable or a full rebind reloads the image. A null
        // VideoThumbnailItem sends a null request, and the ImageLoaders is passed as is.
        if ((dirtyFlags & 7L) != 0L && viewModel != null) {
            viewModelImageRequest = viewModel.getImageRequest();
        }
        if ((dirtyFlags & 7L) != 0L) {
            ImageViewBindings.setRequestImage(this.gameImageView, model, viewModelImageRequest);
        }
    }
}
