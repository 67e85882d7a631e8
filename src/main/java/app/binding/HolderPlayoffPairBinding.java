/*
 * Binds one playoff pair row: home and away logos, both scores, a game status text and a series
 * wins text, plus a button area and separator found by id. Two variables feed it: the pair model
 * (setGameStats, id 3, bit 0x2) and an image loader (setPlayoffsButtonState, id 13, bit 0x1). Bit
 * 0x4 marks a full invalidation. executeBindings splits the work, so a new loader alone only
 * reloads the two logo images. A new pair model or an invalidation also rewrites every text, color
 * and visibility. Neither variable is observed, so changes inside them need another set call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class HolderPlayoffPairBinding extends GameStatsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Separator, button container, icon and text are found by id at slots 7 to 10. Slots 1 to
        // 6 are tagged views and slot 0 is the root, for 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.winsSeparator, 7);
        sViewsWithIds.put(R.id.allGameButton, 8);
        sViewsWithIds.put(R.id.playoffsButtonIcon, 9);
        sViewsWithIds.put(R.id.playoffsButtonText, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public HolderPlayoffPairBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HolderPlayoffPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button views go first to the base class and the separator last, so argument order,
        // not slot order, decides which field gets which view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeLogoView.setTag(null);
        this.awayScoreText.setTag(null);
        this.homeScoreText.setTag(null);
        this.awayLogoView.setTag(null);
        this.gameStatusText.setTag(null);
        this.winSeriesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Uses bit 0x2, while the loader setter below uses 0x1. Keeping them apart lets
     * executeBindings skip the text work when only the loader changed.
     */
    public void setGameStats(@Nullable playoffitems.KnownPairModel Variable) {
        this.gameStats = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setPlayoffsButtonState(@Nullable app.game.viewmodel.ImageLoaders Variable) {
        this.playoffsButtonState = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the pass uses one consistent pair even if a
        // setter runs meanwhile.
        app.game.viewmodel.ImageLoaders playoffsButtonState = this.playoffsButtonState;
        playoffitems.KnownPairModel gameStats = this.gameStats;
        int gameStatsAwayTeamTextColor = 0;
        int gameStatsAwayLogoResId = 0;
        java.lang.String gameStatsWinSeriesText = null;
        int gameStatsHomeScoreTextColor = 0;
        java.lang.String gameStatsHomeScore = null;
        int gameStatsHomeResId = 0;
        java.lang.String gameStatsAwayScore = null;
        java.lang.String gameStatsGameStatusText = null;

        // 0x7 is any of the three bits, and 0x6 is the pair-model or invalidation bits. For
        // example, if only setPlayoffsButtonState ran, flags are 0x1: 0x1 & 0x7 is nonzero but 0x1
        // & 0x6 is 0, so texts and colors are not read, yet the logo ids are.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                if (gameStats != null) {
                    // read gameStats.getAwayTeamTextColor()
                    gameStatsAwayTeamTextColor = gameStats.getAwayTeamTextColor();
                    // read gameStats.getWinSeriesText()
                    gameStatsWinSeriesText = gameStats.getWinSeriesText();
                    // read gameStats.getGameStatusText()
                    gameStatsGameStatusText = gameStats.getGameStatusText();
                    // read gameStats.getHomeScoreTextColor()
                    gameStatsHomeScoreTextColor = gameStats.getHomeScoreTextColor();
                    // read gameStats.getAwayScore()
                    gameStatsAwayScore = gameStats.getAwayScore();
                    // read gameStats.getHomeScore()
                    gameStatsHomeScore = gameStats.getHomeScore();
                }
            }
            // the logos are also needed when only the image loader changed
            if (gameStats != null) {
                // read gameStats.getAwayLogoResId()
                gameStatsAwayLogoResId = gameStats.getAwayLogoResId();
                // read gameStats.getHomeResId()
                gameStatsHomeResId = gameStats.getHomeResId();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Logo visibility reads the resource ids, so it is refreshed with the texts under 0x6
            // and not on a loader-only change.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.homeLogoView, gameStatsHomeResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayScoreText, gameStatsAwayScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeScoreText, gameStatsHomeScore);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.homeScoreText, gameStatsHomeScoreTextColor);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.awayLogoView, gameStatsAwayLogoResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameStatusText, gameStatsGameStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winSeriesText, gameStatsWinSeriesText);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.winSeriesText, gameStatsAwayTeamTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both logos are loaded through the current loader with the current ids whenever any
            // bit is set. With a null pair model the ids are 0; with a null loader, null is
            // passed.
            app.game.viewmodel.ImageViewBindings.setResourceImage(this.homeLogoView, playoffsButtonState, gameStatsHomeResId);
            app.game.viewmodel.ImageViewBindings.setResourceImage(this.awayLogoView, playoffsButtonState, gameStatsAwayLogoResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is covered by both masks, so a full invalidation runs every step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 3 match the ids each setter passes to notifyPropertyChanged. Other ids return
        // false and change nothing.
        if (13 == variableId) {
            setPlayoffsButtonState((app.game.viewmodel.ImageLoaders) variable);
        }
        else if (3 == variableId) {
            setGameStats((playoffitems.KnownPairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
