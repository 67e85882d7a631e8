/*
 * Shows one role title taken from a RoleTitleItem, set through setItem or through setVariable with
 * id 3. Setting the item marks bit 0x1 and requests a rebind. executeBindings then clears the
 * flags and writes the title, or null when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cards.RoleTitleItem;

/**
 * Binds the title of one role group of a team roster. The root is the only view. Bits: 0x1 item,
 * 0x2 full rebind.
 */
public class HolderTeamPlayerRoleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatTextView titleText;

    @Nullable
    private RoleTitleItem item;

    private long dirtyFlags = -1;

    public HolderTeamPlayerRoleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is needed, because the root view is itself the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HolderTeamPlayerRoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is both the root and titleText, which is why there is no separate root field.
        this.titleText = (AppCompatTextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside the 0x3 mask, so the title is rewritten even when the item has not
            // changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Any non-null object other than a RoleTitleItem fails this cast with
            // ClassCastException.
            setItem((RoleTitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable RoleTitleItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoleTitleItem item = this.item;
        String itemTitle = null;

        // Either bit triggers the write. With a null item the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
