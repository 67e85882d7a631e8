/*
 * Binds a header spacer row: a single Space view with nothing to bind. setVariable accepts id 3
 * and hands the value to setSpacerModel, which drops it. The binding pass therefore only clears
 * the dirty flag set by invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HolderStatsTableHeaderSpaceBinding extends EmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.Space spacer;

    private long dirtyFlags = -1;

    public HolderStatsTableHeaderSpaceBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderStatsTableHeaderSpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
        );

        this.spacer = (android.widget.Space) bindings[0];
        this.spacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setSpacerModel(@Nullable app.stats.table.SpaceHeaderRow Variable) {
        // the layout binds nothing from this variable
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here: nothing reads this bit except the zero test in
            // hasPendingBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is reported as accepted even though nothing is kept; any other id returns false.
        if (3 == variableId) {
            setSpacerModel((app.stats.table.SpaceHeaderRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
