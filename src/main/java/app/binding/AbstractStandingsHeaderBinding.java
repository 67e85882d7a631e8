/*
 * Base binding for a standings header row. The constructor takes a guideline and nine text views
 * but stores none of them, forwarding only the component, root and slot count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStandingsHeaderBinding extends ViewDataBinding {
  protected AbstractStandingsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, AppCompatTextView home, AppCompatTextView points,
      AppCompatTextView homeScore, AppCompatTextView awayScore, AppCompatTextView homeWins,
      AppCompatTextView awayWins, AppCompatTextView overtimeWins, AppCompatTextView homeLosses,
      AppCompatTextView awayLosses) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
