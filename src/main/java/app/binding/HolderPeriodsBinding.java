/*
 * Binds a per-period score table. One PeriodScoresItem supplies a name, a logo resource id and six
 * score texts for each of the home and away teams, and an ImageLoaders object is used to draw the
 * two logos. The two setters store their value, set bits 0x1 and 0x2, notify under ids 3 and 13
 * and request a rebind. executeBindings reads all sixteen values from the item. It writes the
 * fourteen texts only when the item changed or everything was invalidated, and redraws both logos
 * on any change.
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
import app.game.viewmodel.ImageViewBindings;
import app.gamestats2.PeriodScoresItem;

/**
 * The score by period (holder_periods): one row per team with its logo, name, the goals of each
 * period, overtime and shootout, and the total.
 */
public class HolderPeriodsBinding extends ViewDataBinding {

    /**
     * No includes and no id-only lookups; every view comes from the seventeen binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatImageView homeLogo;
    @NonNull
    public final AppCompatTextView homeName;
    @NonNull
    public final AppCompatTextView homePeriod1Text;
    @NonNull
    public final AppCompatTextView homePeriod2Text;
    @NonNull
    public final AppCompatTextView homePeriod3Text;
    @NonNull
    public final AppCompatTextView homeOvertimeText;
    @NonNull
    public final AppCompatTextView homeShootoutText;
    @NonNull
    public final AppCompatTextView homeTotalText;
    @NonNull
    public final AppCompatImageView awayLogo;
    @NonNull
    public final AppCompatTextView awayName;
    @NonNull
    public final AppCompatTextView awayPeriod1Text;
    @NonNull
    public final AppCompatTextView awayPeriod2Text;
    @NonNull
    public final AppCompatTextView awayPeriod3Text;
    @NonNull
    public final AppCompatTextView awayOvertimeText;
    @NonNull
    public final AppCompatTextView awayShootoutText;
    @NonNull
    public final AppCompatTextView awayTotalText;

    /**
     * Slot 0; kept only so its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    @Nullable
    private PeriodScoresItem item;
    @Nullable
    private ImageLoaders imageLoaders;

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imageLoaders
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public HolderPeriodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, the eight home views at 1 to 8 and the eight away views
        // at 9 to 16, in the order the constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HolderPeriodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so changes only arrive through the two setters.
        super(bindingComponent, root, 0);
        this.homeLogo = (AppCompatImageView) bindings[1];
        this.homeLogo.setTag(null);
        this.homeName = (AppCompatTextView) bindings[2];
        this.homeName.setTag(null);
        this.homePeriod1Text = (AppCompatTextView) bindings[3];
        this.homePeriod1Text.setTag(null);
        this.homePeriod2Text = (AppCompatTextView) bindings[4];
        this.homePeriod2Text.setTag(null);
        this.homePeriod3Text = (AppCompatTextView) bindings[5];
        this.homePeriod3Text.setTag(null);
        this.homeOvertimeText = (AppCompatTextView) bindings[6];
        this.homeOvertimeText.setTag(null);
        this.homeShootoutText = (AppCompatTextView) bindings[7];
        this.homeShootoutText.setTag(null);
        this.homeTotalText = (AppCompatTextView) bindings[8];
        this.homeTotalText.setTag(null);
        this.awayLogo = (AppCompatImageView) bindings[9];
        this.awayLogo.setTag(null);
        this.awayName = (AppCompatTextView) bindings[10];
        this.awayName.setTag(null);
        this.awayPeriod1Text = (AppCompatTextView) bindings[11];
        this.awayPeriod1Text.setTag(null);
        this.awayPeriod2Text = (AppCompatTextView) bindings[12];
        this.awayPeriod2Text.setTag(null);
        this.awayPeriod3Text = (AppCompatTextView) bindings[13];
        this.awayPeriod3Text.setTag(null);
        this.awayOvertimeText = (AppCompatTextView) bindings[14];
        this.awayOvertimeText.setTag(null);
        this.awayShootoutText = (AppCompatTextView) bindings[15];
        this.awayShootoutText.setTag(null);
        this.awayTotalText = (AppCompatTextView) bindings[16];
        this.awayTotalText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // invalidateAll runs last, so the first requested pass finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending 0x1 or 0x2 bits are replaced. Nothing is lost,
                // because 0x4 passes both the 0x5 and 0x7 tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no nested bindings or observed fields, so only this binding's own flags
            // decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the item and id 13 the image loaders. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (3 == variableId) {
            setItem((PeriodScoresItem) variable);
        }
        else if (13 == variableId) {
            setImageLoaders((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PeriodScoresItem item) {
        // Stored outside the lock; executeBindings copies it into a local before reading it.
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
        // Id 13 is the id setVariable routes to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied into locals once, so this pass uses one item and one loader even
        // if a setter runs meanwhile.
        PeriodScoresItem item = this.item;
        ImageLoaders imageLoaders = this.imageLoaders;
        String homeName = null;
        String awayName = null;
        Integer homeLogoResId = null;
        Integer awayLogoResId = null;
        String homePeriod1Text = null;
        String homePeriod2Text = null;
        String homePeriod3Text = null;
        String homeOvertimeText = null;
        String homeShootoutText = null;
        String homeTotalText = null;
        String awayPeriod1Text = null;
        String awayPeriod2Text = null;
        String awayPeriod3Text = null;
        String awayOvertimeText = null;
        String awayShootoutText = null;
        String awayTotalText = null;
        // The item is read on any of the three bits, including a loaders-only change, because the
        // logo ids also come from the item. A null item leaves every value null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                homeName = item.getHomeTeamName();
                awayName = item.getAwayTeamName();
                homeLogoResId = item.getHomeTeamLogoResId();
                awayLogoResId = item.getAwayTeamLogoResId();
                homePeriod1Text = item.getPeriod1Home();
                homePeriod2Text = item.getPeriod2Home();
                homePeriod3Text = item.getPeriod3Home();
                homeOvertimeText = item.getOvertimeHome();
                homeShootoutText = item.getShootoutHome();
                homeTotalText = item.getTotalHome();
                awayPeriod1Text = item.getPeriod1Away();
                awayPeriod2Text = item.getPeriod2Away();
                awayPeriod3Text = item.getPeriod3Away();
                awayOvertimeText = item.getOvertimeAway();
                awayShootoutText = item.getShootoutAway();
                awayTotalText = item.getTotalAway();
            }
        }
        // After setImageLoaders alone the flags are 0x2, and 0x2 & 0x5 is 0, so the texts are left
        // as they are. After setItem the flags are 0x1, and all fourteen texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.homeName, homeName);
            TextViewBindingAdapter.setText(this.awayName, awayName);
            TextViewBindingAdapter.setText(this.homePeriod1Text, homePeriod1Text);
            TextViewBindingAdapter.setText(this.homePeriod2Text, homePeriod2Text);
            TextViewBindingAdapter.setText(this.homePeriod3Text, homePeriod3Text);
            TextViewBindingAdapter.setText(this.homeOvertimeText, homeOvertimeText);
            TextViewBindingAdapter.setText(this.homeShootoutText, homeShootoutText);
            TextViewBindingAdapter.setText(this.homeTotalText, homeTotalText);
            TextViewBindingAdapter.setText(this.awayPeriod1Text, awayPeriod1Text);
            TextViewBindingAdapter.setText(this.awayPeriod2Text, awayPeriod2Text);
            TextViewBindingAdapter.setText(this.awayPeriod3Text, awayPeriod3Text);
            TextViewBindingAdapter.setText(this.awayOvertimeText, awayOvertimeText);
            TextViewBindingAdapter.setText(this.awayShootoutText, awayShootoutText);
            TextViewBindingAdapter.setText(this.awayTotalText, awayTotalText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The logos depend on both the item and the loaders, so any bit redraws them; the
            // resource ids are boxed Integers and are passed as null when there is no item.
            ImageViewBindings.setResourceImage(this.homeLogo, imageLoaders, homeLogoResId);
            ImageViewBindings.setResourceImage(this.awayLogo, imageLoaders, awayLogoResId);
        }
    }
}
