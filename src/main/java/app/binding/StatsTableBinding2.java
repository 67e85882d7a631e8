/*
 * Abstract data binding for a stats table layout that carries a bindable StatsModel, with no
 * setter declared here. It exposes its stat text views as public final fields for callers and
 * subclasses to fill.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.StatsModel;

/**
 * Base binding for a table of six stats cells; it takes many views, yet only the six statsCell
 * views are kept, as stat1 to stat6.
 */
public abstract class StatsTableBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stat6;
    @Bindable
    protected StatsModel statsState;

    /**
     * Nineteen views follow the three base arguments. The stat fields come from statsCellOne to
     * statsCellFive in positions 13 to 17, and from statsCellSix in position 19, after middleText.
     * The layouts, cellOne to cellSix and middleText are accepted but not stored. Passing the
     * arguments in another order would attach the stat fields to the wrong views.
     */
    protected StatsTableBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout bottomLayout, ConstraintLayout cellFiveLayout,
                                 ConstraintLayout cellThreeLayout, AppCompatTextView cellOne,
                                 AppCompatTextView cellTwo, AppCompatTextView cellThree,
                                 AppCompatTextView cellFour, AppCompatTextView cellFive,
                                 AppCompatTextView cellSix, ConstraintLayout cellTwoLayout,
                                 ConstraintLayout cellOneLayout,
                                 ConstraintLayout topLayout, AppCompatTextView statsCellOne,
                                 AppCompatTextView statsCellTwo, AppCompatTextView statsCellThree,
                                 AppCompatTextView statsCellFour, AppCompatTextView statsCellFive,
                                 AppCompatTextView middleText,
                                 AppCompatTextView statsCellSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stat1 = statsCellOne;
        this.stat2 = statsCellTwo;
        this.stat3 = statsCellThree;
        this.stat4 = statsCellFour;
        this.stat5 = statsCellFive;
        this.stat6 = statsCellSix;
    }
}
