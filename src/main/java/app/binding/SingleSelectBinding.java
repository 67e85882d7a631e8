/*
 * Binds a SelectorItem to three SingleSelectButton views for away team, home team and a summary.
 * setSelection stores the item and sets bit 0x1. On that bit or the invalidate-all bit 0x2,
 * executeBindings reads the team names and the three selected states. It writes the names into the
 * two team buttons and enables each button only when it is not selected. No observables are
 * registered, so the buttons change only through setSelection or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.lib.widget.SingleSelectButton;

import app.gamestats2.SelectorItem;

public class SingleSelectBinding extends SingleSelectGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id map, so mapBindings fills all four slots from views carrying binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public SingleSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 4, sIncludes, sViewsWithIds ));
    }
    private SingleSelectBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observable slots, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (SingleSelectButton) bindings[3]
            , (SingleSelectButton) bindings[1]
            , (SingleSelectButton) bindings[2]
            );
        this.awayTeamButton.setTag(null);
        this.homeTeamButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this one variable id is accepted; any other returns false.
        if (3 == variableId) {
            setSelection((SelectorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable SelectorItem selection) {
        this.selection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SelectorItem selection = this.selection;
        String selectionAwayTeamName = null;
        String selectionHomeTeamName = null;
        boolean selectionAwayTeamSelectedNot = false;
        boolean selectionHomeTeamSelectedNot = false;
        boolean selectionSummarySelectedNot = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Values recompute only on 0x1 or 0x2, the only bits any method here sets.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean selectionSummarySelected = false;
                boolean selectionAwayTeamSelected = false;
                boolean selectionHomeTeamSelected = false;
                // With a null selection, both names stay null and all three selected states stay
                // false.
                if (selection != null) {
                    // read selection.awayTeamName
                    selectionAwayTeamName = selection.getAwayTeamName();
                    // read selection.homeTeamName
                    selectionHomeTeamName = selection.getHomeTeamName();
                    // read selection.summarySelected
                    selectionSummarySelected = selection.isSummarySelected();
                    // read selection.awayTeamSelected
                    selectionAwayTeamSelected = selection.isAwayTeamSelected();
                    // read selection.homeTeamSelected
                    selectionHomeTeamSelected = selection.isHomeTeamSelected();
                }
                // The negation makes the selected button disabled and the others enabled. Example:
                // summarySelected true and the other two false leaves the summary button disabled
                // and both team buttons enabled. A null selection enables all three.
                selectionSummarySelectedNot = !selectionSummarySelected;
                selectionAwayTeamSelectedNot = !selectionAwayTeamSelected;
                selectionHomeTeamSelectedNot = !selectionHomeTeamSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.awayTeamButton, selectionAwayTeamName);
            this.awayTeamButton.setEnabled(selectionAwayTeamSelectedNot);
            TextViewBindingAdapter.setText(this.homeTeamButton, selectionHomeTeamName);
            this.homeTeamButton.setEnabled(selectionHomeTeamSelectedNot);
            // The summary button gets only its enabled state here; its text is not bound.
            this.summaryButton.setEnabled(selectionSummarySelectedNot);
        }
    }
}
