/*
 * Binds a coordinator layout that holds a toolbar area, a tab strip and a view pager, and passes
 * the four child views to the base binding by their mapped slots. mapBindings fills five slots:
 * the coordinator root at 0, then the toolbar layout, toolbar, tabs and pager at 1 to 4. Neither
 * setter stores its value or sets a flag. executeBindings only clears the dirty flags, so this
 * binding does view lookup and rebind bookkeeping but writes no data into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.teamhome.TeamHomeViewModel;

public class FragmentPlayoffsBinding extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    /**
     * All bits set until the constructor's invalidateAll replaces them with the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index the private constructor reads, so an id and its slot
        // number must change together.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.playoffTabs, 3);
        sViewsWithIds.put(R.id.playoffsViewPager, 4);
    }

    public FragmentPlayoffsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPlayoffsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the tabs (3) and the
        // pager (4) come before the toolbar (2) and its frame layout (1).
        super(bindingComponent, root, 1, (com.google.android.material.tabs.TabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.FrameLayout) bindings[1]);
        // The coordinator root is kept in this class instead of going to the base, and its tag is
        // cleared so it no longer carries the mapping tag.
        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.teamhome.TeamHomeViewModel viewModel) {
    }

    public void setUiState(@Nullable app.game.viewmodel.ImageLoaders uiState) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TeamHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TeamHomeViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                // Marks the view-model bit only when the whole object is reported (field 0);
                // changes to any other field are ignored.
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
            // Full refresh uses bit 0x4, distinct from the 0x1 view-model bit, and replaces any
            // pending bits instead of adding to them.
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
        // Two variable ids are accepted, 25 for setViewModel and 13 for setUiState; the casts
        // throw ClassCastException if a value of another type arrives under either id.
        if (25 == variableId) {
            setViewModel((app.teamhome.TeamHomeViewModel) variable);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
