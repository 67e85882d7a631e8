/*
 * Binds a team standings row and an image loader to a header layout, filling its text views,
 * colours and logo. The two setters store a model, mark its dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and updates only the views
 * those bits affect. invalidateAll, run once from the constructor, sets the full-rebind bit so the
 * first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.standings.TeamStandingItem;

public class TeamHeaderBinding extends MatchDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the 13-entry array built by mapBindings: the guideline goes to
     * slot 11 and headerTeam to slot 12, while the other slots are filled from the views' binding
     * tags.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.g1, 11);
        viewsWithIds.put(R.id.headerTeam, 12);
    }

    private final ConstraintLayout headerLayout;
    // bit 0: team model, bit 1: stats model, bit 2: full rebind
    private long dirtyFlags = -1;

    public TeamHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 13 must match the highest slot read in the private constructor plus one, or
        // the casts below index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private TeamHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The tags hold the data-binding markers used while mapping, so they are cleared once each
        // view has been captured.
        this.homeName.setTag(null);
        this.awayName.setTag(null);
        this.homeScore.setTag(null);
        this.awayScore.setTag(null);
        this.periodText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.teamLogo.setTag(null);
        this.venueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them, since bit 2 alone already
                // passes both the 0x5 and 0x7 checks in executeBindings.
                dirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 13 match those passed to notifyPropertyChanged in the setters; any other id
        // returns false so the caller knows this binding ignored it.
        if (3 == variableId) {
            setTeamModel((TeamStandingItem) variable);
        }
        else if (13 == variableId) {
            setStatsModel((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeamModel(TeamStandingItem TeamModel) {
        this.matchInfo = TeamModel;
        synchronized(this) {
            // The field is written before taking the lock, but the bit is set under the lock so it
            // cannot be lost to the clear in executeBindings.
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setStatsModel(ImageLoaders StatsModel) {
        this.gameDay = StatsModel;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means only the setters and invalidateAll schedule
        // rebinds from this class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call during the view updates
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String awayTeamScoreValue = null;
        int rankingIndexJavaLangIntegerColorRivalSchoolInt0 = 0;
        java.lang.String wins = null;
        java.lang.String ranking = null;
        java.lang.String pointsPerGame = null;
        java.lang.String teamName = null;
        java.lang.Integer position = null;
        TeamStandingItem teamModel = this.matchInfo;
        int teamModelRankingIndex = 0;
        java.lang.String points = null;
        java.lang.String homeTeamNameValue = null;
        ImageLoaders statsModel = this.gameDay;
        java.lang.String awayTeamNameValue = null;
        java.lang.String homeTeamScoreValue = null;

        if ((dirtyFlags & 0x7l) != 0) {
            if ((dirtyFlags & 0x5l) != 0) {
                // With a null team model every string stays null and both ints stay 0, and those
                // defaults are what get passed to the adapters below.
                if (teamModel != null) {
                    teamName = teamModel.getTeamName();
                    awayTeamNameValue = teamModel.getGamesPlayed();
                    wins = teamModel.getWins();
                    teamModelRankingIndex = teamModel.getRankingIndex();
                    awayTeamScoreValue = teamModel.getLosses();
                    rankingIndexJavaLangIntegerColorRivalSchoolInt0 = teamModel.getSeasonRank();
                    points = teamModel.getPoints();
                    ranking = teamModel.getRanking();
                    pointsPerGame = teamModel.getPointsPerGame();
                    homeTeamScoreValue = teamModel.getTieGames();
                    homeTeamNameValue = teamModel.getExtraPoints();
                }
            }
            // Position is read on any dirty bit, not just 0x5, because the logo at the end also
            // needs it when only the stats model changed.
            if (teamModel != null) {
                position = teamModel.getPosition();
            }
        }

        // 0x5 means bit 0 or bit 2 is set. For example, after only setStatsModel the flags are
        // 0x2, so 0x2 & 0x5 is 0 and every text and colour is left unchanged.
        if ((dirtyFlags & 0x5l) != 0) {
                BindingAdapters.textColorResId(this.homeName, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.homeName, homeTeamNameValue);
                BindingAdapters.textColorResId(this.awayName, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.awayName, awayTeamNameValue);
                BindingAdapters.textColorResId(this.homeScore, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.homeScore, awayTeamScoreValue);
                BindingAdapters.textColorResId(this.periodText, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.periodText, pointsPerGame);
                BindingAdapters.textColorResId(this.awayScore, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.awayScore, points);
                BindingAdapters.textColorResId(this.timeText, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.timeText, ranking);
                BindingAdapters.textColorResId(this.statusText, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.statusText, homeTeamScoreValue);
                BindingAdapters.textColorResId(this.dateText, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.dateText, wins);

                // The header background takes its colour from getRankingIndex, while every text
                // colour above and below comes from getSeasonRank.
                BindingAdapters.backgroundColorResId(this.headerLayout, teamModelRankingIndex);
                BindingAdapters.textColorResId(this.venueText, rankingIndexJavaLangIntegerColorRivalSchoolInt0);
                TextViewBindingAdapter.setText(this.venueText, teamName);
        }
        // Any set bit rebinds the logo, because it depends on both models: statsModel supplies the
        // loader and the team model supplies position, which stays null if that model is null.
        if ((dirtyFlags & 0x7l) != 0) {
                ImageViewBindings.setResourceImage(this.teamLogo, statsModel, position);
        }
    }
}
