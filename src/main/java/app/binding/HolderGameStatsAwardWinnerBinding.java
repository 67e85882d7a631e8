/*
 * Binds one award winner row from an AwardWinnerItem and the ImageLoaders used to fetch its
 * pictures. Each setter stores its value, sets its bit and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock and reads all five values from the item. It then
 * sets three texts and hands the player picture request and the logo resource id to
 * ImageViewBindings together with the loaders. The texts depend on the item alone, while both
 * images depend on the item and the loaders.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageViewBindings;
import app.gamestats2.AwardWinnerItem;

/**
 * One player of the game (holder_game_stats_award_winner): rank, picture, jersey number, name and
 * the team's logo.
 */
public class HolderGameStatsAwardWinnerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatTextView rankText;
    @NonNull
    public final AppCompatImageView playerImage;
    @NonNull
    public final AppCompatTextView jerseyText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView teamLogo;

    private final LinearLayout rootLayout;

    @Nullable
    private AwardWinnerItem item;
    @Nullable
    private ImageLoaders imageLoaders;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imageLoaders
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public HolderGameStatsAwardWinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root goes in 0 and the five bound views in 1 to 5, all taken
        // from layout tags since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HolderGameStatsAwardWinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the item and the loaders are plain objects, so a change inside
        // them shows only after a setter call or invalidateAll.
        super(bindingComponent, root, 0);
        this.rankText = (AppCompatTextView) bindings[1];
        this.rankText.setTag(null);
        this.playerImage = (AppCompatImageView) bindings[2];
        this.playerImage.setTag(null);
        this.jerseyText = (AppCompatTextView) bindings[3];
        this.jerseyText.setTag(null);
        this.nameText = (AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        this.teamLogo = (AppCompatImageView) bindings[5];
        this.teamLogo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 and 13 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false and leaves the binding untouched.
        if (3 == variableId) {
            setItem((AwardWinnerItem) variable);
        }
        else if (13 == variableId) {
            setImageLoaders((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AwardWinnerItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setImageLoaders(@Nullable ImageLoaders imageLoaders) {
        this.imageLoaders = imageLoaders;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AwardWinnerItem item = this.item;
        ImageLoaders imageLoaders = this.imageLoaders;
        String rank = null;
        String jersey = null;
        String name = null;
        ImageRequest playerImageSource = null;
        Integer teamLogoResId = null;
        // The item is read whenever any bit is set because both output blocks need its values;
        // with a null item all five stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                rank = item.getRankText();
                jersey = item.getPlayerJerseyText();
                name = item.getPlayerNameText();
                playerImageSource = item.getPlayerImageSource();
                teamLogoResId = item.getTeamLogoResId();
            }
        }
        // 0x5 means the item changed or everything was invalidated. For example, setImageLoaders
        // alone gives 0x2, so the texts keep their current values and only the two images are
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, rank);
            TextViewBindingAdapter.setText(this.jerseyText, jersey);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both image calls run even with a null item, passing a null source or a null id
            // together with the current loaders.
            ImageViewBindings.setRequestImage(this.playerImage, imageLoaders, playerImageSource);
            ImageViewBindings.setResourceImage(this.teamLogo, imageLoaders, teamLogoResId);
        }
    }
}
