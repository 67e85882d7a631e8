/*
 * Holds references to a season-games screen's toolbar, buttons, month tabs and pager, all found by
 * id, and binds no data. mapBindings fills a 7-slot array: index 0 is the root and indices 1 to 6
 * come from viewIds, and the constructor passes these to TabsBinding. dirtyFlags only tracks the
 * initial pass: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cytetec.tps.R;

@SuppressWarnings("unchecked")
public class FragmentSeasonGamesBinding extends TabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These indices match the casts in the constructor: 1 FrameLayout, 2 Toolbar, 3 and 4
        // image buttons, 5 TabLayout, 6 ViewPager.
        viewIds.put(R.id.toolbarLayout, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.notificationsButton, 3);
        viewIds.put(R.id.filterButton, 4);
        viewIds.put(R.id.gameMonthTabs, 5);
        viewIds.put(R.id.gameMonthsPager, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    // bit 0: invalidate all
    private long dirtyFlags = -1;

    public FragmentSeasonGamesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private FragmentSeasonGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 allocates no observable-field listener slots, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (TabLayout) bindings[5],
                (ViewPager) bindings[6], (AppCompatImageView) bindings[3], (Toolbar) bindings[2],
                (FrameLayout) bindings[1]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidate bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the flag, so hasPendingBindings reports
            // false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and discards the value, since this binding has no field to store
        // it in.
        return true;
    }
}
