/*
 * Binds the stats-table screen: a root CoordinatorLayout plus a toolbar container, toolbar, filter
 * button, tab strip and pager, all located by view id and handed to the TabbedPagerBinding base.
 * setVariable accepts only variable id 25 and routes it to setStats. executeBindings only clears
 * the dirty flags and writes nothing to any view. Dirty flags are read and written under this
 * object's lock, so setters and the binding pass can run on different threads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import app.gamedetails.GameDetailsViewModel;
import com.cytetec.tps.R;

public class ActivityStatsTableBinding extends TabbedPagerBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so five ids
        // plus the root give the array size of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filterButton, 3);
        sViewsWithIds.put(R.id.statsTablesTabs, 4);
        sViewsWithIds.put(R.id.statsTablesViewPager, 5);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityStatsTableBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStatsTableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single case 0 handled
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, so the tag is not left on
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; bit 0x1 is the one onChangeStats sets.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 25 returns false, which tells the caller this binding has no such
        // variable.
        if (25 == variableId) {
            setStats((GameDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStats(@Nullable GameDetailsViewModel Stats) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStats((GameDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStats(GameDetailsViewModel Stats, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false until the next change.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
