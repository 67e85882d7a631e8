/*
 * Binds one top-player row, an image plus a subtitle and a value text, filled from a TopPlayerItem
 * with an ImageLoaders instance used for the picture. Each setter stores its value in a base
 * field, sets its own dirty bit, notifies observers and requests a rebind. executeBindings then
 * reads the item and writes only the parts whose inputs changed. The bits are 0x1 for the item,
 * 0x2 for the loaders and 0x4 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderBeforeGameStatsTopPlayerBinding extends TitleSubtitleBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout constraintLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HolderBeforeGameStatsTopPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three bound views at 1 to 3; there is no id table,
        // since every mapped view is data-bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderBeforeGameStatsTopPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Clears the mapping tags on the three bound views and the root so that only setRootTag's
        // tag remains.
        titleView.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        subtitleView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.gamestats2.TopPlayerItem viewModel) {
        this.topPlayer = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying property 3 tells observers of this binding that the item changed;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setUiState(@Nullable app.game.viewmodel.ImageLoaders uiState) {
        this.imageLoaders = uiState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The loaders use property 13, the same id setVariable routes to setUiState.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed as a local field, so changes inside an item already set show only
        // after a setter or invalidateAll runs.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.gamestats2.TopPlayerItem) variable);
        }
        else if (13 == variableId) {
            setUiState((app.game.viewmodel.ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set by a setter after this point
            // stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelValue = null;
        app.game.viewmodel.ImageRequest viewModelRequest = null;
        app.gamestats2.TopPlayerItem viewModel = this.topPlayer;
        app.game.viewmodel.ImageLoaders uiState = this.imageLoaders;

        // The 0x7 mask covers all three bits, because the image needs both the item's request and
        // the loaders.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRequest()
                    viewModelRequest = viewModel.getRequest();
                }
                // Text depends only on the item, so the mask is 0x5 (item or full refresh); for
                // example setUiState alone gives 0x2, and 0x2 & 0x5 is 0, so the texts are skipped
                // while the image under 0x7 is still reapplied.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the item or the loaders are null, the null is passed to the adapter as it is.
            app.game.viewmodel.ImageViewBindings.setRequestImage(this.titleView, uiState, viewModelRequest);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the subtitle and value texts are written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, viewModelValue);
        }
    }
}
