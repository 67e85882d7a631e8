/*
 * Binds a layout whose only view is a RecyclerView and which declares no variables, so the binding
 * only tracks whether a pass is pending. The public constructor maps the root into a one-slot
 * array and hands it to the private constructor. That constructor passes the list to the base
 * class, clears its tag and calls invalidateAll to schedule the first pass. executeBindings then
 * resets the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentGameDetailsStatsBindingImpl extends FragmentGameDetailsStatsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * -1 keeps a binding pending until the first pass runs.
     */
    private long dirtyFlags = -1L;

    public FragmentGameDetailsStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is the bindings array length: the RecyclerView is the root and the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // With no variables, a pass has nothing to bind and only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    protected boolean onFieldChange(int index, Object obj, int i2) {
        // No observable field is ever registered, since the base is given a local field count of
        // 0, so no change callback ever marks this binding dirty.
        return false;
    }

    private FragmentGameDetailsStatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // Once mapBindings has located the view, its binding tag has served its purpose, so it is
        // cleared here.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
