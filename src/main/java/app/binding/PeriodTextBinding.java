/*
 * Shows the dateText of a DateItem in a single text view that is itself the layout root. setItem
 * stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings rewrites the
 * text when either bit is set, using null when there is no item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import article.DateItem;

public class PeriodTextBinding extends TextItemBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatTextView titleView;

    public PeriodTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot because the root view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PeriodTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives no views; this class keeps the text view in its own
        // titleView field instead.
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, so the root must be an AppCompatTextView or this cast fails.
        this.titleView = (AppCompatTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((DateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DateItem Item) {
        this.item = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from slipping in between executeBindings
            // reading and clearing pendingFlags.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed dateText inside the same item shows only after another
        // setItem call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String itemDateText = null;
        DateItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // If item is null, itemDateText stays null and that null is still written to
                // titleView.
                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDateText);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
