/*
 * Fills a six-cell player stats block from a StatsModel. setStats stores the model, sets bit 1 and
 * requests a rebind. executeBindings reads getCellOne through getCellSix and writes them into
 * stat1 to stat6 in that order. The stat boxes, labels and unit view are id-mapped and passed to
 * the superclass but are never bound here; a null model blanks all six cells.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import ui.playerdetails.StatsModel;

public class HolderPlayerDetailsStatsBinding extends StatsTableBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 19 hold the boxes, labels and unit view found by id; slots 1 to 6 hold the
        // tagged text views bound below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goalsStatBox, 7);
        sViewsWithIds.put(R.id.label1, 8);
        sViewsWithIds.put(R.id.assistsStatBox, 9);
        sViewsWithIds.put(R.id.label2, 10);
        sViewsWithIds.put(R.id.pointsStatBox, 11);
        sViewsWithIds.put(R.id.label3, 12);
        sViewsWithIds.put(R.id.plusMinusStatBox, 13);
        sViewsWithIds.put(R.id.label4, 14);
        sViewsWithIds.put(R.id.penaltiesStatBox, 15);
        sViewsWithIds.put(R.id.stat5Unit, 16);
        sViewsWithIds.put(R.id.label5, 17);
        sViewsWithIds.put(R.id.gameTimeStatBox, 18);
        sViewsWithIds.put(R.id.label6, 19);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public HolderPlayerDetailsStatsBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: root 0, tagged views 1 to 6, id-mapped views 7 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HolderPlayerDetailsStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The boxes, labels and text views go to the superclass in the order its constructor takes
        // them; slot 16, the unit view, falls between slots 5 and 6.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the six tagged stat views have their tags cleared; the id-mapped views keep theirs.
        this.stat1.setTag(null);
        this.stat2.setTag(null);
        this.stat3.setTag(null);
        this.stat4.setTag(null);
        this.stat5.setTag(null);
        this.stat6.setTag(null);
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
            // Bit 2 is the full invalidation and bit 1 the model; mask 3 covers both.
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
        boolean stopped = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            this.setStats((StatsModel) variable);
        } else {
            stopped = false;
        }

        return stopped;
    }

    public void setStats(StatsModel statsState) {
        // The model goes into the superclass field that executeBindings reads back.
        super.statsState = statsState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String cell;
        String cell1;
        String cell2;
        String cell3;
        String cell4;
        String cell5;
        long dirtyFlags;


        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StatsModel statsState = super.statsState;

        // Null defaults mean an unset model blanks every cell rather than leaving old text.
        cell4 = null;
        cell5 = null;
        cell2 = null;
        cell3 = null;
        cell = null;
        cell1 = null;

        // Example: after setStats the flags are 1, 1 & 3 is nonzero, and all six getters run if
        // the model is not null.
        if ((3L & dirtyFlags) != 0L && statsState != null) {
            cell = statsState.getCellOne();
            cell1 = statsState.getCellTwo();
            cell2 = statsState.getCellThree();
            cell3 = statsState.getCellFour();
            cell4 = statsState.getCellFive();
            cell5 = statsState.getCellSix();
        }

        if ((3L & dirtyFlags) != 0L) {
            // Cells one to six go to stat1 to stat6 in order; reordering these lines moves values
            // between views.
            TextViewBindingAdapter.setText(this.stat1, cell);
            TextViewBindingAdapter.setText(this.stat2, cell1);
            TextViewBindingAdapter.setText(this.stat3, cell2);
            TextViewBindingAdapter.setText(this.stat4, cell3);
            TextViewBindingAdapter.setText(this.stat5, cell4);
            TextViewBindingAdapter.setText(this.stat6, cell5);
        }
    }
}
