/*
 * Abstract data binding for a goalie statistics row of five text views. It carries a bindable
 * GoalieStatsItem, with no setter declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.GoalieStatsItem;

public abstract class ScoreboardBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView goalsAllowedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView penaltyMinutesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView savePercentageText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView savesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeOnIceText;
    @Bindable
    protected GoalieStatsItem scoreState;

    /**
     * Fields are filled by position from parameters with other names: periodText becomes
     * goalsAllowedText, scoreboardAwayScore becomes penaltyMinutesText, scoreboardHomeScore
     * becomes savePercentageText, timeText becomes savesText and detailText becomes timeOnIceText.
     * The Guideline is accepted but not kept. A caller must follow this order, whatever the
     * parameter names suggest.
     */
    protected ScoreboardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline guideline,
                                 AppCompatTextView periodText, AppCompatTextView scoreboardAwayScore,
                                 AppCompatTextView scoreboardHomeScore, AppCompatTextView timeText,
                                 AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goalsAllowedText = periodText;
        this.penaltyMinutesText = scoreboardAwayScore;
        this.savePercentageText = scoreboardHomeScore;
        this.savesText = timeText;
        this.timeOnIceText = detailText;
    }
}
