/*
 * Binds a six-column goalie stats header row: each text view shows one column's header string
 * resource and is enabled unless its column is the sort column. setViewModel stores the single
 * GoalieHeaderItem, marks bit 0x1, notifies observers and requests a rebind; invalidateAll marks
 * bit 0x2. When either bit is set, executeBindings reads twelve values from the item, six headers
 * and six sort checks, then writes them to the six views. The Guideline at slot 7 is looked up by
 * id and passed to the base binding, but receives no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class HolderGameStatsGoalieHeaderBinding extends GuidelineTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout constraintLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline is the only view found by id; slot 0 is the root and slots 1 to 6 are the
        // bound text views, eight slots in all.
        sViewsWithIds.put(R.id.g1, 7);
    }

    public HolderGameStatsGoalieHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HolderGameStatsGoalieHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go up in the base constructor's order, slots 3, 1, 5, 4, 2, 6, not in
        // slot order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        // Each text view gets a string tag instead of a cleared one, and the tag equals the column
        // index that executeBindings shows in it: titleView "2" gets column 2, valueView "0" gets
        // column 0, and so on through footerView "5".
        titleView.setTag("2");
        valueView.setTag("0");
        labelView.setTag("4");
        detailView.setTag("3");
        extraView.setTag("1");
        footerView.setTag("5");
        constraintLayout = (ConstraintLayout) bindings[0];
        // Only the root has its tag cleared here.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable app.gamestats2.GoalieHeaderItem viewModel) {
        this.goalieHeader = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 is also the variable id that setVariable accepts for this item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change inside the current item appears only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; since executeBindings tests 0x3, a new item and a full
            // refresh both reapply every column.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false and leaves the stored item unchanged.
        if (3 == variableId) {
            setViewModel((app.gamestats2.GoalieHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a setViewModel call that lands after this point
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item produces: every header becomes null and every view
        // is disabled, since false is passed to setEnabled.
        boolean viewModelIsNotSortColumnColumn3 = false;
        boolean viewModelIsNotSortColumnColumn2 = false;
        java.lang.Integer viewModelGetColumnHeaderColumn3 = null;
        java.lang.Integer viewModelGetColumnHeaderColumn2 = null;
        boolean viewModelIsNotSortColumnColumn4 = false;
        boolean viewModelIsNotSortColumnColumn1 = false;
        boolean viewModelIsNotSortColumnColumn5 = false;
        boolean viewModelIsNotSortColumnColumn0 = false;
        java.lang.Integer viewModelGetColumnHeaderColumn5 = null;
        java.lang.Integer viewModelGetColumnHeaderColumn1 = null;
        app.gamestats2.GoalieHeaderItem viewModel = this.goalieHeader;
        java.lang.Integer viewModelGetColumnHeaderColumn4 = null;
        java.lang.Integer viewModelGetColumnHeaderColumn0 = null;

        // One mask covers every value because all twelve come from the same item, so there is no
        // per-column partial update.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each column index from 0 to 5 is read twice: getColumnHeader gives a nullable
                // Integer string-resource id, and isNotSortColumn gives the enabled state.
                if (viewModel != null) {
                    // read viewModel.isNotSortColumnColumn3
                    viewModelIsNotSortColumnColumn3 = viewModel.isNotSortColumn(3);
                    // read viewModel.isNotSortColumnColumn2
                    viewModelIsNotSortColumnColumn2 = viewModel.isNotSortColumn(2);
                    // read viewModel.getColumnHeaderColumn3
                    viewModelGetColumnHeaderColumn3 = viewModel.getColumnHeader(3);
                    // read viewModel.getColumnHeaderColumn2
                    viewModelGetColumnHeaderColumn2 = viewModel.getColumnHeader(2);
                    // read viewModel.isNotSortColumnColumn4
                    viewModelIsNotSortColumnColumn4 = viewModel.isNotSortColumn(4);
                    // read viewModel.isNotSortColumnColumn1
                    viewModelIsNotSortColumnColumn1 = viewModel.isNotSortColumn(1);
                    // read viewModel.isNotSortColumnColumn5
                    viewModelIsNotSortColumnColumn5 = viewModel.isNotSortColumn(5);
                    // read viewModel.isNotSortColumnColumn0
                    viewModelIsNotSortColumnColumn0 = viewModel.isNotSortColumn(0);
                    // read viewModel.getColumnHeaderColumn5
                    viewModelGetColumnHeaderColumn5 = viewModel.getColumnHeader(5);
                    // read viewModel.getColumnHeaderColumn1
                    viewModelGetColumnHeaderColumn1 = viewModel.getColumnHeader(1);
                    // read viewModel.getColumnHeaderColumn4
                    viewModelGetColumnHeaderColumn4 = viewModel.getColumnHeader(4);
                    // read viewModel.getColumnHeaderColumn0
                    viewModelGetColumnHeaderColumn0 = viewModel.getColumnHeader(0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The nullable Integer reaches bindNullableStringRes unchanged, including null when no
            // item is set.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.titleView, viewModelGetColumnHeaderColumn2);
            // Enabled is the inverse of being the sort column; for example, if isNotSortColumn(2)
            // returns false, titleView is disabled.
            this.titleView.setEnabled(viewModelIsNotSortColumnColumn2);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.valueView, viewModelGetColumnHeaderColumn0);
            this.valueView.setEnabled(viewModelIsNotSortColumnColumn0);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.labelView, viewModelGetColumnHeaderColumn4);
            this.labelView.setEnabled(viewModelIsNotSortColumnColumn4);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.detailView, viewModelGetColumnHeaderColumn3);
            this.detailView.setEnabled(viewModelIsNotSortColumnColumn3);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.extraView, viewModelGetColumnHeaderColumn1);
            this.extraView.setEnabled(viewModelIsNotSortColumnColumn1);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.footerView, viewModelGetColumnHeaderColumn5);
            this.footerView.setEnabled(viewModelIsNotSortColumnColumn5);
        }
    }
}
