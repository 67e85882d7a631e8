/*
 * Controls the visibility of a progress bar from a GameDetailsViewModel. setDetails registers the
 * model in observer slot 1, and each binding pass fetches its isLoading() ObservableBoolean,
 * registers that in slot 0 and passes its value to goneUnless. An observed change or a new model
 * each set a dirty bit, and because the pass tests the full mask 0x7, it always re-reads and
 * re-registers the loading flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import com.caltetra.cytetec.presentation.ui.gamedetails.GameDetailsHeaderView;

import app.gamedetails.GameDetailsViewModel;

/**
 * Shows a progress bar only while the details' loadingState is true.
 */
public class FragmentGameDetailsBinding extends GameDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 2 to 5. Slot 0, the root, and slot 1, the progress bar, are found
     * through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gameDetailsAppBarLayout, 2);
        sViewsWithIds.put(R.id.gameDetailsHeaderSpace, 3);
        sViewsWithIds.put(R.id.gameDetailsPager, 4);
        sViewsWithIds.put(R.id.gameDetailsHeader, 5);
    }
    private final CoordinatorLayout mboundView0;
    private final ProgressBar progress;
    /**
     * All bits set at start so the first pass binds the progress view.
     */
    private long mDirtyFlags = -1L;

    public FragmentGameDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGameDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observer slots: 0 for the loading flag and 1 for the model.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[2], (GameDetailsHeaderView) bindings[5], (Space) bindings[3], (ViewPager) bindings[4]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind; the 0x7 mask also covers the details bit 0x2 and
                // the loadingState bit 0x1.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the only accepted variable id; any other id returns false and leaves the model as
        // it was.
        if (25 == variableId) {
            setDetails((GameDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(GameDetailsViewModel Details) {
        // Registering the details in local field 1 means its property changes set bit 0x2 through
        // onChangeDetails.
        updateRegistration(1, Details);
        this.mDetails = Details;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the loading flag from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 25 has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsLoadingState((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDetails((GameDetailsViewModel) object, fieldId);
        }
        // Slots other than 0 and 1 are ignored.
        return false;
    }
    private boolean onChangeDetailsLoadingState(ObservableBoolean DetailsLoadingState, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(GameDetailsViewModel Details, int fieldId) {
        // Only a model-wide change, fieldId 0, sets bit 0x2. Notices about single properties of
        // the model return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailsLoadingState = false;
        ObservableBoolean detailsLoadingState1 = null;
        // Read once, so the whole pass uses a single model.
        GameDetailsViewModel details = mDetails;

        // 0x7 is all three bits, so any pending change leads here. Example: loadingState turns
        // true, onChangeDetailsLoadingState sets 0x1, and this pass re-reads the same flag, keeps
        // it in slot 0 and passes true on.
        if ((dirtyFlags & 0x7L) != 0) {


            // read details.loadingState
            detailsLoadingState1 = (details != null) ? details.isLoading() : null;
            // loadingState is registered in local field 0 each pass, so a new ObservableBoolean
            // from the details replaces the old observer.
            updateRegistration(0, detailsLoadingState1);


            // read details.loadingState.get()
            detailsLoadingState = (detailsLoadingState1 != null) ? detailsLoadingState1.get() : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or a null loading flag leaves detailsLoadingState false, and false is
            // then what goneUnless receives.
            BindingAdapters.goneUnless(this.progress, detailsLoadingState);
        }
    }
}
