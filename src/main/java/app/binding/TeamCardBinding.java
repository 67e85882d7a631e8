/*
 * Binds a TeamCardItem and an ImageLoaders object onto a card with a logo image and primary and
 * secondary text. setItem sets bit 0x1, setState sets 0x2 and invalidateAll sets 0x4, and each is
 * followed by a rebind request. executeBindings rereads the logo request on any of the three bits,
 * because the image call needs both the item's request and the loaders. The two texts are reread
 * and rewritten only on 0x1 or 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cards.TeamCardItem;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;

public class TeamCardBinding extends TeamCardBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;

    public TeamCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, slot 1 is an image view, and slots 2 and 3 are text
        // views, all cast in the base constructor call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TeamCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.primaryTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x5 masks, so a refresh rewrites the texts and the
                // logo.
                pendingFlags = 0x4L;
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
        // IDs 3 and 13 are accepted and any other ID returns false. Each cast throws if the object
        // has the wrong type.
        if (3 == variableId) {
            setItem((TeamCardItem) variable);
        }
        else if (13 == variableId) {
            setState((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TeamCardItem Item) {
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setState(@Nullable ImageLoaders ImageLoaders) {
        // The loaders are stored even when null, and executeBindings passes whatever is held to
        // setRequestImage.
        this.imageLoaders = ImageLoaders;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            pendingFlags = 0;
        }
        TeamCardItem item = this.item;
        java.lang.String itemPrimaryText = null;
        java.lang.String itemSecondaryText = null;
        ImageLoaders imageLoaders = this.imageLoaders;
        ImageRequest itemLogoRequest = null;

        // The outer 0x7 block always reads the logo request, while the inner 0x5 check skips the
        // text getters when only the loaders changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item gives a null logo request and null texts, which are still written on
                // 0x1 or 0x4.
                if (item != null) {
                    // read item.logoRequest
                    itemLogoRequest = item.getLogoRequest();
                }
            // Example: after setState alone dirtyFlags is 0x2, and 0x2 & 0x5 is 0. itemPrimaryText
            // and itemSecondaryText stay null but are never written, because the text block below
            // uses the same mask.
            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.primaryText
                    itemPrimaryText = item.getPrimaryText();
                    // read item.secondaryText
                    itemSecondaryText = item.getSecondaryText();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, itemPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, itemSecondaryText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.game.viewmodel.ImageViewBindings.setRequestImage(this.logoView, imageLoaders, itemLogoRequest);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imageLoaders
        flag 2 (0x4L): null
    */
}
