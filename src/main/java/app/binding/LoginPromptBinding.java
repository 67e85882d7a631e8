/*
 * Backs a layout with a text view and a button that have no bound expressions, so binding here
 * only maps the views and tracks the pending flag. setItem and setVariable accept an item but
 * change nothing, and executeBindings just clears pendingFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import app.products.LoginPromptItem;

public class LoginPromptBinding extends LoginPromptBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These two views are found by their IDs rather than by tags and land in slots 1 and 2 of
        // the three-slot array that the constructor passes on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginNeededText, 1);
        sViewsWithIds.put(R.id.loginButton, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to AppCompatButton and slot 1 to AppCompatTextView, so the views with
        // those IDs must have these types or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only hasPendingBindings reads this bit; executeBindings clears it without
                // touching the views.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 3 is accepted and reported as set even though setItem keeps nothing.
        if (3 == variableId) {
            setItem((LoginPromptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LoginPromptItem Item) {
        // nothing in the layout is bound to the item
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions, only the dirty flags are cleared
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
