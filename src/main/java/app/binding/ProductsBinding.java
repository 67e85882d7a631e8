/*
 * Holds a tabbed products screen's views: a frame layout, a toolbar, a tab strip and a view pager,
 * all located by id and passed to the superclass. It has no variables and no observables. Its
 * update cycle only sets and clears the single invalidate-all bit and never writes to a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cytetec.tps.R;

public class ProductsBinding extends TabsPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four child views are located by id into slots 1 to 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.productsTabs, 3);
        sViewsWithIds.put(R.id.productsFragmentViewPager, 4);
    }

    private final CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    public ProductsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 5, sIncludes, sViewsWithIds ));
    }
    private ProductsBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observable slots, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
            // The flags are cleared and nothing else happens, so hasPendingBindings turns false
            // after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
