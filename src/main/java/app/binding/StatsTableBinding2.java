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
 * views are kept.
 */
public abstract class StatsTableBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statsCellSix;
    @Bindable
    protected StatsModel mStatsState;

    /**
     * Parameter order must match the concrete binding's casts of its bindings array; the layouts,
     * the cellOne to cellSix views and middleText are received but not stored.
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
        this.statsCellOne = statsCellOne;
        this.statsCellTwo = statsCellTwo;
        this.statsCellThree = statsCellThree;
        this.statsCellFour = statsCellFour;
        this.statsCellFive = statsCellFive;
        this.statsCellSix = statsCellSix;
    }
}
