package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.stats.table.StatsRow;

/**
 * Home and away names and scores, the period, seven event texts and a logo, all bound from one
 * StatsRow.
 */
public abstract class PlayerStatsBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView homeName;

  @NonNull
  public final AppCompatTextView awayName;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView firstEvent;

  @NonNull
  public final AppCompatTextView secondEvent;

  @NonNull
  public final AppCompatTextView thirdEvent;

  @NonNull
  public final AppCompatTextView fourthEvent;

  @NonNull
  public final AppCompatTextView fifthEvent;

  @NonNull
  public final AppCompatTextView sixthEvent;

  @NonNull
  public final AppCompatTextView seventhEvent;

  @NonNull
  public final AppCompatImageView logoImage;

  @Bindable
  protected ImageLoaders mViewModel;

  @Nullable
  @Bindable
  protected StatsRow mScoreModel;

  /**
   * Twelve AppCompatTextView parameters share a type, so a misordered call still compiles. The
   * Guideline falls between fifthEvent and sixthEvent.
   */
  protected PlayerStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView homeName, AppCompatTextView awayName, AppCompatTextView homeScore,
      AppCompatTextView awayScore, AppCompatTextView period, AppCompatTextView firstEvent,
      AppCompatTextView secondEvent, AppCompatTextView thirdEvent, AppCompatTextView fourthEvent,
      AppCompatTextView fifthEvent, Guideline eventTitle, AppCompatTextView sixthEvent,
      AppCompatTextView seventhEvent, AppCompatImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.period = period;
    this.firstEvent = firstEvent;
    this.secondEvent = secondEvent;
    this.thirdEvent = thirdEvent;
    this.fourthEvent = fourthEvent;
    this.fifthEvent = fifthEvent;
    this.sixthEvent = sixthEvent;
    this.seventhEvent = seventhEvent;
    this.logoImage = logoImage;
  }
}
