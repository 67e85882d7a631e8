/*
 * Binds a road block ad layout that has no bindable variables. The ad image and close button are
 * found by view id and passed to RoadBlockAdBinding, and executeBindings has nothing to set beyond
 * clearing the dirty flags. The constructor ends with invalidateAll, so one empty rebind is
 * scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.lib.widget.AspectRatioImageView;

public class FragmentRoadBlockAdBinding extends RoadBlockAdBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are located by id, the ad image at slot 1 and the close button at slot
        // 2, so only the root's tag needs clearing in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roadBlockAdImageView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 reads as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentRoadBlockAdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRoadBlockAdBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 goes in as closeButton and slot 1 as roadBlockAdImage, matching the id table
        // above.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AspectRatioImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
