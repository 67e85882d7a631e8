/*
 * Concrete binding for a LinearLayout with two text buttons, driven by an ActionModel. Setting the
 * model through setActionState or setVariable(3) sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * dirty flags under the object lock. It then reads both titles and the showOnEnd switch from the
 * model and pushes them into the two buttons. Either bit triggers the full update, because both
 * fall inside the 0x3 mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EndAlignedTextBinding extends ActionBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EndAlignedTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns three views by slot: 0 is the root
        // LinearLayout, and 1 and 2 are the two buttons handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EndAlignedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags used to find the bound views are cleared once the views have been captured.
        this.primaryButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass applies the current model, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x2 is enough, because executeBindings tests the combined 0x3
                // mask.
                mDirtyFlags = 0x2L;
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
        // 3 is the variable id for the action model; any other id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setActionState((viewmodels.ActionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionState(@Nullable viewmodels.ActionModel ActionState) {
        this.actionState = ActionState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear happen in one locked step. A setter that runs during binding
            // therefore sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        viewmodels.ActionModel actionState = this.actionState;
        java.lang.String actionStatePrimaryActionTitle = null;
        java.lang.String actionStateSecondaryActionTitle = null;
        boolean actionStateShowOnEnd = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, both titles stay null and showOnEnd stays false. Both buttons
                // are then cleared and not aligned to the end.
                if (actionState != null) {
                    // read actionState.primaryActionTitle
                    actionStatePrimaryActionTitle = actionState.getPrimaryActionTitle();
                    // read actionState.showOnEnd
                    actionStateShowOnEnd = actionState.getShowOnEnd();
                    // read actionState.secondaryActionTitle
                    actionStateSecondaryActionTitle = actionState.getSecondaryActionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setActionState the flags are 0x1, and 0x1 & 0x3 is nonzero. Both
            // buttons get their gravity and text from the model.
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.primaryButton, actionStateShowOnEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, actionStatePrimaryActionTitle);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.secondaryButton, actionStateShowOnEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, actionStateSecondaryActionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionState
        flag 1 (0x2L): null
    flag mapping end*/
}
