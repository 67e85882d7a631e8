/*
 * Binds one article body image into a RelativeLayout holding an AspectRatioImageView. setItem and
 * setTeam store their value in the SimpleItemBinding fields, mark a dirty bit and request a
 * rebind. executeBindings then loads the item's image URL through ImageViewBindings.setUrlImage
 * with the stored ImageLoaders. Both inputs feed the single image, so a change to either one
 * reloads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import article.BodyImageItem;
import com.caltetra.lib.widget.AspectRatioImageView;

public class HolderArticleBodyImageBinding extends SimpleItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final RelativeLayout rootLayout;

    private final AspectRatioImageView imageView;
    // bit 0: item, bit 1: team, bit 2: full rebind
    private long dirtyFlags = -1L;

    public HolderArticleBodyImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root RelativeLayout and index 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public void setItem(BodyImageItem imageItem) {
        this.itemModel = imageItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces variable id 3, the id that setVariable routes to setItem.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setTeam(ImageLoaders teamModel) {
        this.teamModel = teamModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Announces variable id 13, routed here by setVariable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // The snapshot and reset share the lock with the setters, so a bit set during this pass
        // survives for the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BodyImageItem imageItem = this.itemModel;
        ImageLoaders team = this.teamModel;
        String imageUrl = null;
        // Any of the three bits reloads the image. A null item passes a null URL; for example,
        // after setItem(null) the flags are 1 and setUrlImage receives null.
        if ((dirtyFlags2 & 7) != 0 && imageItem != null) {
            imageUrl = imageItem.getImageUrl();
        }
        if ((dirtyFlags2 & 7) != 0) {
            ImageViewBindings.setUrlImage(this.imageView, team, imageUrl);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the & 7 checks and forces a reload.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only ids 3 and 13 are accepted; any other id returns false.
        if (3 == variableId) {
            setItem((BodyImageItem) variable);
        } else if (13 == variableId) {
            setTeam((ImageLoaders) variable);
        } else {
            return false;
        }
        return true;
    }

    protected boolean onFieldChange(int index, Object obj, int i2) {
        return false;
    }

    private HolderArticleBodyImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observable fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared after mapping, so the views no longer carry their binding markers.
        this.rootLayout.setTag(null);
        this.imageView = (AspectRatioImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
