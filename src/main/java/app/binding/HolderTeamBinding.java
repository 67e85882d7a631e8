/*
 * Fills one team cell from a TeamItem and an ImageLoaders instance, which arrive separately
 * through setItem and setImageLoaders, or through setVariable with ids 3 and 13. Each setter
 * stores its value, sets its own dirty bit under the object lock and requests a rebind.
 * executeBindings takes and clears the bits. It then updates the name and the favourite marker
 * only when the item or a full rebind is pending. It reloads the logo whenever anything is
 * pending, because the logo call needs both values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import teams.TeamItem;

/**
 * Binds a team cell of the teams grid: the logo, the name and a marker shown for a favourite team.
 * Bits: 0x1 item, 0x2 image loaders, 0x4 full rebind.
 */
public class HolderTeamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView favoriteImage;

    @Nullable
    private TeamItem item;
    @Nullable
    private ImageLoaders imageLoaders;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4
     * before any pass runs.
     */
    private long dirtyFlags = -1;

    public HolderTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HolderTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable field of this binding is tracked.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (AppCompatImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.favoriteImage = (AppCompatImageView) bindings[3];
        this.favoriteImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and the 0x7 masks, so a full rebind rewrites every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read is done under the same lock as the writers, so a bit set on another thread
            // is seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // A non-null object that is not a TeamItem under id 3, or not an ImageLoaders under id
            // 13, fails its cast with ClassCastException.
            setItem((TeamItem) variable);
        } else if (13 == variableId) {
            setImageLoaders((ImageLoaders) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TeamItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setImageLoaders(@Nullable ImageLoaders imageLoaders) {
        this.imageLoaders = imageLoaders;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        TeamItem item = this.item;
        ImageLoaders imageLoaders = this.imageLoaders;
        String itemName = null;
        Integer itemLogoResId = null;
        boolean itemFavorite = false;

        // Example: only setImageLoaders was called, so the flags are 0x2. Since 0x2 & 0x7 is
        // non-zero, the item getters still run, because the logo call needs the current logo id.
        // With a null item the three locals keep their defaults: a null name, a null logo id and
        // false for favourite.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            itemName = item.getName();
            itemLogoResId = item.getLogoResId();
            itemFavorite = item.getFavorite();
        }
        // The texts depend on the item only; the logo also on the loaders.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemName);
            // goneUnless is driven by the favourite flag, so the marker shows only for a favourite
            // team and is gone for a null item.
            BindingAdapters.goneUnless(this.favoriteImage, itemFavorite);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With flags 0x2 from the example, 0x2 & 0x5 is zero, so the texts are skipped. This
            // line still runs, with the new loaders and the unchanged logo id.
            ImageViewBindings.setResourceImage(this.logoView, imageLoaders, itemLogoResId);
        }
    }
}
