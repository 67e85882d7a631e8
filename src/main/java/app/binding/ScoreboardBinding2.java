package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.GoalieStatsItem;

/**
 * Base binding for score, period, time and detail texts; the guideline is received but not stored.
 */
public abstract class ScoreboardBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView periodText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreboardAwayScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView scoreboardHomeScore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    /**
     * Bindable so the concrete binding can rebind when scoreState is set.
     */
    @Bindable
    protected GoalieStatsItem mScoreState;

    protected ScoreboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline guideline,
                                 AppCompatTextView periodText, AppCompatTextView scoreboardAwayScore,
                                 AppCompatTextView scoreboardHomeScore, AppCompatTextView timeText,
                                 AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.periodText = periodText;
        this.scoreboardAwayScore = scoreboardAwayScore;
        this.scoreboardHomeScore = scoreboardHomeScore;
        this.timeText = timeText;
        this.detailText = detailText;
    }
}
