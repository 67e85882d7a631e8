/*
 * Abstract base for a stats table row binding. Its constructor takes a start guideline and ten
 * cell text views, but keeps none of them as fields and forwards only the component, root and
 * observable-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StatsTableBinding extends ViewDataBinding {

    protected StatsTableBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline startGuide
        , AppCompatTextView positionCell
        , AppCompatTextView pointsCell
        , AppCompatTextView wonAfterOvertimeCell
        , AppCompatTextView lostCell
        , AppCompatTextView lostAfterOvertimeCell
        , AppCompatTextView wonCell
        , AppCompatTextView teamCell
        , AppCompatTextView plusMinusCell
        , AppCompatTextView goalsCell
        , AppCompatTextView gamesPlayedCell
        ) { 
        super(bindingComponent, root, localFieldCount);
    }


}
