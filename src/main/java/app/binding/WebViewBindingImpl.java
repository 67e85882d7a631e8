/*
 * Holds the web-view layout's root and its WebView, both captured once at construction. The single
 * dirty flag only drives the first rebind. The constructor's invalidateAll sets 0x1 and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

/**
 * Binding for the web-view layout. It has no variables, so binding does nothing beyond capturing
 * the root and the WebView.
 */
public class WebViewBindingImpl extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Nonzero from the start, so bindings stay pending until the first executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the WebView at 1, found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 2, sIncludes, sViewsWithIds ));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observed fields. Only the WebView goes to WebViewBinding; the root is kept here.
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is invalidate-all. A rebind just clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, whose only work is clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as accepted, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice returns false.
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
    }
}
