/*
 * Binds a menu subtitle row: one text view inside a constraint layout shows the title text of a
 * SubtitleItem. setViewModel stores the item, sets dirty bit 0x1, notifies observers and requests
 * a rebind; invalidateAll sets 0x2 instead. When either bit is set, executeBindings reads
 * getTitleText and writes it to the text view. The text is null when no item has been set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderMenuSubtitleBinding extends ViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HolderMenuSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the text view at 1; there is no id table, because both
        // views are mapped without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderMenuSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Both views are kept in this class rather than in the base, and each has its mapping tag
        // cleared.
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        textView = (AppCompatTextView) bindings[1];
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.menu.SubtitleItem viewModel) {
        this.subtitleItem = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 matches the variable id that setVariable accepts for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so if the title of an item already set changes, it shows
        // only after setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; either bit alone is enough for executeBindings to reapply
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((app.menu.SubtitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a bit set after this point for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleText = null;
        app.menu.SubtitleItem viewModel = this.subtitleItem;

        // The mask accepts either bit: right after construction the flags are 0x2, so the first
        // pass runs even with no item and writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitleText);
        }
    }
}
