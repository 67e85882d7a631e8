package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.stats.table.StatsTable;

/**
 * Base for a stats table header of eleven text views bound to a StatsTable.
 */
public abstract class TeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell0;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell9;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell1;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell4;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell5;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell6;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell7;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cell8;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lastColumnCell;

  @Bindable
  protected StatsTable stats;

  /**
   * Views come in the order cell0, cell9, cell1 to cell8, then the guideline, which is not kept,
   * then lastColumnCell. A misplaced argument still compiles and silently swaps two texts.
   */
  protected TeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cell0, AppCompatTextView cell9,
      AppCompatTextView cell1, AppCompatTextView cell2, AppCompatTextView cell3,
      AppCompatTextView cell4, AppCompatTextView cell5,
      AppCompatTextView cell6, AppCompatTextView cell7,
      AppCompatTextView cell8, Guideline guideline,
      AppCompatTextView lastColumnCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell0 = cell0;
    this.cell9 = cell9;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.cell8 = cell8;
    this.lastColumnCell = lastColumnCell;
  }

  /**
   * Implementations must mark stats dirty and request a rebind.
   */
  public abstract void setStats(@Nullable StatsTable stats);
}
