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
 * Base for a team detail screen of eleven text views bound to a StatsTable.
 */
public abstract class TeamDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView assistsView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captainView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cityView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView coachView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView codeView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView goalsView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView penaltyView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rankView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView venueView;

  @Bindable
  protected StatsTable team;

  /**
   * Views come in alphabetical name order, except the guideline, which sits between rankView and
   * venueView and is not kept. A misplaced argument still compiles and silently swaps two texts.
   */
  protected TeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView assistsView, AppCompatTextView captainView,
      AppCompatTextView cityView, AppCompatTextView coachView, AppCompatTextView codeView,
      AppCompatTextView goalsView, AppCompatTextView nameView,
      AppCompatTextView penaltyView, AppCompatTextView pointsView,
      AppCompatTextView rankView, Guideline guideline,
      AppCompatTextView venueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistsView = assistsView;
    this.captainView = captainView;
    this.cityView = cityView;
    this.coachView = coachView;
    this.codeView = codeView;
    this.goalsView = goalsView;
    this.nameView = nameView;
    this.penaltyView = penaltyView;
    this.pointsView = pointsView;
    this.rankView = rankView;
    this.venueView = venueView;
  }

  /**
   * Implementations must mark team dirty and request a rebind.
   */
  public abstract void setTeam(@Nullable StatsTable team);
}
