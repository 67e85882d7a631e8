/*
 * Binds a favorite-team list item into a row with a team logo image and a ToggleImageView.
 * setToggle and setTeam store into ToggleItemBinding's fields, set their dirty bit and request a
 * rebind. executeBindings updates the logo whenever anything changed, because it needs both the
 * item's logo id and the ImageLoaders. It updates the checked state only when the item changed or
 * a full rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import com.caltetra.lib.widget.ToggleImageView;
import teams.FavoriteTeamSelectionViewModel.FavoriteTeamItem;

public class HolderFavoriteTeamBinding extends ToggleItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private final ConstraintLayout rootLayout;

    private final ToggleImageView toggleView;
    // bit 0: team item, bit 1: image loaders, bit 2: full rebind
    private long dirtyFlags = -1L;

    public HolderFavoriteTeamBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the logo image passed up to
        // ToggleItemBinding and 2 is the toggle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public void setToggle(FavoriteTeamItem element) {
        this.toggleModel = element;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces variable id 3, which setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setTeam(ImageLoaders teamModel) {
        this.teamModel = teamModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Announces variable id 13, which setVariable routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Reads and clears the flags in one locked step, so a concurrent setter's bit is kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteTeamItem currentItem = this.toggleModel;
        ImageLoaders team = this.teamModel;
        boolean isChecked = false;
        Integer logoRes = null;
        // For example, setTeam alone leaves the flags at 2: 2 & 7 is nonzero, so the logo reloads,
        // while 2 & 5 is zero, so setChecked is skipped.
        long j = dirtyFlags2 & 7L;
        if (j != 0) {
            // A null item leaves logoRes null and isChecked false, so the toggle ends up unchecked
            // and setResourceImage gets null.
            if (currentItem != null) {
                logoRes = currentItem.getLogoResId();
            }
            if ((dirtyFlags2 & 5L) != 0 && currentItem != null) {
                isChecked = currentItem.getFavorite();
            }
        }
        if ((dirtyFlags2 & 5L) != 0) {
            this.toggleView.setChecked(isChecked);
        }
        if (j != 0) {
            ImageViewBindings.setResourceImage(this.imageView, team, logoRes);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both masks, so the toggle and the logo are both rebound.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 3 and 13 return false.
        if (3 == variableId) {
            setToggle((FavoriteTeamItem) variable);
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

    private HolderFavoriteTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the inherited imageView, while the toggle stays a private field of
        // this class.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleView = (ToggleImageView) bindings[2];
        this.toggleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
