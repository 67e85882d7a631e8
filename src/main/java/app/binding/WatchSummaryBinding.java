/*
 * Holds a play icon and a summary text inside a constraint layout. The layout takes one item
 * variable with id 3, which setVariable accepts. executeBindings writes nothing to the views and
 * only clears the dirty flags set by invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import video.ItemModel;

public class WatchSummaryBinding extends AbstractWatchSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two ids fill slots 1 and 2, and the root takes slot 0, giving the 3 slots requested from
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.icPlay, 1);
        viewsWithIds.put(R.id.watchSummaryText, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set at first so a pass is reported pending; the constructor then narrows the
     * flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public WatchSummaryBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WatchSummaryBinding(@NonNull  DataBindingComponent bindingComponent,
                                @NonNull  View root,
                                @NonNull Object[] bindings) {
        // The icon in slot 1 and the text in slot 2 are passed in the order the base constructor
        // declares.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the icon and text are found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the layout's item variable
        if (3 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            // Any id other than 3 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemModel Item) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
