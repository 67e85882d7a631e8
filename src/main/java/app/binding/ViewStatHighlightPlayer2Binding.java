package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageRequest;
import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import highlights.PlayerStatItem;

public class ViewStatHighlightPlayer2Binding extends HeaderListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The dash view is found by its id rather than by a binding tag, and mapBindings places it
        // in slot 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dash, 8);
    }

    private final ConstraintLayout rootLayout;
    // bit 0: team, bit 1: match, bit 2: full rebind
    private long dirtyFlags = -1L;

    public ViewStatHighlightPlayer2Binding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 7 are the tagged views and 8 is the
        // dash.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    public void setMatch(PlayerStatItem item) {
        this.match = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Announces variable id 3. setMatch sets bit 1 (value 2) while setTeam sets bit 0, the
        // reverse of the other bindings in this package.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setTeam(ImageLoaders teamModel) {
        this.team = teamModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces variable id 13, which setVariable routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The copy and reset happen under the setters' lock, so a change made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageLoaders team2 = this.team;
        PlayerStatItem player = this.match;
        ImageRequest urlImage = null;
        String firstName2 = null;
        String lastName2 = null;
        Integer categoryRes = null;
        Integer logoRes = null;
        boolean unitVisible = false;
        String statText2 = null;
        String statUnit2 = null;
        // For example, after setTeam alone the flags are 1: 1 & 7 is nonzero, so both images
        // reload with the new loaders, but 1 & 6 is zero, so no text is touched.
        long j = 7L & dirtyFlags;
        if (j != 0) {
            // Image sources come from the player, so a null player passes a null request and a
            // null logo id, while the loaders are still applied.
            if (player != null) {
                urlImage = player.getPlayerImageSource();
                logoRes = player.getLogoResId();
            }
        }
        // Mask 6 is the match bit plus the full-rebind bit; only then are the text values read.
        if ((dirtyFlags & 6) != 0) {
            if (player != null) {
                statText2 = player.getStatText();
                lastName2 = player.getLastName();
                categoryRes = player.getStatCategoryStringResId();
                statUnit2 = player.getStatUnitText();
                firstName2 = player.getFirstName();
            }
            // unitVisible is true exactly when the unit text is non-null; a null player, for
            // example, gives a null unit and false.
            if (statUnit2 != null) {
                unitVisible = true;
            } else {
                unitVisible = false;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.firstNameView, firstName2);
            TextViewBindingAdapter.setText(this.lastNameView, lastName2);
            // The category is a string resource id, passed as a possibly null Integer.
            BindingAdapters.bindNullableStringRes(this.categoryView, categoryRes);
            TextViewBindingAdapter.setText(this.statTextView, statText2);
            TextViewBindingAdapter.setText(this.statUnitView, statUnit2);
            // The unit text and its visibility are set in the same pass, both driven by statUnit2.
            BindingAdapters.goneUnless(this.statUnitView, unitVisible);
        }
        if (j != 0) {
            // Both images use the same team2 loaders.
            ImageViewBindings.setRequestImage(this.playerImageView, team2, urlImage);
            ImageViewBindings.setResourceImage(this.logoView, team2, logoRes);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the 7 and the 6 masks, so every view rebinds.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Id 13 is checked before id 3; any other id returns false.
        if (13 == variableId) {
            setTeam((ImageLoaders) variable);
        } else if (3 == variableId) {
            setMatch((PlayerStatItem) variable);
        } else {
            return false;
        }
        return true;
    }

    protected boolean onFieldChange(int index, Object obj, int i2) {
        return false;
    }

    private ViewStatHighlightPlayer2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run from bindings[8], the dash, through the tagged views, in the order
        // that HeaderListBinding's constructor takes them.
        super(bindingComponent, root, 0, (View) bindings[8], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the dash, found by id, is left untouched.
        this.firstNameView.setTag(null);
        this.playerImageView.setTag(null);
        this.lastNameView.setTag(null);
        this.categoryView.setTag(null);
        this.statTextView.setTag(null);
        this.statUnitView.setTag(null);
        this.logoView.setTag(null);
        setRootTag(root);
        // Starts the first full bind.
        invalidateAll();
    }
}
