/*
 * Declares the view fields and two bindable variables, a standings item and an image loader set,
 * for a match details layout. A subclass constructor finds the views and passes them in parameter
 * order. Ten text and image views are kept as public final fields for direct access. This class
 * declares no setters or getters for the two variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.standings.TeamStandingItem;

public abstract class MatchDetailsBinding extends ViewDataBinding {

  @Bindable
  protected TeamStandingItem matchInfo;

  @Bindable
  protected ImageLoaders gameDay;

  @NonNull
  public final AppCompatTextView homeName;

  @NonNull
  public final AppCompatTextView awayName;

  @NonNull
  public final AppCompatTextView homeScore;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatImageView teamLogo;

  @NonNull
  public final AppCompatTextView venueText;

  @NonNull
  public final AppCompatTextView awayScore;

  @NonNull
  public final AppCompatTextView periodText;

  protected MatchDetailsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull Guideline guideline3,
      @NonNull AppCompatTextView homeName,
      @NonNull AppCompatTextView awayName,
      @NonNull AppCompatTextView homeScore,
      @NonNull AppCompatTextView awayScore,
      @NonNull AppCompatTextView periodText,
      @NonNull AppCompatTextView timeText,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView dateText,
      @NonNull AppCompatImageView teamLogo,
      @NonNull AppCompatTextView venueText
  ) {
    // Arguments are positional, and the parameters list awayScore and periodText right after
    // homeScore, unlike the field declaration order. A subclass must pass views in parameter
    // order, not field order, or the fields will point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.periodText = periodText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.teamLogo = teamLogo;
    this.venueText = venueText;
  }
}
