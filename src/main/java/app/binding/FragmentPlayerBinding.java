/*
 * Binds a player screen's view model to a loading spinner and two images, on top of the toolbar
 * and list views its parent binding holds. The setters and onChange handlers set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and touches
 * only the views whose mask overlaps them. The three observables read from the view model are
 * registered under local ids 0 to 2, and the view model itself under id 3, so later changes to
 * them come back through onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import player.PlayerViewModel;

public class FragmentPlayerBinding extends ListScreenBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4, 5 and 6 of the bindings array, which the constructor passes to
     * the superclass as the toolbar layout, toolbar and recycler view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.playerDetailsRecyclerView, 6);
    }

    /**
     * Bits: 1 loading flag, 2 logo resource int, 4 header request, 8 view model, 16 uiState, 32
     * full invalidation; the constructor's invalidateAll replaces the starting value with 32.
     */
    private long mDirtyFlags = -1L;
    private final AppCompatImageView mboundView1;
    private final AppCompatImageView mboundView2;
    private final ProgressBar mboundView3;
    private final CoordinatorLayout mboundView0;

    public FragmentPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 are the bound root, two images and progress bar, and 4 to 6 are the
        // id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4, (RecyclerView) bindings[6], (Toolbar) bindings[5], (FrameLayout) bindings[4]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each captured view has its tag cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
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
            // Bit 32 lies inside each of the masks 41, 58 and 60, so a full invalidation refreshes
            // every bound view.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration; true means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return this.onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeCurrentPlayer((ObservableField<ImageRequest>) object, fieldId);
            case 3:
                return this.onChangeViewModel((PlayerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 13 and 25 are handled; any other id returns false so the caller can tell it was
        // not consumed.
        if (13 == variableId) {
            this.setUiState((ImageLoaders) variable);
        } else {
            if (25 != variableId) {
                return false;
            }
            this.setViewState((PlayerViewModel) variable);
        }
        return true;
    }

    private boolean onChangeViewModel(PlayerViewModel viewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other property id returns false and
        // changes no flags.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentPlayer(ObservableField<ImageRequest> currentPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setUiState(ImageLoaders uiState) {
        super.uiState = uiState;
        synchronized (this) {
            // Bit 16 falls inside masks 58 and 60 but not 41, so a new uiState redraws both images
            // and leaves the progress bar alone.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewState(PlayerViewModel viewState) {
        // Registers the new view model under slot 3 in place of the previous one, so its change
        // events reach onChangeViewModel.
        this.updateRegistration(3, viewState);
        super.viewState = viewState;
        synchronized (this) {
            // Bit 8 lies in all three masks, so a new view model makes executeBindings re-read and
            // re-register each of its observables.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ObservableBoolean loadingFlag;
        int countValue;
        ObservableInt count;
        ImageRequest currentPlayerValue;
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock; a change that arrives mid-binding sets
            // fresh bits and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImageLoaders uiState = super.uiState;
        PlayerViewModel viewModel = super.viewState;
        boolean loadingFlagValue = false;

        if ((63L & dirtyFlags) != 0L) {
            // 41 is 32|8|1: a full invalidation, a new view model or a loading change.
            if ((dirtyFlags & 41L) != 0L) {
                loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                }

                // Registering null when the view model is null drops the listener on the old
                // loading flag.
                this.updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    loadingFlagValue = loadingFlag.get();
                }
            }

            countValue = 0;
            // 58 is 32|16|8|2; uiState is included because the image call below also takes it.
            if ((dirtyFlags & 58L) != 0L) {
                count = null;
                if (viewModel != null) {
                    count = viewModel.getLogoResId();
                }

                this.updateRegistration(1, count);
                if (count != null) {
                    countValue = count.get();
                }
            }

            currentPlayerValue = null;
            // 60 is 32|16|8|4, the same shape with the header bit in place of the logo bit.
            if ((dirtyFlags & 60L) != 0L) {
                ObservableField<ImageRequest> currentPlayer = null;
                if (viewModel != null) {
                    currentPlayer = viewModel.getHeader();
                }

                this.updateRegistration(2, currentPlayer);
                if (currentPlayer != null) {
                    currentPlayerValue = currentPlayer.get();
                }
            }
        } else {
            // With no bits set, no view is updated below, so these defaults are never applied.
            countValue = 0;
            currentPlayerValue = null;
        }

        if ((58L & dirtyFlags) != 0L) {
            // Example: if only the loading flag changed, the flags are 1, 1 & 58 is 0, and this
            // image is not touched.
            ImageViewBindings.setResourceImage(this.mboundView1, uiState, countValue);
        }

        if ((60L & dirtyFlags) != 0L) {
            ImageViewBindings.setRequestImage(this.mboundView2, uiState, currentPlayerValue);
        }

        if ((dirtyFlags & 41L) != 0L) {
            // With a null view model loadingFlagValue stays false and the spinner is passed false.
            BindingAdapters.goneUnless(this.mboundView3, loadingFlagValue);
        }
    }
}
