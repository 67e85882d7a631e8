/*
 * Binds a row that carries no data. It maps only the root view and tracks one full-rebind bit, and
 * its executeBindings pass does nothing except clear that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The empty top row of the player details list. It binds nothing; its only view is the root.
 */
public class HolderPlayerDetailsSpaceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View spaceView;

    private long dirtyFlags = -1;

    public HolderPlayerDetailsSpaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderPlayerDetailsSpaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        this.spaceView = (View) bindings[0];
        this.spaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings report true until the next executeBindings clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The layout has no variables, so every variable is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass; there is no view to write.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
