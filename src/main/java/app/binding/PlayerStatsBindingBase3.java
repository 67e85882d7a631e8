/*
 * Declares the seven stat cells of a skater row and the bindable PlayerStatsItem. A concrete
 * binding maps the views, passes them in and implements setStatsModel to store the item and
 * schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.PlayerStatsItem;

/**
 * Base of a skater row in the game stats table: the seven stat cells, each with its own text. The
 * guideline is received but not kept.
 */
public abstract class PlayerStatsBindingBase3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView assistsText;

  @NonNull
  public final AppCompatTextView goalsText;

  @NonNull
  public final AppCompatTextView penaltyMinutesText;

  @NonNull
  public final AppCompatTextView plusMinusText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView shotsText;

  @NonNull
  public final AppCompatTextView timeOnIceText;

  @Bindable
  protected PlayerStatsItem statsModel;

  /**
   * The Guideline must still be passed second so that the cells after it keep their positions, and
   * it is dropped after the call. All seven cells are AppCompatTextView, so a swapped pair would
   * compile and put a stat in the wrong cell.
   */
  protected PlayerStatsBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView assistsText, Guideline guideline, AppCompatTextView goalsText,
      AppCompatTextView penaltyMinutesText, AppCompatTextView plusMinusText,
      AppCompatTextView pointsText, AppCompatTextView shotsText, AppCompatTextView timeOnIceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistsText = assistsText;
    this.goalsText = goalsText;
    this.penaltyMinutesText = penaltyMinutesText;
    this.plusMinusText = plusMinusText;
    this.pointsText = pointsText;
    this.shotsText = shotsText;
    this.timeOnIceText = timeOnIceText;
  }

  public abstract void setStatsModel(@Nullable PlayerStatsItem statsModel);
}
