/*
 * Shows the title of one menu entry in a row. setItem stores the entry, sets bit 1 and requests a
 * rebind. executeBindings writes the entry's title, or null when the entry is null, whenever bit 1
 * or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.MenuEntry;

/**
 * Menu row that shows the title of a MenuEntry (notifications, season cards or a club link).
 * Dirty bits: 1 item, 2 full rebind, so 3 covers either.
 */
public class HolderMenuItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final AppCompatTextView title;

    @Bindable
    protected MenuEntry item;

    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public HolderMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and the title view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending bit 1, which is harmless because executeBindings
            // tests both bits with the mask 3.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the item, as BindingViewHolder sets it.
        if (3 == variableId) {
            this.setItem((MenuEntry) variable);
            return true;
        }
        return false;
    }

    public void setItem(MenuEntry item) {
        this.item = item;
        synchronized (this) {
            // The bit is ORed in, so a pending full rebind (2) is kept alongside it.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    public MenuEntry getItem() {
        return item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuEntry item = this.item;
        String text = null;
        // After setItem the flags are 1, and 3 & 1 is non-zero, so the title is read; with flags 0
        // nothing is read or written.
        if ((3L & dirtyFlags) != 0L && item != null) {
            text = item.getTitle();
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title, text);
        }
    }
}
