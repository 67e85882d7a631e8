/*
 * Abstract base for a score row binding holding home and away logos and names, a score text and a
 * time text. Its two inputs, a GameCardViewModel in score and an ImageLoaders in state, are
 * bindable fields that subclasses fill through setScore and setState.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import app.gamecard.GameCardViewModel;

public abstract class ScoreBinding2 extends ViewDataBinding {
    public final AppCompatImageView awayImage;
    public final AppCompatTextView awayNameText;
    public final AppCompatImageView homeImage;
    public final AppCompatTextView homeNameText;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView timeText;

    @Bindable
    protected GameCardViewModel score;
    @Bindable
    protected ImageLoaders state;


    /**
     * Home views come before away views; homeNameText and awayNameText share a type, so swapping
     * them at a call site would still compile.
     */
    protected ScoreBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView homeImage
        , AppCompatTextView homeNameText
        , AppCompatTextView awayNameText
        , AppCompatImageView awayImage
        , AppCompatTextView scoreText
        , AppCompatTextView timeText
        ) { 
        super(bindingComponent, root, localFieldCount);
        this.awayImage = awayImage;
        this.awayNameText = awayNameText;
        this.homeImage = homeImage;
        this.homeNameText = homeNameText;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }

    public abstract void setScore(GameCardViewModel GameCardViewModel);

    public abstract void setState(ImageLoaders ImageLoaders);


}
