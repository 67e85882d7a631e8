/*
 * Holds a stats filter screen inside a NestedScrollView and exposes a title, a label, a filters
 * container and three FilterGroupView instances found by id. The layout binds no data, so the
 * class only locates views and tracks one invalidation bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.tps.R;

public class StatsFilterBinding extends FilterGroupsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statsFilterTitle, 1);
        sViewsWithIds.put(R.id.statsFilterLabel, 2);
        sViewsWithIds.put(R.id.availableFiltersContainer, 3);
        sViewsWithIds.put(R.id.filterGroup1, 4);
        sViewsWithIds.put(R.id.filterGroup2, 5);
        sViewsWithIds.put(R.id.filterGroup3, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StatsFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots. Slot 0 is the NestedScrollView root, and slots 1 to 6 are the
        // id-only views from sViewsWithIds, which the private constructor casts into the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 argument means no observable fields are registered, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.caltetra.cytetec.presentation.ui.stats.table.filters.FilterGroupView) bindings[4]
            , (com.caltetra.cytetec.presentation.ui.stats.table.filters.FilterGroupView) bindings[5]
            , (com.caltetra.cytetec.presentation.ui.stats.table.filters.FilterGroupView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the invalidateAll bit and the only flag this class uses.
                mDirtyFlags = 1;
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
        // Returns true for every variable id without storing the value, so no call to setVariable
        // changes what is shown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags; hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
