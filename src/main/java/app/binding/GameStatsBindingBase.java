/*
 * Abstract base that concrete bindings build by passing in views they have already mapped. The
 * constructor forwards the component, root and observed field count to ViewDataBinding and stores
 * each view unchanged in a public final field. The two @Bindable fields are protected and declared
 * here, but no code in this class writes them and no setter for them is declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.game.viewmodel.ImageLoaders;
import playoffitems.KnownPairModel;

/**
 * Base binding for a known playoff pair row: both logos, both names, both win counts with their
 * separator, and the all-games button. The pair model and the image loaders are bindable.
 */
public abstract class GameStatsBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allGameButton;
    @NonNull
    public final AppCompatImageView playoffsButtonIcon;
    @NonNull
    public final AppCompatTextView playoffsButtonText;
    @NonNull
    public final AppCompatImageView homeLogoView;
    @NonNull
    public final AppCompatTextView awayScoreText;
    @NonNull
    public final AppCompatTextView homeScoreText;
    @NonNull
    public final AppCompatImageView awayLogoView;
    @NonNull
    public final AppCompatTextView gameStatusText;
    @NonNull
    public final AppCompatTextView winSeriesText;
    @NonNull
    public final AppCompatTextView winsSeparator;

    /**
     * Both bindable fields start null and are nullable, so any expression reading them must cope
     * with a missing model or missing loaders.
     */
    @Nullable
    @Bindable
    protected KnownPairModel gameStats;

    @Nullable
    @Bindable
    protected ImageLoaders playoffsButtonState;

    /**
     * Several parameters share a type, so the arguments must follow exactly this order; a swapped
     * pair still compiles but stores each view in the other's field.
     */
    protected GameStatsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout allGameButton
        , AppCompatImageView playoffsButtonIcon
        , AppCompatTextView playoffsButtonText
        , AppCompatImageView homeLogoView
        , AppCompatTextView awayScoreText
        , AppCompatTextView homeScoreText
        , AppCompatImageView awayLogoView
        , AppCompatTextView gameStatusText
        , AppCompatTextView winSeriesText
        , AppCompatTextView winsSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allGameButton = allGameButton;
        this.playoffsButtonIcon = playoffsButtonIcon;
        this.playoffsButtonText = playoffsButtonText;
        this.homeLogoView = homeLogoView;
        this.awayScoreText = awayScoreText;
        this.homeScoreText = homeScoreText;
        this.awayLogoView = awayLogoView;
        this.gameStatusText = gameStatusText;
        this.winSeriesText = winSeriesText;
        this.winsSeparator = winsSeparator;
    }
}
