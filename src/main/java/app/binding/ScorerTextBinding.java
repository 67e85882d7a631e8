/*
 * Binds the descriptionText of a DescriptionItem to one text view that is the layout root. setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2, both under the object lock. executeBindings clears
 * the bits and writes the text when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import teams.FavoriteTeamSelectionViewModel.DescriptionItem;

public class ScorerTextBinding extends ScorerItemBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ScorerTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the description view, passed to the base class as slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ScorerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the root of this layout to be an AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of the field, leaving just the refresh bit.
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
            setItem((DescriptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DescriptionItem Item) {
        this.item = Item;
        synchronized(this) {
            // Example: a fresh binding holds 0x2, and this OR gives 0x3, so the next pass matches
            // mask 0x3 and writes the new description.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            // Clearing inside the lock means a setItem that arrives mid-pass sets 0x1 again and
            // leads to another pass.
            pendingFlags = 0;
        }
        java.lang.String itemDescriptionText = null;
        DescriptionItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the text view receives null.
                if (item != null) {
                    // read item.descriptionText
                    itemDescriptionText = item.getDescriptionText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, itemDescriptionText);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
