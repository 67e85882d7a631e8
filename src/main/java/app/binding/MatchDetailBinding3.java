package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.SkaterStatsItem;

/**
 * Exposes ten text views filled from a SkaterStatsItem, each named after the stat it shows.
 */
public abstract class MatchDetailBinding3 extends ViewDataBinding {
    @Bindable
    protected SkaterStatsItem matchModel;
    public final AppCompatTextView shotsView;

    public final AppCompatTextView gamesView;

    public final AppCompatTextView penaltyMinutesView;

    public final AppCompatTextView plusMinusView;

    public final AppCompatTextView pointsView;

    public final AppCompatTextView timePerGameView;

    public final AppCompatTextView seasonView;

    public final AppCompatTextView teamView;

    public final AppCompatTextView assistsView;

    public final AppCompatTextView goalsView;

    /**
     * The textViewN2 parameters fill, in order, shotsView, gamesView, penaltyMinutesView,
     * plusMinusView, pointsView, timePerGameView, seasonView, teamView, assistsView and goalsView;
     * only the ten text views become fields.
     */
    protected MatchDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatTextView textView12, AppCompatTextView textView22, AppCompatTextView textView32, AppCompatTextView textView42, AppCompatTextView textView52, AppCompatTextView textView62, AppCompatTextView textView72, AppCompatTextView textView82, AppCompatTextView textView92, AppCompatTextView textView102) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shotsView = textView12;
        this.gamesView = textView22;
        this.penaltyMinutesView = textView32;
        this.plusMinusView = textView42;
        this.pointsView = textView52;
        this.timePerGameView = textView62;
        this.seasonView = textView72;
        this.teamView = textView82;
        this.assistsView = textView92;
        this.goalsView = textView102;
    }
}
