/*
 * Binds one InfoRowItem onto a row layout of four text views: label, value, unit and detail.
 * setItem or setVariable stores the item, sets bit 0x1 in pendingFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those bits, reads every item getter
 * once, and writes the texts and the shared end-alignment flag to all four views. pendingFlags is
 * the only state shared between the setters and the binding pass, so every access to it is
 * synchronized.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodels.InfoRowItem;

public class InfoRowBinding extends InfoRowBase  {

    /**
     * Null because the row includes no other layouts and has no views looked up by ID, so
     * mapBindings finds all five views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public InfoRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout and slots 1 to 4
        // are the text views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch, and each slot is cast to
        // AppCompatTextView, so a different widget in the layout fails here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.unitView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views are written even before any item is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them in, because 0x2 already forces a
                // full rewrite under the 0x3 mask in executeBindings.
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
        // Any other ID returns false so the caller can tell the layout has no such variable.
        if (3 == variableId) {
            setItem((InfoRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InfoRowItem Item) {
        this.item = Item;
        synchronized(this) {
            // Example: after the constructor pendingFlags is 0x2, and setItem makes it 0x3.
            // Whether the pass sees 0x1, 0x2 or 0x3, the 0x3 mask matches, so the whole row is
            // rebound.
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
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        InfoRowItem item = this.item;
        java.lang.String itemValue = null;
        boolean itemEndAligned = false;
        java.lang.String itemDetail = null;
        java.lang.String itemUnit = null;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text stays null and itemEndAligned stays false, and those
                // defaults are still written to the views below.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.endAligned
                    itemEndAligned = item.isEndAligned();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.unit
                    itemUnit = item.getUnit();
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemLabel);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.labelView, itemEndAligned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemValue);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.valueView, itemEndAligned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, itemUnit);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.unitView, itemEndAligned);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfEmpty(this.unitView, itemUnit);
            com.caltetra.cytetec.presentation.ui.BindingAdaptersKt.gravityEndIf(this.detailView, itemEndAligned);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfEmpty(this.detailView, itemDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, itemDetail);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
