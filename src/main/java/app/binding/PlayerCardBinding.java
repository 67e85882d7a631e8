/*
 * Binds a TitleItem and an ImageLoaders object onto a card with an icon and a name text. Each
 * setter sets its own bit (0x1 for the item, 0x2 for the loaders) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings updates the icon when any of the three bits is set,
 * because the icon needs both the item's icon resource and the loaders. It updates the name only
 * for bits 0x1 and 0x4, because the name depends on the item alone.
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

import app.game.viewmodel.ImageLoaders;
import app.gamestats2.TitleItem;

public class PlayerCardBinding extends PlayerCardBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatTextView nameView;

    public PlayerCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the name text view kept in this class, and 2 is
        // the icon view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. Both masks in executeBindings contain it, so
                // invalidateAll rewrites both the icon and the name.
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
        // Two variables are accepted, IDs 3 and 13, and each cast throws if the object has the
        // wrong type.
        if (3 == variableId) {
            setItem((TitleItem) variable);
        }
        else if (13 == variableId) {
            setState((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TitleItem Item) {
        this.item = Item;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setState(@Nullable ImageLoaders ImageLoaders) {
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
        java.lang.Integer itemIconResId = null;
        TitleItem item = this.item;
        ImageLoaders imageLoaders = this.imageLoaders;
        int itemTitleId = 0;

        // Example: if only setState was called, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
        // icon is rebound with a freshly read iconResId; 0x2 & 0x5 is 0, so the name is left as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves itemIconResId null and itemTitleId 0, and both defaults are
                // passed to the adapters below.
                if (item != null) {
                    // read item.iconResId
                    itemIconResId = item.getIconResId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleId
                    itemTitleId = item.getTitleId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.game.viewmodel.ImageViewBindings.setResourceImage(this.iconView, imageLoaders, itemIconResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.nameView, itemTitleId);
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
