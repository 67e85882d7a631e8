package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.playerdetails.SkaterStatsItem;

/**
 * Exposes ten text views filled from a SkaterStatsItem; no view names say which stat each shows.
 */
public abstract class MatchDetailBinding3 extends ViewDataBinding {
    @Bindable
    protected SkaterStatsItem matchModel;
    public final AppCompatTextView textView1;

    public final AppCompatTextView textView2;

    public final AppCompatTextView textView3;

    public final AppCompatTextView textView4;

    public final AppCompatTextView textView5;

    public final AppCompatTextView textView6;

    public final AppCompatTextView textView7;

    public final AppCompatTextView textView8;

    public final AppCompatTextView textView9;

    public final AppCompatTextView textView10;

    /**
     * Each textViewN2 parameter fills field textViewN, for example textView102 fills textView10;
     * only the ten text views become fields.
     */
    protected MatchDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, AppCompatTextView textView12, AppCompatTextView textView22, AppCompatTextView textView32, AppCompatTextView textView42, AppCompatTextView textView52, AppCompatTextView textView62, AppCompatTextView textView72, AppCompatTextView textView82, AppCompatTextView textView92, AppCompatTextView textView102) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView12;
        this.textView2 = textView22;
        this.textView3 = textView32;
        this.textView4 = textView42;
        this.textView5 = textView52;
        this.textView6 = textView62;
        this.textView7 = textView72;
        this.textView8 = textView82;
        this.textView9 = textView92;
        this.textView10 = textView102;
    }
}
