/*
 * Abstract data-binding base for a score row. It keeps six of the views handed to its constructor
 * and two bindable inputs: a TeamStatItem and the ImageLoaders used for images.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import highlights.TeamStatItem;

public abstract class ScoreRowBinding extends ViewDataBinding {
    @Bindable
    protected TeamStatItem scoreModel;
    public final AppCompatTextView awayView;

    public final AppCompatTextView homeView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView scoreView;

    public final AppCompatTextView statusView;

    public final AppCompatTextView timeView;
    @Bindable
    protected ImageLoaders teamModel;

    /**
     * awayBase is not stored. liveText becomes timeView, matchIcon becomes iconView and statusText
     * becomes statusView, while the other views keep their names.
     */
    protected ScoreRowBinding(Object _bindingComponent, View _root, int _localFieldCount, View awayBase, AppCompatTextView awayView2, AppCompatTextView homeView2, AppCompatTextView liveText, AppCompatImageView matchIcon, AppCompatTextView scoreView2, AppCompatTextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeView = homeView2;
        this.awayView = awayView2;
        this.timeView = liveText;
        this.iconView = matchIcon;
        this.scoreView = scoreView2;
        this.statusView = statusText;
    }
}
