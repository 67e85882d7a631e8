package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.GoalieStatsItem;

/**
 * Base for nine goalie stat value views, with stats as the bindable input.
 */
public abstract class MatchDetailBase extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueEight;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueFive;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueFour;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueNine;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueSeven;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueSix;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueThree;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueTwo;
  @Bindable
  protected GoalieStatsItem stats;

  /**
   * Values are passed in alphabetical name order (eight, five, four, nine, one, seven, six, three,
   * two), not numeric order. The guideline is not kept.
   */
  protected MatchDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView valueEight,
      AppCompatTextView valueFive, AppCompatTextView valueFour,
      AppCompatTextView valueNine, AppCompatTextView valueOne,
      AppCompatTextView valueSeven, AppCompatTextView valueSix,
      AppCompatTextView valueThree, AppCompatTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueEight = valueEight;
    this.valueFive = valueFive;
    this.valueFour = valueFour;
    this.valueNine = valueNine;
    this.valueOne = valueOne;
    this.valueSeven = valueSeven;
    this.valueSix = valueSix;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
  }
}
