/*
 * Binds an ErrorItem's error code to a message text view. setErrorState stores the item and sets
 * bit 0x1. executeBindings takes the flags, reads getErrorCode when bit 0x1 or the invalidate-all
 * bit 0x2 is set, and passes the code to BindingAdapters.bindNullableStringRes. No observables are
 * watched, so the text changes only when a new item is set or all bindings are invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import listitems.ErrorItem;

public class ErrorBinding extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // errorText is located by id into slot 2 and handed to the superclass; slots 0 and 1 come
        // from tagged views.
        sViewsWithIds.put(R.id.errorText, 2);
    }

    private final ConstraintLayout rootLayout;

    private final AppCompatTextView messageView;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): errorState
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 3, sIncludes, sViewsWithIds ));
    }
    private ErrorBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView = (AppCompatTextView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; mask 0x3 in executeBindings includes it, so the
                // next pass rereads the code.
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
        // Only this one variable id is accepted; any other returns false.
        if (3 == variableId) {
            setErrorState((ErrorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorState(@Nullable ErrorItem errorState) {
        this.errorState = errorState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when errorState is null, and that 0 is what reaches bindNullableStringRes.
        int errorStateErrorCode = 0;
        ErrorItem errorState = this.errorState;

        if ((dirtyFlags & 0x3L) != 0) {
                if (errorState != null) {
                    // read errorState.errorCode
                    errorStateErrorCode = errorState.getErrorCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindNullableStringRes(this.messageView, errorStateErrorCode);
        }
    }
}
