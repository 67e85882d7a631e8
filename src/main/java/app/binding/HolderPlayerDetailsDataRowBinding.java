/*
 * Binds one row of player statistics with ten text cells (shots, games, penalty minutes,
 * plus/minus, points, time per game, season, team, assists, goals) from a SkaterStatsItem. setItem
 * stores the item in the inherited matchModel field, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then copies all ten strings out of the item. For each cell it sets the text and
 * passes the same string to invisibleIfEmpty, so content and visibility come from one read. The
 * guideline g1 is located by id but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;

public class HolderPlayerDetailsDataRowBinding extends MatchDetailBinding3 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // g1 takes slot 11. Slot 0 is the root and slots 1–10 are the text views found by tag,
        // which gives the array size of 12.
        sViewsWithIds.put(R.id.g1, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HolderPlayerDetailsDataRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HolderPlayerDetailsDataRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed. The bindings indexes follow the base constructor's
        // parameter order, not slot order; for example, slot 9 is passed first after the
        // guideline.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find each text view and, further down, the
        // root.
        this.shotsView.setTag(null);
        this.gamesView.setTag(null);
        this.penaltyMinutesView.setTag(null);
        this.plusMinusView.setTag(null);
        this.pointsView.setTag(null);
        this.timePerGameView.setTag(null);
        this.seasonView.setTag(null);
        this.teamView.setTag(null);
        this.assistsView.setTag(null);
        this.goalsView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; setItem sets 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; it is cast to SkaterStatsItem, so a value of another
        // type fails with a ClassCastException.
        if (3 == variableId) {
            setItem((ui.playerdetails.SkaterStatsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ui.playerdetails.SkaterStatsItem MatchModel) {
        // The item is stored before the flag is set, so the scheduled pass reads the new item.
        this.matchModel = MatchModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about variable 3, then schedules the pass rather than
        // running it inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // All ten strings start as null, and they stay null when the item is null.
        long dirtyFlags = 0;
        java.lang.String games = null;
        java.lang.String shots = null;
        ui.playerdetails.SkaterStatsItem matchModel = null;
        java.lang.String penaltyMinutes = null;
        java.lang.String plusMinus = null;
        java.lang.String points = null;
        java.lang.String timePerGame = null;
        java.lang.String season = null;
        java.lang.String team = null;
        java.lang.String assists = null;
        java.lang.String goals = null;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a setItem during the pass re-marks the
            // binding and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        matchModel = this.matchModel;

        // 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2. For example, flags 0x2 right
        // after construction give 0x2 & 0x3 = 2, so the row is bound at least once.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every cell receives null text, and invisibleIfEmpty receives null
            // for each cell.
            if (matchModel != null) {
                // read matchModel.games
                games = matchModel.getGames();
                // read matchModel.shots
                shots = matchModel.getShots();
                // read matchModel.penaltyMinutes
                penaltyMinutes = matchModel.getPenaltyMinutes();
                // read matchModel.plusMinus
                plusMinus = matchModel.getPlusMinus();
                // read matchModel.points
                points = matchModel.getPoints();
                // read matchModel.timePerGame
                timePerGame = matchModel.getTimePerGame();
                // read matchModel.season
                season = matchModel.getSeason();
                // read matchModel.team
                team = matchModel.getTeam();
                // read matchModel.assists
                assists = matchModel.getAssists();
                // read matchModel.goals
                goals = matchModel.getGoals();
            }
        }
        // Each pair sets the text first and then passes the same string to invisibleIfEmpty, so
        // each cell's visibility is decided from the value it shows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shotsView, shots);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.shotsView, shots);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesView, games);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.gamesView, games);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.penaltyMinutesView, penaltyMinutes);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.penaltyMinutesView, penaltyMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusMinusView, plusMinus);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.plusMinusView, plusMinus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsView, points);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.pointsView, points);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePerGameView, timePerGame);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.timePerGameView, timePerGame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonView, season);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.seasonView, season);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamView, team);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.teamView, team);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assistsView, assists);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.assistsView, assists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsView, goals);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleIfEmpty(this.goalsView, goals);
        }
    }
}
