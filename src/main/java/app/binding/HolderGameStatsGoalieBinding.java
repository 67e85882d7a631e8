/*
 * Fills one goalie row of a game stats table from a GoalieStatsItem. setPlayerInfo stores the
 * item, sets bit 1 and requests a rebind. executeBindings reads the name, saves, save percentage,
 * goals allowed, penalty minutes and time on ice as strings, along with the row background, the
 * sort-column color and six isSortColumn flags. It sets each text and gives every cell its
 * highlight color, which a cell shows only when its flag is true. All values default to null, 0 or
 * false, so a null item clears the row.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gamestats2.GoalieStatsItem;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class HolderGameStatsGoalieBinding extends ScoreboardBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline sits in slot 7 and is only handed to the superclass, never bound.
        sViewsWithIds.put(R.id.g1, 7);
    }

    private long mDirtyFlags = -1L;
    private final AppCompatTextView mboundView1;
    private final ConstraintLayout mboundView0;

    public HolderGameStatsGoalieBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 to 6 are text views, 7 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderGameStatsGoalieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 go to the superclass's text view fields; slot 1, the name view, stays in
        // this class.
        super(bindingComponent, root, 0, (Guideline) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6]);
        this.goalsAllowedText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.penaltyMinutesText.setTag(null);
        this.savePercentageText.setTag(null);
        this.savesText.setTag(null);
        this.timeOnIceText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation and bit 1 the player item; mask 3 below covers both.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted; any other id returns false.
        boolean stopped = true;
        if (3 == variableId) {
            this.setPlayerInfo((GoalieStatsItem) variable);
        } else {
            stopped = false;
        }

        return stopped;
    }

    public void setPlayerInfo(GoalieStatsItem playerInfo) {
        super.scoreState = playerInfo;
        synchronized (this) {
            // Marks the item dirty so the next executeBindings re-reads every value.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean isGaSort;
        String sa;
        String spct;
        boolean isSpctSort;
        int sortColumnColor;
        String name;
        int rowBackgroundColor;
        boolean isSaSort;
        String toi;
        boolean isToiSort;
        String ga;
        String pim;
        boolean isNameSort;
        boolean isPlusMinusSort;

        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a setPlayerInfo that races with this pass
        // triggers another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoalieStatsItem playerInfo = super.scoreState;

        // These defaults clear each view when playerInfo is null but the flags are set.
        isGaSort = false;
        sa = null;
        spct = null;
        isSpctSort = false;
        sortColumnColor = 0;
        name = null;
        rowBackgroundColor = 0;
        isSaSort = false;
        toi = null;
        isToiSort = false;
        ga = null;
        pim = null;
        isNameSort = false;
        isPlusMinusSort = false;

        // Example: after setPlayerInfo the flags are 1, and 1 & 3 is nonzero, so every getter
        // runs; with a null item they are skipped.
        if ((3L & dirtyFlags) != 0L && playerInfo != null) {
            // isSortColumn is queried with indexes 0 to 5, one per highlightable cell.
            isNameSort = playerInfo.isSortColumn(1);
            isPlusMinusSort = playerInfo.isSortColumn(0);
            isToiSort = playerInfo.isSortColumn(5);
            sa = playerInfo.getSaves();
            spct = playerInfo.getSavePercentage();
            isSpctSort = playerInfo.isSortColumn(2);
            sortColumnColor = playerInfo.getSortColumnColor();
            name = playerInfo.getPlayerName();
            rowBackgroundColor = playerInfo.getRowBackgroundColor();
            isSaSort = playerInfo.isSortColumn(3);
            toi = playerInfo.getTimeOnIce();
            ga = playerInfo.getGoalsAllowed();
            isGaSort = playerInfo.isSortColumn(4);
            pim = playerInfo.getPenaltyMinutes();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.goalsAllowedText, ga);
            // Each cell is passed sortColumnColor and one of the flags read above, in the pairing
            // these lines set out; with a false flag the color is not applied.
            BindingAdapters.backgroundColorResIdIfTrue(this.goalsAllowedText, sortColumnColor, isSpctSort);
            // The row background is set on every pass, whether or not a column is sorted.
            BindingAdapters.backgroundColorResId(this.mboundView0, rowBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView1, name);
            BindingAdapters.backgroundColorResIdIfTrue(this.mboundView1, sortColumnColor, isPlusMinusSort);
            TextViewBindingAdapter.setText(this.penaltyMinutesText, pim);
            BindingAdapters.backgroundColorResIdIfTrue(this.penaltyMinutesText, sortColumnColor, isGaSort);
            TextViewBindingAdapter.setText(this.savePercentageText, spct);
            BindingAdapters.backgroundColorResIdIfTrue(this.savePercentageText, sortColumnColor, isSaSort);
            TextViewBindingAdapter.setText(this.savesText, sa);
            BindingAdapters.backgroundColorResIdIfTrue(this.savesText, sortColumnColor, isNameSort);
            TextViewBindingAdapter.setText(this.timeOnIceText, toi);
            BindingAdapters.backgroundColorResIdIfTrue(this.timeOnIceText, sortColumnColor, isToiSort);
        }
    }
}
