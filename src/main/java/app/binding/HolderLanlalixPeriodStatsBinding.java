/*
 * Binds one shot-period summary into a title text and five nested summary cells. setSummary stores
 * the summary, sets bit 0x20 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, reads six values from the summary and passes one to each cell's
 * setSummary, then executes every cell. The cells report their own field-0 changes through
 * onFieldChange as bits 0x1 to 0x10, and those bits only make the binding count as pending.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all five cells, so a new
 * cell must be added to every one of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cytetec.tps.R;

import app.lanlalix.LanlaLixSummary;
import app.lanlalix.ShotPeriodStats;

/**
 * Binds a period summary text and five included summary cells, each of which is a nested binding
 * that must be invalidated, checked and executed along with this one.
 */
public class HolderLanlalixPeriodStatsBinding extends StatsTableBinding3 {

    /**
     * Eight binding slots: the root, the summary text, the cell row and the five included cells.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Null because no view is looked up by id alone; every mapped view comes from a binding slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 (the root) and slot 2 (the cell row) are kept only so their layout tags can be
     * cleared in the constructor; nothing is bound to them later.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    /**
     * Starts with every bit set so the first executeBindings pass writes all views.
     */
    private long mDirtyFlags = -1L;

    public HolderLanlalixPeriodStatsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight matches the IncludedLayouts size, so every included cell gets a slot in the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderLanlalixPeriodStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per included cell; onFieldChange maps ids 0 to 4 onto the dirty
        // bits 0x1 to 0x10.
        super(bindingComponent, root, 5
                , (PlayerStatsBindingBase2) bindings[6], (PlayerStatsBindingBase2) bindings[3], (PlayerStatsBindingBase2) bindings[5], (PlayerStatsBindingBase2) bindings[4], (TextView) bindings[1], (PlayerStatsBindingBase2) bindings[7]
        );
        // The six arguments to super are positional casts from slots 6, 3, 5, 4, 1 and 7, so their
        // order must follow the superclass constructor, not slot order. setContainedBinding links
        // each included cell to this binding as its container.
        setContainedBinding(this.firstCell);
        setContainedBinding(this.secondCell);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find this view; every bound view below
        // gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.thirdCell);
        setContainedBinding(this.fourthCell);
        this.summaryView.setTag(null);
        setContainedBinding(this.fifthCell);
        // invalidateAll must come after the super call has assigned the cells, because it calls
        // invalidateAll on each of them.
        setRootTag(root);
        invalidateAll();
    }
    static {
        // The five cells are included into the row at slot 2 and take slots 3 to 7 in the bindings
        // array.
        sIncludes.setIncludes(2, 
            new String[] {"shot_map_summary_item", "shot_map_summary_item", "shot_map_summary_item", "shot_map_summary_item", "shot_map_summary_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.shot_map_summary_item,
                R.layout.shot_map_summary_item,
                R.layout.shot_map_summary_item,
                R.layout.shot_map_summary_item,
                R.layout.shot_map_summary_item});
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so pending cell bits are dropped: 0x21 becomes 0x40.
        // Nothing is lost, because 0x40 alone passes the 0x60 test and rebinds everything.
        synchronized(this) {
                // Bit 0x40 is the "everything" bit; executeBindings tests 0x60 so this forces a
                // full rebind of the summary.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings keep their own dirty state, so they are invalidated separately.
        secondCell.invalidateAll();
        fourthCell.invalidateAll();
        thirdCell.invalidateAll();
        firstCell.invalidateAll();
        fifthCell.invalidateAll();
        // The rebind is requested only after all five cells are invalidated, so the coming pass
        // finds them dirty when executeBindingsOn runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under its lock. The cells are queried after the lock
        // is released, so it is not held while each cell checks its own state.
        synchronized(this) {
            // Pending work in any nested cell counts as pending for this binding too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondCell.hasPendingBindings()) {
            return true;
        }
        if (fourthCell.hasPendingBindings()) {
            return true;
        }
        if (thirdCell.hasPendingBindings()) {
            return true;
        }
        if (firstCell.hasPendingBindings()) {
            return true;
        }
        if (fifthCell.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all five cells are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 (summary) is accepted; any other id returns false.
        if (3 == variableId) {
            setSummary((ShotPeriodStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(ShotPeriodStats Summary) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads the field once into a local.
        this.mSummary = Summary;
        synchronized(this) {
            // Bit 0x20 marks the summary as changed; together with 0x40 it gates the reads and
            // view writes.
            mDirtyFlags |= 0x20L;
        }
        // Id 3 is the id setVariable accepts, so observers of that property are told before the
        // rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // The included summary items, in the order of their local field ids.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler's result tells the base class whether the change needs a rebind; an unknown
        // local field id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstInclude((PlayerStatsBindingBase2) object, fieldId);
            case 1 :
                return onChangeSecondInclude((PlayerStatsBindingBase2) object, fieldId);
            case 2 :
                return onChangeThirdInclude((PlayerStatsBindingBase2) object, fieldId);
            case 3 :
                return onChangeFourthInclude((PlayerStatsBindingBase2) object, fieldId);
            case 4 :
                return onChangeFifthInclude((PlayerStatsBindingBase2) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit, so changes in several cells add up until the next
     * executeBindings clears them: a change in the first and fifth cells leaves 0x11.
     */
    private boolean onChangeFourthInclude(PlayerStatsBindingBase2 include, int fieldId) {
        // Only field id 0 from an included cell sets its dirty bit; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstInclude(PlayerStatsBindingBase2 include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthInclude(PlayerStatsBindingBase2 include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondInclude(PlayerStatsBindingBase2 include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdInclude(PlayerStatsBindingBase2 include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included cell needs the owner too, or its own LiveData bindings would not observe.
        super.setLifecycleOwner(lifecycleOwner);
        secondCell.setLifecycleOwner(lifecycleOwner);
        fourthCell.setLifecycleOwner(lifecycleOwner);
        thirdCell.setLifecycleOwner(lifecycleOwner);
        firstCell.setLifecycleOwner(lifecycleOwner);
        fifthCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so changes arriving during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The summary is read once into a local, so all six values in this pass come from the same
        // object even if setSummary runs meanwhile.
        ShotPeriodStats summary = mSummary;
        LanlaLixSummary thirdCellSummary = null;
        String summaryText = null;
        LanlaLixSummary fourthCellSummary = null;
        LanlaLixSummary firstCellSummary = null;
        LanlaLixSummary fifthCellSummary = null;
        LanlaLixSummary secondCellSummary = null;

        // After setSummary alone the flags are 0x20, and 0x20 & 0x60 is non-zero, so the six
        // getters run. After only a third-cell change the flags are 0x4, the test fails and the
        // locals stay null and unused.
        if ((dirtyFlags & 0x60L) != 0) {
                // A null summary leaves every cell and the text set to null instead of throwing.
                if (summary != null) {
                    thirdCellSummary = summary.getMissedShots();
                    firstCellSummary = summary.getGoalShots();
                    fourthCellSummary = summary.getBlockedShots();
                    summaryText = summary.getPeriodTitle();
                    secondCellSummary = summary.getSavedShots();
                    fifthCellSummary = summary.getTotalShots();
                }
        }
        // Cell dirty bits 0x1 to 0x10 alone do not rewrite the items; only the summary or full
        // invalidation does.
        if ((dirtyFlags & 0x60L) != 0) {
            this.firstCell.setSummary(firstCellSummary);
            this.secondCell.setSummary(secondCellSummary);
            this.thirdCell.setSummary(thirdCellSummary);
            this.fourthCell.setSummary(fourthCellSummary);
            // The order of the writes in this block does not matter, since each one touches a
            // different view or cell.
            TextViewBindingAdapter.setText(this.summaryView, summaryText);
            this.fifthCell.setSummary(fifthCellSummary);
        }
        // Nested cells are executed after their items are set so they bind the new values in the
        // same pass.
        executeBindingsOn(secondCell);
        executeBindingsOn(fourthCell);
        executeBindingsOn(thirdCell);
        executeBindingsOn(firstCell);
        executeBindingsOn(fifthCell);
    }
}
