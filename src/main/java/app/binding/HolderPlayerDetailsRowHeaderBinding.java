/*
 * Holds a header row's guideline and ten header text views, all found by id, for
 * StatsTableBinding, and binds no data to them. setStandingsModel accepts a SectionHeader but
 * neither stores it nor marks anything dirty, so setVariable with id 3 succeeds without changing
 * the view. dirtyFlags only tracks the initial pass: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import ui.playerdetails.SectionHeader;

@SuppressWarnings("unchecked")
public class HolderPlayerDetailsRowHeaderBinding extends StatsTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indices 1 to 11 match the casts in the constructor, with the guideline at 1 and the
        // header texts at 2 to 11.
        viewIds.put(R.id.g1, 1);
        viewIds.put(R.id.headerRanking, 2);
        viewIds.put(R.id.headerTeam, 3);
        viewIds.put(R.id.headerGames, 4);
        viewIds.put(R.id.headerWins, 5);
        viewIds.put(R.id.headerTieGames, 6);
        viewIds.put(R.id.headerLosses, 7);
        viewIds.put(R.id.headerGoalsFor, 8);
        viewIds.put(R.id.headerGoalsAgainst, 9);
        viewIds.put(R.id.headerExtraPoints, 10);
        viewIds.put(R.id.headerPoints, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 1: invalidate all
    private long dirtyFlags = -1;

    public HolderPlayerDetailsRowHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at index 0 plus the eleven views listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private HolderPlayerDetailsRowHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable-field listener slots are allocated.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit, so one pass runs and clears it.
        invalidateAll();
    }

    /**
     * The body is empty: the argument is discarded, no bit is set and no rebind is requested.
     */
    public void setStandingsModel(@Nullable SectionHeader StandingsModel) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag, since no variable or field is bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, because executeBindings clears every bit at
            // once.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setStandingsModel((SectionHeader) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never schedules a rebind.
        return false;
    }
}
