/*
 * Fills a goalie statistics layout from a GoalieStatsItem, using nine text views for season, team,
 * games, wins, zero games, saves, save percentage, goals against per game and winning percentage.
 * setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits, reads all nine getters once, and for each view calls invisibleIfEmpty and then setText
 * with the same string. A Guideline reached by ID is also mapped but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import ui.playerdetails.GoalieStatsItem;

public class MatchDetailBinding extends MatchDetailBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g1, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MatchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type shown, so swapping a text view for another widget in the
        // layout fails here with a ClassCastException. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The Guideline gets no setTag call because it was looked up by ID, not through a binding
        // tag.
        this.gamesView.setTag(null);
        this.winsView.setTag(null);
        this.zeroGamesView.setTag(null);
        this.savesView.setTag(null);
        this.winningPercentageView.setTag(null);
        this.seasonView.setTag(null);
        this.teamView.setTag(null);
        this.goalsAgainstView.setTag(null);
        this.savePercentageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial pass so all nine views are written even if no item is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full refresh. It overwrites the all-ones start value, and the
                // 0x3 mask in executeBindings treats it like an item change.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other IDs; the cast throws if an object that is not a GoalieStatsItem
        // is passed with ID 3.
        if (3 == variableId) {
            setItem((GoalieStatsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoalieStatsItem Item) {
        this.item = Item;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // resetting pendingFlags to zero.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // This only requests the rebind; the views change later when the pass runs, and several
        // setItem calls before then collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so edits to the item's values show
        // only after a new setItem call.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setItem on a fresh binding the snapshot is 0x3, and 0x3 & 0x3 is
            // nonzero, so both blocks run. pendingFlags is left at 0, so hasPendingBindings
            // returns false.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        GoalieStatsItem item = this.item;
        java.lang.String itemZeroGames = null;
        java.lang.String itemGames = null;
        java.lang.String itemSeason = null;
        java.lang.String itemWins = null;
        java.lang.String itemGoalsAgainstPerGame = null;
        java.lang.String itemSaves = null;
        java.lang.String itemSavePercentage = null;
        java.lang.String itemWinningPercentage = null;
        java.lang.String itemTeam = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all nine strings null, and they are still passed to
                // invisibleIfEmpty and setText below.
                if (item != null) {
                    // read item.zeroGames
                    itemZeroGames = item.getZeroGames();
                    // read item.games
                    itemGames = item.getGames();
                    // read item.season
                    itemSeason = item.getSeason();
                    // read item.wins
                    itemWins = item.getWins();
                    // read item.goalsAgainstPerGame
                    itemGoalsAgainstPerGame = item.getGoalsAgainstPerGame();
                    // read item.saves
                    itemSaves = item.getSaves();
                    // read item.savePercentage
                    itemSavePercentage = item.getSavePercentage();
                    // read item.winningPercentage
                    itemWinningPercentage = item.getWinningPercentage();
                    // read item.team
                    itemTeam = item.getTeam();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For every view the visibility call comes before the text call, and each pair of
            // calls uses the same string.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.gamesView, itemGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesView, itemGames);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.winsView, itemWins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winsView, itemWins);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.zeroGamesView, itemZeroGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zeroGamesView, itemZeroGames);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.savesView, itemSaves);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savesView, itemSaves);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.winningPercentageView, itemWinningPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winningPercentageView, itemWinningPercentage);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.seasonView, itemSeason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonView, itemSeason);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.teamView, itemTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamView, itemTeam);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.goalsAgainstView, itemGoalsAgainstPerGame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsAgainstView, itemGoalsAgainstPerGame);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.savePercentageView, itemSavePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savePercentageView, itemSavePercentage);
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    */
}
