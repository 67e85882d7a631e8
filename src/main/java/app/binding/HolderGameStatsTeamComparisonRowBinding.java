/*
 * Binds one team-comparison row: values from a TeamComparisonRowItem go to three text views, a
 * progress bar and the row background. setItem stores the item in the inherited statusModel field,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, reads every value from the item, and passes them to the project's
 * BindingAdapters and TextViewBindingAdapter. No observable fields are registered, so a new pass
 * only follows setItem or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class HolderGameStatsTeamComparisonRowBinding extends LoadingStatusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its layout tag. The root plus four tagged views give the
     * array size of 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HolderGameStatsTeamComparisonRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HolderGameStatsTeamComparisonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.titleView.setTag(null);
        this.scoreView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; setItem uses 0x1.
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
        // Variable id 3 is the row item; any other id is rejected with false.
        if (3 == variableId) {
            setItem((app.gamestats2.TeamComparisonRowItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable app.gamestats2.TeamComparisonRowItem Item) {
        // The item is stored before the flag is set, so the pass that the flag triggers reads the
        // new item.
        this.statusModel = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every value defaults to 0 or null, so a null item binds zeros and null text.
        long dirtyFlags = 0;
        int awayValueStyleId = 0;
        int categoryStyleId = 0;
        java.lang.String homeValueText = null;
        int awayBarValue = 0;
        int homeBarValue = 0;
        int homeValueStyleId = 0;
        int barPercent = 0;
        app.gamestats2.TeamComparisonRowItem item = null;
        java.lang.String awayValueText = null;
        synchronized (this) {
            // Takes and clears the flags in one locked step. A setItem that arrives during the
            // pass sets the bit again and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.statusModel;

        // 0x3 combines the item bit 0x1 and the invalidate-all bit 0x2. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.awayValueStyleId
                awayValueStyleId = item.getAwayValueStyleId();
                // read item.categoryStyleId
                categoryStyleId = item.getCategoryStyleId();
                // read item.homeValueText
                homeValueText = item.getHomeTeamValueText();
                // read item.awayBarValue
                awayBarValue = item.getAwayBarValue();
                // read item.homeBarValue
                homeBarValue = item.getHomeBarValue();
                // read item.homeValueStyleId
                homeValueStyleId = item.getHomeValueStyleId();
                // read item.barPercent
                barPercent = item.getBarPercent();
                // read item.awayValueText
                awayValueText = item.getAwayTeamValueText();
            }
        }
        // This uses the same mask as the read block, so views are written only in passes that read
        // the values. With a null item the adapters receive the zero and null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.titleView, awayBarValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, awayValueText);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.scoreView, awayValueStyleId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, homeValueText);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundDrawableResId(this.rootLayout, barPercent);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.timeView, homeValueStyleId);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindMaxAndProgress(this.progressBar, homeBarValue, categoryStyleId);
        }
    }
}
