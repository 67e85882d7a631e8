/*
 * Binds a player stats card with three stat boxes to a PlayerStatsViewModel; each box has a value
 * text and a label, and the first and third also have a unit text. Only the three value views at
 * slots 1 to 3 receive data. The boxes, labels and units at slots 4 to 11 are found through
 * sViewsWithIds and passed to the base binding unchanged. setViewModel stores the model and marks
 * bit 0x1, and invalidateAll marks 0x2. Whenever either bit is set, executeBindings writes the
 * first, second and third values to firstView, secondView and thirdView.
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

public class HolderPlayerDetailsStatsGoalieBinding extends ThreeTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // The ids map to slots 4 to 11; with the root at 0 and three value views at 1 to 3,
        // mapBindings needs the twelve slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goalsStatBox, 4);
        sViewsWithIds.put(R.id.stat1Unit, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.assistsStatBox, 7);
        sViewsWithIds.put(R.id.label2, 8);
        sViewsWithIds.put(R.id.pointsStatBox, 9);
        sViewsWithIds.put(R.id.stat3Unit, 10);
        sViewsWithIds.put(R.id.label3, 11);
    }

    public HolderPlayerDetailsStatsGoalieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HolderPlayerDetailsStatsGoalieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the assists
        // box (slot 7) is passed before the goals box (slot 4).
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Only the root and the three data-bound value views have their tags cleared here.
        firstView.setTag(null);
        secondView.setTag(null);
        thirdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ui.playerdetails.PlayerStatsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 matches the variable id that setVariable accepts for the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed as a local field, so changes to its values appear only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, which drops a pending 0x1; both bits lead to the same
            // full update.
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
        if (3 == variableId) {
            setViewModel((ui.playerdetails.PlayerStatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel call after this point keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondValue = null;
        java.lang.String viewModelThirdValue = null;
        java.lang.String viewModelFirstValue = null;
        ui.playerdetails.PlayerStatsViewModel viewModel = this.viewModel;

        // Either the model bit or the full-refresh bit rereads all three values; for example,
        // invalidateAll alone (0x2) still rereads them from the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null and are written to the views as
                // null.
                if (viewModel != null) {
                    // read viewModel.secondValue
                    viewModelSecondValue = viewModel.getSecondValue();
                    // read viewModel.thirdValue
                    viewModelThirdValue = viewModel.getThirdValue();
                    // read viewModel.firstValue
                    viewModelFirstValue = viewModel.getFirstValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The writes run in a different order from the reads above, but each value goes to its
            // matching view: first to firstView, second to secondView, third to thirdView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstView, viewModelFirstValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondView, viewModelSecondValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdView, viewModelThirdValue);
        }
    }
}
