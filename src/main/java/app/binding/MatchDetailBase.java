/*
 * Holds the views that a subclass writes goalie statistics into. The parameter names do not match
 * the fields, so the assignments in the constructor alone decide which view shows which statistic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.GoalieStatsItem;

/**
 * Base for nine goalie stat value views, with item as the bindable input.
 */
public abstract class MatchDetailBase extends ViewDataBinding {
  /**
   * Each view is final and is set once in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView gamesView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView winsView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView zeroGamesView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView savesView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView winningPercentageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView seasonView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView teamView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView goalsAgainstView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView savePercentageView;
  @Bindable
  protected GoalieStatsItem item;

  /**
   * Values are passed in the order games, wins, zero games, saves, winning percentage, season,
   * team, goals against and save percentage. The guideline is not kept.
   */
  protected MatchDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatTextView valueEight,
      AppCompatTextView valueFive, AppCompatTextView valueFour,
      AppCompatTextView valueNine, AppCompatTextView valueOne,
      AppCompatTextView valueSeven, AppCompatTextView valueSix,
      AppCompatTextView valueThree, AppCompatTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The numbered parameter names do not follow field order. For example, valueEight becomes
    // gamesView, valueOne becomes winningPercentageView and valueNine becomes savesView. A
    // subclass has to pass views in the documented order, not by these names.
    this.gamesView = valueEight;
    this.winsView = valueFive;
    this.zeroGamesView = valueFour;
    this.savesView = valueNine;
    this.winningPercentageView = valueOne;
    this.seasonView = valueSeven;
    this.teamView = valueSix;
    this.goalsAgainstView = valueThree;
    this.savePercentageView = valueTwo;
  }
}
