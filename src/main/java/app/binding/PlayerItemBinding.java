/*
 * Concrete binding for a lineup player row with three text views and an avatar image. It takes two
 * variables: an ImageLoaders object on bit 0x1 and a LineupPlayer on bit 0x2, while invalidateAll
 * uses bit 0x4. executeBindings copies and clears the flags and reads the player's fields. It sets
 * the three texts when the player or invalidate bit is set, and reloads the avatar on any dirty
 * bit, because the image call uses both the player and the loaders.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;

public class PlayerItemBinding extends PlayerRowBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so they are stored in slots 5 and 6.
        sViewsWithIds.put(R.id.playerNameContainer, 5);
        sViewsWithIds.put(R.id.playerRoleText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, slots 1 to 6 go to the base class in its constructor
        // order, and 5 and 6 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the player and loader objects are read directly. Changes inside
        // them are not watched, and only a setter call triggers a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.numberText.setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x6 and 0x7, so a full invalidate sets the texts and the
                // avatar.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 carries the image loaders and id 3 the lineup player; any other id returns false.
        if (13 == variableId) {
            setPlayerModel((app.game.viewmodel.ImageLoaders) variable);
        }
        else if (3 == variableId) {
            setPlayerInfo((app.game.model.LineupPlayer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayerModel(@Nullable app.game.viewmodel.ImageLoaders PlayerModel) {
        // Stored in the base class's rowState field. Bit 0x1 reaches only the avatar update.
        this.rowState = PlayerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setPlayerInfo(@Nullable app.game.model.LineupPlayer PlayerInfo) {
        // Stored in playerState. Bit 0x2 reaches both the text update (0x6) and the avatar update
        // (0x7).
        this.playerState = PlayerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.game.viewmodel.ImageLoaders rowState = this.rowState;
        java.lang.String playerStateLastName = null;
        java.lang.String playerStateFirstName = null;
        app.game.viewmodel.ImageRequest playerStateImageSource = null;
        app.game.model.LineupPlayer playerState = this.playerState;
        java.lang.String playerStateJersey = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The text fields are read only when the player or invalidate bit is set. With a
                // null player they stay null and the texts are cleared.
                if ((dirtyFlags & 0x6L) != 0 && playerState != null) {
                    // read playerState.jersey
                    playerStateJersey = playerState.getJersey();
                    // read playerState.lastName
                    playerStateLastName = playerState.getLastName();
                    // read playerState.firstName
                    playerStateFirstName = playerState.getFirstName();
                }
                // The image source is read on any dirty bit, including a loaders-only change
                // (0x1), because the avatar call needs it every time.
                if (playerState != null) {
                    // read playerState.imageSource
                    playerStateImageSource = playerState.getImageSource();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, playerStateFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, playerStateJersey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, playerStateLastName);
        }
        // Example: after setPlayerModel alone the flags are 0x1. 0x1 & 0x6 is zero, so the texts
        // are skipped; 0x1 & 0x7 is nonzero, so the avatar is requested again with the current
        // player's image source.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindings.setRequestImage(this.avatarImage, rowState, playerStateImageSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowState
        flag 1 (0x2L): playerState
        flag 2 (0x4L): null
    flag mapping end*/
}
