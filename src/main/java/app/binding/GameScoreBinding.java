/*
 * Shows one game's score row: home team text, home logo, status text, away logo and away team
 * text, filled from a score model and an image-loader object. Each setter stores its variable,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views they select. Bit 0x1 marks the loader, 0x2 the score, and 0x4 a
 * full refresh. The texts and the logo visibility depend on the score alone. The two logo images
 * depend on both the score and the loader.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import playoffitems.GameScoreModel;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;

public class GameScoreBinding extends GameScoreBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Only the status view is looked up by id, into slot 6 of the bindings array; mapBindings
        // fills the other slots by walking the layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewGameScoreText, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public GameScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: index 0 is the root and 1 to 6 are the child views, passed to the
        // base class in the order it declares them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private GameScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once mapping has located the views, so the views keep no leftover
        // binding tags.
        this.root.setTag(null);
        this.text1.setTag(null);
        this.image1.setTag(null);
        this.text2.setTag(null);
        this.image2.setTag(null);
        this.text3.setTag(null);
        setRootTag(root);
        // The first executeBindings then fills every view, even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x4 alone falls inside both masks 0x6 and 0x7, so
            // every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from the time a setter sets a bit until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not used here. A
        // value of the wrong type for a matching id fails at the cast.
        if (13 == variableId) {
            setColors((ImageLoaders) variable);
        }
        else if (3 == variableId) {
            setGameScore((GameScoreModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGameScore(@Nullable GameScoreModel GameScore) {
        this.mGameScore = GameScore;
        synchronized(this) {
            // Bit 0x2 hits both mask 0x6, for the texts and visibility, and mask 0x7, for the
            // images, so a new score refreshes all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setColors(@Nullable ImageLoaders Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x1 lies only inside mask 0x7. For example, 0x1 & 0x6 = 0, so a new loader
            // reruns only the two setResourceImage calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during binding
            // therefore sets bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer gameScoreAwayLogoRes = null;
        ImageLoaders Colors = mColors;
        java.lang.String gameScoreAwayTeamText = null;
        java.lang.Integer gameScoreHomeLogoRes = null;
        GameScoreModel gameScore = mGameScore;
        java.lang.String gameScoreHomeTeamText = null;
        java.lang.String gameScoreStatusText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null model, the three strings stay null and the text views are bound
                    // with null.
                    if (gameScore != null) {
                        // read gameScore.getHomeTeamText()
                        gameScoreHomeTeamText = gameScore.getHomeTeamText();
                        // read gameScore.getAwayTeamText()
                        gameScoreAwayTeamText = gameScore.getAwayTeamText();
                        // read gameScore.getStatusText()
                        gameScoreStatusText = gameScore.getStatusText();
                    }
                }


                // Logo ids are read for any dirty bit because both the visibility block and the
                // image block below use them.
                if (gameScore != null) {
                    // read gameScore.getAwayLogoRes()
                    gameScoreAwayLogoRes = gameScore.getAwayLogoRes();
                    // read gameScore.getHomeLogoRes()
                    gameScoreHomeLogoRes = gameScore.getHomeLogoRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, gameScoreHomeTeamText);
            // The home logo id feeds both this visibility call and the image call below. The id is
            // the same in both calls, and only the loader differs between them.
            BindingAdapters.goneIfNull(this.image1, gameScoreHomeLogoRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, gameScoreStatusText);
            BindingAdapters.goneIfNull(this.image2, gameScoreAwayLogoRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text3, gameScoreAwayTeamText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindings.setResourceImage(this.image1, Colors, gameScoreHomeLogoRes);
            ImageViewBindings.setResourceImage(this.image2, Colors, gameScoreAwayLogoRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
