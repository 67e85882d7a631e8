/*
 * Shows a login menu row's text from a LoginItem. setItem stores the item in the superclass's
 * detail field, sets bit 1 and requests a rebind. executeBindings then copies getLoginText into
 * the single text view, or null when no item is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.menu.LoginItem;

public class HolderMenuLoginBinding extends DetailBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No id-mapped views; the root and the text view are found by their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final AppCompatTextView mboundView1;

    public HolderMenuLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HolderMenuLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation; bit 1 marks a new item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; other ids return false.
        boolean stopped = true;
        if (3 == variableId) {
            this.setItem((LoginItem) variable);
        } else {
            stopped = false;
        }

        return stopped;
    }

    public void setItem(LoginItem item) {
        // The item is kept in the superclass field, which executeBindings reads back.
        super.detail = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        LoginItem item;
        long dirtyFlags;
        String text;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        item = super.detail;
        text = null;

        // Mask 3 catches both bits; with a null item text stays null.
        if ((3L & dirtyFlags) != 0L && item != null) {
            text = item.getLoginText();
        }

        if ((3L & dirtyFlags) != 0L) {
            // Setting null text empties the view, so clearing the item also clears the row.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
