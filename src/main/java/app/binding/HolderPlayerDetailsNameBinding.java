/*
 * Binds one row of a player's season list to a nullable PlayerSeasonItem. The item's serie, season
 * and team strings are written into three text views that the superclass exposes. setItem marks
 * the item dirty and requests a rebind, and executeBindings then reads all three values and sets
 * all three texts together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HolderPlayerDetailsNameBinding extends TeamBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because the root and the three text views are all found by their binding tags.
   */
  private static final SparseIntArray viewsWithIds = null;

  /**
   * Bits: 0x1 item, 0x2 full rebind set by invalidateAll.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  public HolderPlayerDetailsNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private HolderPlayerDetailsNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 to 3 become the superclass fields nameText, scoreText and timeText, in that order.
    // No observable slots are declared.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.scoreText.setTag(null);
    this.timeText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted. Other ids return false.
    if (3 == variableId) {
      setItem((ui.playerdetails.PlayerSeasonItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ui.playerdetails.PlayerSeasonItem Item) {
    // The item is kept in the inherited teamInfo field, which executeBindings reads back.
    this.teamInfo = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String teamInfoSerie = null;
    java.lang.String teamInfoSeason = null;
    java.lang.String teamInfoTeam = null;
    ui.playerdetails.PlayerSeasonItem teamInfo = this.teamInfo;

    // 0x3 covers both bits. With a null item, all three values stay null and the texts are set to
    // null.
    if ((dirtyFlags & 0x3L) != 0) {


            if (teamInfo != null) {
                // read teamInfo.serie
                teamInfoSerie = teamInfo.getSerie();
                // read teamInfo.season
                teamInfoSeason = teamInfo.getSeason();
                // read teamInfo.team
                teamInfoTeam = teamInfo.getTeam();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // serie goes to nameText, season to scoreText and team to timeText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamInfoSerie);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, teamInfoSeason);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, teamInfoTeam);
    }
  }
}
