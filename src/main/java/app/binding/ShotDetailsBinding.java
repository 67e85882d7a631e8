/*
 * Shows the currently picked shot below the shot map header. setStats and setDetails store the
 * game details view model and the image loaders and set bits 9 and 8. executeBindings then reads
 * stats.timelineState, registers the eight observable fields of the shot info in slots 0 to 7, and
 * writes their values to the four views and the root. Once registered, a change in any of those
 * observables reaches onFieldChange, which sets that slot's bit and causes another pass, so the
 * row follows the shot info without further setter calls. All flags live in mDirtyFlags and are
 * read and cleared under the object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.gamedetails.GameDetailsViewModel;
import app.lanlalix.ShotInfoViewModel;

/**
 * The shot under the shot map's sticky header (shot_details): game time, player, outcome and the
 * shooting team's logo, all read from the game details view model's shot info. The row hides
 * itself while the shot map shows its description instead of a shot.
 */
public class ShotDetailsBinding extends DetailStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root view: it takes the background color and is hidden while the description is shown.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): stats.timelineState.shotInfoGameTime
        flag 1 (0x2L): stats.timelineState.shotInfoPlayerName
        flag 2 (0x4L): stats.timelineState.shotInfoOutcome
        flag 3 (0x8L): stats.timelineState.shotInfoTeamLogo
        flag 4 (0x10L): stats.timelineState.shotInfoBackgroundColorResId
        flag 5 (0x20L): stats.timelineState.shouldShowLanlaLixDescription
        flag 6 (0x40L): stats.timelineState.playerAndTimeTextColorResId
        flag 7 (0x80L): stats.timelineState.outcomeTextColorResId
        flag 8 (0x100L): details
        flag 9 (0x200L): stats
        flag 10 (0x400L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ShotDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: slot 0 is the root ConstraintLayout, and slots 1 to 4 are
        // the title, subtitle, value and icon views passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShotDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields: one registration slot for each observable of the shot info, matching
        // flags 0 to 7.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit 0x400, which both masks in
        // executeBindings include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Pending from construction: the flags start at -1, and the constructor's invalidateAll leaves
     * 0x400 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the details variable id and 25 the stats id. The setters notify the same ids.
        if (13 == variableId) {
            setDetails((ImageLoaders) variable);
        }
        else if (25 == variableId) {
            setStats((GameDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable ImageLoaders details) {
        this.mDetails = details;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Sets bit 9, which is in the 0x6ff mask, so the next pass reads timelineState again and moves
     * the registrations to its observables.
     */
    @Override
    public void setStats(@Nullable GameDetailsViewModel stats) {
        this.mStats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the eight observed fields owns the dirty bit of its slot.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoaders details = mDetails;
        GameDetailsViewModel stats = mStats;
        ShotInfoViewModel shotInfo = null;
        ObservableField<String> gameTime = null;
        ObservableField<String> playerName = null;
        ObservableField<String> outcome = null;
        ObservableInt teamLogo = null;
        ObservableInt backgroundColor = null;
        ObservableBoolean showDescription = null;
        ObservableInt playerAndTimeColor = null;
        ObservableInt outcomeColor = null;
        String gameTimeValue = null;
        String playerNameValue = null;
        String outcomeValue = null;
        int teamLogoValue = 0;
        int backgroundColorValue = 0;
        boolean showDescriptionValue = false;
        int playerAndTimeColorValue = 0;
        int outcomeColorValue = 0;

        // 0x6ff is every bit except 0x100 (details): invalidate all, stats and the eight field
        // bits. Any of them leads to reading the shot info again.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if (stats != null) {
                // read stats.timelineState
                shotInfo = stats.getTimelineState();
            }
            // With no stats or no shot info, all eight observables stay null and the values keep
            // their defaults: null texts, 0 for the colors and the logo, and the row shown.
            if (shotInfo != null) {
                gameTime = shotInfo.getShotInfoGameTime();
                playerName = shotInfo.getShotInfoPlayerName();
                outcome = shotInfo.getShotInfoOutcome();
                teamLogo = shotInfo.getShotInfoTeamLogo();
                backgroundColor = shotInfo.getShotInfoBackgroundColorResId();
                showDescription = shotInfo.getShouldShowLanlaLixDescription();
                playerAndTimeColor = shotInfo.getPlayerAndTimeTextColorResId();
                outcomeColor = shotInfo.getOutcomeTextColorResId();
            }
            // updateRegistration replaces the listener in each slot. A new shot info therefore
            // drops the old one's observables, and a null unregisters the slot.
            updateRegistration(0, gameTime);
            updateRegistration(1, playerName);
            updateRegistration(2, outcome);
            updateRegistration(3, teamLogo);
            updateRegistration(4, backgroundColor);
            updateRegistration(5, showDescription);
            updateRegistration(6, playerAndTimeColor);
            updateRegistration(7, outcomeColor);
            if (gameTime != null) {
                gameTimeValue = gameTime.get();
            }
            if (playerName != null) {
                playerNameValue = playerName.get();
            }
            if (outcome != null) {
                outcomeValue = outcome.get();
            }
            if (teamLogo != null) {
                teamLogoValue = teamLogo.get();
            }
            if (backgroundColor != null) {
                backgroundColorValue = backgroundColor.get();
            }
            if (showDescription != null) {
                showDescriptionValue = showDescription.get();
            }
            if (playerAndTimeColor != null) {
                playerAndTimeColorValue = playerAndTimeColor.get();
            }
            if (outcomeColor != null) {
                outcomeColorValue = outcomeColor.get();
            }
        }
        // 0x7ff is every bit, the details bit included.
        if ((dirtyFlags & 0x7ffL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, gameTimeValue);
            // The game time and the player name share playerAndTimeColorResId. The outcome has its
            // own color.
            BindingAdapters.textColorResId(this.titleView, playerAndTimeColorValue);
            TextViewBindingAdapter.setText(this.subtitleView, playerNameValue);
            BindingAdapters.textColorResId(this.subtitleView, playerAndTimeColorValue);
            TextViewBindingAdapter.setText(this.valueView, outcomeValue);
            BindingAdapters.textColorResId(this.valueView, outcomeColorValue);
            BindingAdapters.backgroundColorResId(this.rootLayout, backgroundColorValue);
            BindingAdapters.goneIf(this.rootLayout, showDescriptionValue);
            // The logo is a resource id; 0 until a shot has been picked.
            ImageViewBindings.setResourceImage(this.iconView, details, teamLogoValue != 0 ? teamLogoValue : null);
        }
    }
}
