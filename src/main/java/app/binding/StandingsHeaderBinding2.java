/*
 * Base type for a standings header binding; its constructor takes the header guideline and nine
 * column text views in a fixed order and forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StandingsHeaderBinding2 extends ViewDataBinding {
  protected StandingsHeaderBinding2(Object bindingComponent, View root, int localFieldCount,
      Guideline g1, AppCompatTextView headerExtraPoints, AppCompatTextView headerGames,
      AppCompatTextView headerLosses, AppCompatTextView headerPoints,
      AppCompatTextView headerPointsPerGame, AppCompatTextView headerRanking,
      AppCompatTextView headerTeam, AppCompatTextView headerTieGames,
      AppCompatTextView headerWins) {
    super(bindingComponent, root, localFieldCount);
  }
}
