/*
 * Abstract binding holder for a row of five PlayerStatsBindingBase2 cells plus a summary TextView,
 * bound to a ShotPeriodStats kept in mSummary. The constructor takes them in layout order, with
 * the summary view given before the fifth cell.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanlalix.ShotPeriodStats;

public abstract class StatsTableBinding3 extends ViewDataBinding {
    @NonNull
    public final PlayerStatsBindingBase2 firstCell;
    @NonNull
    public final PlayerStatsBindingBase2 secondCell;
    @NonNull
    public final PlayerStatsBindingBase2 thirdCell;
    @NonNull
    public final PlayerStatsBindingBase2 fourthCell;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final PlayerStatsBindingBase2 fifthCell;
    @Bindable
    protected ShotPeriodStats mSummary;

    protected StatsTableBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        PlayerStatsBindingBase2 firstCell, PlayerStatsBindingBase2 secondCell,
        PlayerStatsBindingBase2 thirdCell, PlayerStatsBindingBase2 fourthCell,
        TextView summaryView, PlayerStatsBindingBase2 fifthCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCell = firstCell;
        this.secondCell = secondCell;
        this.thirdCell = thirdCell;
        this.fourthCell = fourthCell;
        this.summaryView = summaryView;
        this.fifthCell = fifthCell;
    }
}
