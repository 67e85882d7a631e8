/*
 * Captures the referee row's root and four child views once, at construction, and hands the four
 * children to LineupRefereeBinding. The single dirty flag only drives the first rebind. The
 * constructor's invalidateAll sets it and requests a rebind, and executeBindings just clears it,
 * since there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytetec.tps.R;

/**
 * Binding for view_lineup_referee. It binds no variables: LineupRefereeView fills the picture,
 * name, role and jersey views itself, which are found by their ids.
 */
public class ViewLineupRefereeBinding extends LineupRefereeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refereeImage, 1);
        sViewsWithIds.put(R.id.refereeName, 2);
        sViewsWithIds.put(R.id.refereeRole, 3);
        sViewsWithIds.put(R.id.refereeJersey, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so every bit is pending until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewLineupRefereeBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewLineupRefereeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the slot numbers, so moving an id to another slot
        // means changing its cast here too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
