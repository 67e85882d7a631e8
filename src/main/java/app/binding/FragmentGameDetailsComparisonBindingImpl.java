/*
 * Binds the comparison tab's banner image from two variables. stats is a GameDetailsViewModel
 * whose playoffsBanner ObservableField is observed in slot 0, and details is the ImageLoaders
 * passed to ImageViewBindings. Either setter, or a change of the banner, sets a bit. Every pass
 * then re-reads the banner, re-registers it, hides the logo when there is no banner value and
 * requests the image. The list view is only mapped here; nothing is bound into it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageViewBindings;
import app.gamedetails.GameDetailsViewModel;

/**
 * The comparison tab (fragment_game_details_comparison): the comparison list and, above it, the
 * playoffs banner of a playoff game, hidden for other games.
 */
public class FragmentGameDetailsComparisonBindingImpl extends FragmentGameDetailsComparisonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No ids: all three views, the root, the logo and the list, are found through layout tags,
     * which is why the array size is 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): stats.playoffsBanner
        flag 1 (0x2L): details
        flag 2 (0x4L): stats
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGameDetailsComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot, used for the playoffs banner.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.listView.setTag(null);
        this.logoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it replaces the initial -1 before the first
                // pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 sets details and 25 sets stats; any other id returns false.
        if (13 == variableId) {
            setDetails((ImageLoaders) variable);
        }
        else if (25 == variableId) {
            setStats((GameDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable ImageLoaders details) {
        // details is not registered as an observable, so only a new value passed in here, through
        // bit 0x2, triggers a rebind.
        this.mDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setStats(@Nullable GameDetailsViewModel stats) {
        // stats itself is not observed; changes inside it reach this binding only through its
        // playoffsBanner field.
        this.mStats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the banner, and only a whole-value change, fieldId 0, marks it dirty.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaders details = mDetails;
        GameDetailsViewModel stats = mStats;
        ObservableField<ImageRequest> banner = null;
        ImageRequest bannerValue = null;
        // 0xf covers all four bits, so every pass re-reads the banner. Example: a new details
        // value sets only 0x2, yet the banner is still fetched from stats and slot 0 is registered
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
            if (stats != null) {
                // read stats.playoffsBanner
                banner = stats.getPlayoffsBanner();
            }
            // With no stats, null is registered, so no banner is observed until stats is set.
            updateRegistration(0, banner);
            if (banner != null) {
                bannerValue = banner.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // bannerValue is null when stats, its banner field or that field's value is missing.
            BindingAdapters.goneIfNull(this.logoView, bannerValue);
            // The loaders and the request are passed on as read, and either one may be null.
            ImageViewBindings.setRequestImage(this.logoView, details, bannerValue);
        }
    }
}
