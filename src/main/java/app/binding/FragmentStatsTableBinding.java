/*
 * Binds a frame layout that holds a recycler view and an included stats-table header layout, and
 * keeps that header's binding in step with its own. The static include table tells mapBindings to
 * bind the included header at slot 1; slot 2 is the recycler, found by id, and slot 0 is the frame
 * root. Invalidation, pending checks, lifecycle owner and binding execution are each forwarded to
 * the header. A refresh of this binding therefore also refreshes the header.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.stats.table.StatsTableViewModel;

public class FragmentStatsTableBinding extends RecyclerWithHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout frameLayout;

    private long mDirtyFlags = -1;

    static {
        // The size 3 matches the three binding slots. Entry 0 marks the root's child at index 1 as
        // an include of view_stats_table_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"view_stats_table_header"}, new int[] {1}, new int[] {R.layout.view_stats_table_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statsTableRecyclerView, 2);
    }

    public FragmentStatsTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentStatsTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[2], (TeamDetailBinding) bindings[1]);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        // Registers the header as a contained binding of this parent before invalidateAll cascades
        // into it below.
        setContainedBinding(header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeaderState(@Nullable app.stats.table.StatsTableViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StatsTableViewModel) object, fieldId);
            case 1:
                // Header changes set their own bit, 0x2, separate from the view-model bit 0x1,
                // though executeBindings clears both alike.
                return onChangeStatsTableHeader((TeamDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(StatsTableViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatsTableHeader(TeamDetailBinding statsTableHeader, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh here also reruns the header's bindings.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here even when this binding's own flags are
        // already clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setHeaderState((app.stats.table.StatsTableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the header the same lifecycle owner as the parent.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after clearing this binding's flags, so a single pass
        // on the parent updates both.
        executeBindingsOn(header);
    }
}
