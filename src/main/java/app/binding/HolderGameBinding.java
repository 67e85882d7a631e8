/*
 * Fills a game row from a GameItem and an ImageLoaders: text, text colour and visibility for most
 * views come from the item, and two images come from the item's scores through the loader. Each
 * setter sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits,
 * reads the item's getters when the item bit 0x2 or invalidate bit 0x4 is set, and reloads both
 * images when any bit is set, so changing only the loader redraws images without touching texts.
 * No observable fields are tracked, so the row updates only when a setter or invalidateAll runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import games.list.GameItem;

@SuppressWarnings("unchecked")
public class HolderGameBinding extends ArticleBinding  {

    /**
     * With no id lookup, every child view the constructor casts must carry a binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // bit 0: teamModel, bit 1: matchModel, bit 2: invalidate all
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView scoreText;
    @NonNull
    private final AppCompatTextView timeText;
    @NonNull
    private final AppCompatImageView homeLogo;
    @NonNull
    private final AppCompatImageView awayLogo;

    public HolderGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 is the root and 1 to 10 are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    public void setMatchModel(@Nullable GameItem MatchModel) {

        // Stored in the inherited article field under variable id 3.
        this.article = MatchModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTeamModel(@Nullable ImageLoaders TeamModel) {

        // Stored in the inherited state field under variable id 13.
        this.state = TeamModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final ImageLoaders teamModel = this.state;
        final GameItem gl = this.article;
        // 0x7 covers all three bits.
        final boolean dirtyAny = (localDirtyFlags & 0x7L) != 0;
        String glGetGameStateText = null;
        // These defaults are what the adapters receive when the item is null: false flags, 0
        // colours and scores, and null texts.
        boolean glIsDisabled = false;
        String awayTeamName = null;
        String homeTeamName = null;
        boolean glIsFinal = false;
        String glGetScoreText = null;
        int glGetStateLabelColor = 0;
        boolean glIsPlaceholder = false;
        boolean glIsLive = false;
        int glGetStateTextColor = 0;
        boolean glHasOvertime = false;
        int gl_awayScore = 0;
        int gl_homeScore = 0;

        if (dirtyAny) {
            // 0x6 is the item bit or the invalidate bit. A loader-only change (flags 0x1) skips
            // every getter and leaves the texts as they were.
            if ((localDirtyFlags & 0x6L) != 0 && gl != null) {
                glIsLive = gl.isLive();
                awayTeamName = gl.getAwayTeamName();
                homeTeamName = gl.getHomeTeamName();
                glIsFinal = gl.isFinal();
                glGetScoreText = gl.getScoreText();
                glGetStateTextColor = gl.getStateTextColor();
                glGetStateLabelColor = gl.getStateLabelColor();
                glIsPlaceholder = gl.isPlaceholder();
                glIsDisabled = gl.isDisabled();
                glHasOvertime = gl.getHasOvertime();
                glGetGameStateText = gl.getGameStateText();
            }
            // Scores are read on any dirty bit, because the image calls below also run when only
            // the loader changed and need the current scores.
            if (gl != null) {
                gl_awayScore = gl.getAwayScore();
                gl_homeScore = gl.getHomeScore();
            }
        }

        // Example: setMatchModel(null) gives flags 0x2, so every adapter here runs with the
        // defaults above.
        if ((localDirtyFlags & 0x6L) != 0) {
            BindingAdapters.goneIf(this.imageView, glIsDisabled);
            TextViewBindingAdapter.setText(this.titleText, glGetGameStateText);
            BindingAdapters.textColorResId(this.titleText, glGetStateLabelColor);
            BindingAdapters.goneIf(this.titleText, glHasOvertime);
            TextViewBindingAdapter.setText(this.bodyText, glGetGameStateText);
            BindingAdapters.textColorResId(this.bodyText, glGetStateLabelColor);
            BindingAdapters.invisibleUnless(this.bodyText, glHasOvertime);
            BindingAdapters.goneUnless(this.shareImage, glIsFinal);
            BindingAdapters.goneIf(this.favoriteImage, glIsPlaceholder);
            BindingAdapters.goneUnless(this.scoreText, glIsDisabled);
            TextViewBindingAdapter.setText(this.scoreText, awayTeamName);
            BindingAdapters.goneUnless(this.timeText, glIsPlaceholder);
            TextViewBindingAdapter.setText(this.timeText, homeTeamName);
            BindingAdapters.goneUnless(this.homeLogo, glHasOvertime);
            BindingAdapters.goneUnless(this.awayLogo, glIsLive);
            TextViewBindingAdapter.setText(this.dateText, glGetScoreText);
            BindingAdapters.textColorResId(this.dateText, glGetStateTextColor);
        }
        if (dirtyAny) {
            // Each score int goes to setResourceImage together with the loader; with no item both
            // are 0.
            ImageViewBindings.setResourceImage(this.imageView, teamModel, gl_awayScore);
            ImageViewBindings.setResourceImage(this.favoriteImage, teamModel, gl_homeScore);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside both 0x6 and 0x7, so a full invalidation rewrites every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 13 sets the loader and id 3 the item; any other id returns false.
        if (13 == variableId) {
            setTeamModel((ImageLoaders) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setMatchModel((GameItem) variable);
        }
        return true;
    }

    private HolderGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the shared views with 0 observable slots. The four fields
        // declared here take the remaining children at indices 10, 3, 4 and 9.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[7]);
        imageView.setTag(null);
        titleText.setTag(null);
        bodyText.setTag(null);
        shareImage.setTag(null);
        favoriteImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        scoreText = (AppCompatTextView) bindings[10];
        scoreText.setTag(null);
        timeText = (AppCompatTextView) bindings[3];
        timeText.setTag(null);
        homeLogo = (AppCompatImageView) bindings[4];
        homeLogo.setTag(null);
        awayLogo = (AppCompatImageView) bindings[9];
        awayLogo.setTag(null);
        dateText.setTag(null);
        setRootTag(root);
        // Runs last, so every final view field is assigned before any binding pass can read it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
