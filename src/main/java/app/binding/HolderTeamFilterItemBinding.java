/*
 * Binds one team-filter row: an avatar image, the team name and the row background, all taken from
 * a TeamFilterViewModel.TeamFilterItem. setItem stores the item in the inherited avatarModel
 * field, sets dirty bit 0x1 and schedules a rebind. executeBindings reads the checked flag,
 * disabled flag, icon resource and team name. It passes checked to goneUnless for the avatar and
 * the icon resource as the root background, enables the name view unless the item is disabled, and
 * sets the team name as the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class HolderTeamFilterItemBinding extends AvatarTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HolderTeamFilterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The root at slot 0 plus the avatar (slot 1) and the name (slot 2), all found by tag,
        // give an array size of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HolderTeamFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; setItem sets 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, as the filter item.
        if (3 == variableId) {
            setItem((app.gameprefs.TeamFilterViewModel.TeamFilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.gameprefs.TeamFilterViewModel.TeamFilterItem Item) {
        // The item is stored before the flag is set, so the scheduled pass reads this item.
        this.avatarModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Defaults for a null item: checked false, disabled false, resource 0 and a null name.
        boolean locked = false;
        boolean visible = false;
        app.gameprefs.TeamFilterViewModel.TeamFilterItem avatarModel = null;
        int backgroundRes = 0;
        java.lang.String title = null;
        boolean avatarModelLocked = false;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during the pass trigger
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        avatarModel = this.avatarModel;

        // 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            if (avatarModel != null) {
                // read avatarModel.locked
                locked = avatarModel.isDisabled();
                // read avatarModel.visible
                visible = avatarModel.isChecked();
                // read avatarModel.backgroundRes
                backgroundRes = avatarModel.getIconRes();
                // read avatarModel.title
                title = avatarModel.getTeamName();
            }


            // The disabled flag is inverted for setEnabled. A disabled item gives false, which
            // disables the name view; a null item leaves locked false, so the name stays enabled.
            avatarModelLocked = !locked;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.avatarView, visible);
            // With a null item, resource id 0 is passed to backgroundDrawableResId.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundDrawableResId(this.rootLayout, backgroundRes);
            this.nameView.setEnabled(avatarModelLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }
    }
}
