/*
 * Binds a layout holding a fragment container and a bottom navigation view, and hands both views
 * to the base binding's constructor. mapBindings walks the root into a three-slot array using
 * sViewsWithIds: the root at 0, the container at 1 and the navigation view at 2. The constructor
 * casts each slot by position and calls invalidateAll to queue the first pass. A MainViewModel
 * field change only raises a dirty bit, and executeBindings just clears the flags, because no view
 * value here is read from bound data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.main.MainViewModel;

public class FragmentMainBinding extends BottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything runs; the
     * constructor's invalidateAll then narrows it to the single full-refresh bit.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes into the array mapBindings returns, and the private
        // constructor casts that array by these positions.
        sViewsWithIds.put(R.id.mainViewFragmentContainer, 1);
        sViewsWithIds.put(R.id.bottomNavigation, 2);
    }

    public FragmentMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.RelativeLayout) bindings[1]);
        // Clears the tag that mapBindings used on the root view; setRootTag then gives the root
        // this binding's own tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNavigationState(@Nullable app.main.MainViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1 bit; this works because
            // executeBindings treats every bit the same.
            mDirtyFlags = 0x2L;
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
        // Variable id 14 is the only one taken here; for any other id the method returns false, so
        // the caller knows the variable was not consumed.
        if (14 == variableId) {
            setNavigationState((app.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
