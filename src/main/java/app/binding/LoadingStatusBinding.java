/*
 * Abstract data-binding base exposing title, score and time text views plus a progress bar, with a
 * bindable TeamComparisonRowItem that subclasses bind into them.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamestats2.TeamComparisonRowItem;

public abstract class LoadingStatusBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;

    public final AppCompatTextView scoreView;

    public final ProgressBar progressBar;

    public final AppCompatTextView timeView;
    @Bindable
    protected TeamComparisonRowItem statusModel;

    /**
     * The constructor takes the time view before the progress bar, unlike the field order; each
     * argument is stored as given.
     */
    protected LoadingStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView2, AppCompatTextView scoreView2, AppCompatTextView timeView2, ProgressBar progressBar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
        this.scoreView = scoreView2;
        this.timeView = timeView2;
        this.progressBar = progressBar2;
    }
}
