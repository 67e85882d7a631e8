/*
 * Declares the views of one shot map summary line and its bindable LanlaLixSummary.
 * ShotMapSummaryItemBinding extends this class, maps the views and writes the home and away
 * counts, the bar and the label from the summary.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanlalix.LanlaLixSummary;

/**
 * Base of one summary line of the shot map (shot_map_summary_item): the home and away counts, the
 * outcome label and the bar between them.
 */
public abstract class PlayerStatsBindingBase2 extends ViewDataBinding {
  @NonNull
  public final TextView awayTextView;

  @NonNull
  public final TextView barMaxTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected LanlaLixSummary summary;

  /**
   * ShotMapSummaryItemBinding passes bindings slots 3, 1, 4, 2 and 0 in this order, so the away
   * text is slot 3 and the home text is slot 2.
   */
  protected PlayerStatsBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTextView, TextView barMaxTextView, ProgressBar progressBar,
      TextView homeTextView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTextView = awayTextView;
    this.barMaxTextView = barMaxTextView;
    this.progressBar = progressBar;
    this.homeTextView = homeTextView;
    this.rootLayout = rootLayout;
  }

  public abstract void setSummary(@Nullable LanlaLixSummary summary);
}
