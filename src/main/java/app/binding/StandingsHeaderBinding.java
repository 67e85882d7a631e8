/*
 * Holds the views of a standings header: a guideline and nine column header texts, from ranking
 * and team through games, wins, ties, losses, goals for and against, to points. The layout takes
 * one header variable with id 3, which setVariable accepts. executeBindings writes nothing to the
 * views and only clears the dirty flags set by invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class StandingsHeaderBinding extends AbstractStandingsHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ten ids fill slots 1 to 10, and the root takes slot 0, giving the 11 slots that
     * mapBindings is asked for.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.g1, 1);
        viewsWithIds.put(R.id.headerRanking, 2);
        viewsWithIds.put(R.id.headerTeam, 3);
        viewsWithIds.put(R.id.headerGames, 4);
        viewsWithIds.put(R.id.headerWins, 5);
        viewsWithIds.put(R.id.headerTieGames, 6);
        viewsWithIds.put(R.id.headerLosses, 7);
        viewsWithIds.put(R.id.headerGoalsFor, 8);
        viewsWithIds.put(R.id.headerGoalsAgainst, 9);
        viewsWithIds.put(R.id.headerPoints, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set at first so a pass is reported pending; the constructor then narrows the
     * flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public StandingsHeaderBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private StandingsHeaderBinding(@NonNull  DataBindingComponent bindingComponent,
                               @NonNull  View root,
                               @NonNull Object[] bindings) {
        // The guideline comes first, then the header texts in the order the base constructor
        // declares, which is not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views are found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Returns true for id 3 and false for any other id.
        boolean variableSet = true;
        // 3 is the generated id of the layout's header variable
        if (3 == variableId) {
            setHeader((ui.playerdetails.GoalieSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable ui.playerdetails.GoalieSectionHeader Header) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after the first pass.
            this.dirtyFlags = 0;
        }
    }
}
