/*
 * Binds a standings table header made of a guideline and nine column title views. The views are
 * found by id and passed to the base class, but executeBindings writes nothing to them, so each
 * rebind pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.standings.StandingsHeaderItem;

public class HolderStandingsHeaderBinding extends StandingsHeaderBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists each header view's id with its slot in the bindings array; slot 0 is the root, which is
   * found by tag instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.g1, 1);
    sViewsWithIds.put(R.id.headerRanking, 2);
    sViewsWithIds.put(R.id.headerTeam, 3);
    sViewsWithIds.put(R.id.headerGames, 4);
    sViewsWithIds.put(R.id.headerWins, 5);
    sViewsWithIds.put(R.id.headerTieGames, 6);
    sViewsWithIds.put(R.id.headerLosses, 7);
    sViewsWithIds.put(R.id.headerExtraPoints, 8);
    sViewsWithIds.put(R.id.headerPoints, 9);
    sViewsWithIds.put(R.id.headerPointsPerGame, 10);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1;

  public HolderStandingsHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HolderStandingsHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class takes the views in its own parameter order, so slots are passed out of
    // numeric order; each slot must match the id mapped to it above.
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.Guideline) bindings[1]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Even with nothing to bind, invalidateAll sets a bit so hasPendingBindings reports work
        // until the next pass.
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        if (3 == variableId) {
            // The cast runs before setStandings, so a value of another type throws
            // ClassCastException here even though the setter ignores it.
            setStandings((StandingsHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

  // The header binds no values from the item.
  public void setStandings(StandingsHeaderItem Standings) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
