/*
 * Binds a GameCardViewModel and an ImageLoaders value to a score row of images, text views and an
 * indicator image. Each piece of the view model is an ObservableField, ObservableInt or
 * ObservableBoolean. executeBindings registers a listener on each one under local ids 0 to 9, so a
 * later change to any of them reaches onFieldChange, sets its own dirty bit and triggers another
 * pass. Setting the view model sets bit 0x800, setting the loader sets 0x400, and invalidateAll
 * sets 0x1000. Every mask in executeBindings includes 0x1800, so replacing the model or
 * invalidating re-reads every field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StatsRowBinding extends ScoreBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds is null because no view here is located only by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public StatsRowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots. Slots 0, 1 and 8 stay private to this class, and the other
        // six go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StatsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can listen to, one for each local id
        // 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.homeImage.setTag(null);
        this.homeNameText.setTag(null);
        this.awayNameText.setTag(null);
        this.awayImage.setTag(null);
        this.scoreText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every view field is assigned, so the first pass can write all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, the invalidateAll bit. It is inside every mask in
                // executeBindings, so all views are rewritten.
                mDirtyFlags = 4096;
        }
        requestRebind();
    }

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
        // Id 13 maps to the image loader and id 8 to the view model; unknown ids return false.
        // Each cast throws ClassCastException for a non-null value of another type.
        if (13 == variableId) {
            setState((app.game.viewmodel.ImageLoaders) variable);
            variableSet= true;
        } else if (8 == variableId) {
            setScore((app.gamecard.GameCardViewModel) variable);
            variableSet= true;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable app.game.viewmodel.ImageLoaders State) {
        // Bit 0x400 appears only in the two logo masks 0x1c02 and 0x1c04, so changing the loader
        // reloads the two images and leaves the texts alone.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable app.gamecard.GameCardViewModel Score) {
        // Bit 0x800 is in every mask, so a new model re-reads every observable, moves each
        // listener registration to the new model's objects and rewrites all views.
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; for example, id 6 is
        // the gameEnded ObservableBoolean. Each cast matches the type registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreGameTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScoreAwayTeamLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeScoreHomeTeamLogo((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeScoreAwayTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeScoreHomeTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeScoreGameStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeScoreGameEnded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeScoreGameStartTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeScoreIsLiveNow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeScoreGameScoreTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreGameTimeText(androidx.databinding.ObservableField<java.lang.String> ScoreGameTimeText, int fieldId) {
        // Field id 0 is the catch-all change id that ObservableField and the observable primitives
        // report when set() changes the value. Any other id leaves the flags as they are and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreAwayTeamLogo(androidx.databinding.ObservableInt ScoreAwayTeamLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x1c02, the only branch that reads awayTeamLogo.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreHomeTeamLogo(androidx.databinding.ObservableInt ScoreHomeTeamLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x1c04, the only branch that reads homeTeamLogo.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreAwayTeamName(androidx.databinding.ObservableField<java.lang.String> ScoreAwayTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreHomeTeamName(androidx.databinding.ObservableField<java.lang.String> ScoreHomeTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreGameStateText(androidx.databinding.ObservableField<java.lang.String> ScoreGameStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreGameEnded(androidx.databinding.ObservableBoolean ScoreGameEnded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x1840, which both re-reads gameEnded and reapplies its
                    // visibility adapter.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreGameStartTimeText(androidx.databinding.ObservableField<java.lang.String> ScoreGameStartTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreIsLiveNow(androidx.databinding.ObservableBoolean ScoreIsLiveNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x1900, which updates two views from this one boolean.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreGameScoreTextColor(androidx.databinding.ObservableField<java.lang.Integer> ScoreGameScoreTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 triggers only the text-colour update under mask 0x1a00.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so bits set by listeners after this point
        // schedule a new pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both properties are copied to locals once, so the pass uses one consistent pair even if
        // a setter runs meanwhile.
        app.game.viewmodel.ImageLoaders state = this.state;
        app.gamecard.GameCardViewModel score = this.score;
        java.lang.String scoreGameTimeTextGet = null;
        // These defaults remain when the model or an observable is null: 0 for logos, false for
        // booleans and null for texts and colour.
        int scoreAwayTeamLogoInt0 = 0;
        int scoreHomeTeamLogoInt0 = 0;
        java.lang.String scoreAwayTeamNameGet = null;
        java.lang.String scoreHomeTeamNameGet = null;
        java.lang.String scoreGameStateTextGet = null;
        boolean scoreGameEnded = false;
        java.lang.String scoreGameStartTimeTextGet = null;
        boolean scoreIsLiveNow = false;
        java.lang.Integer scoreGameScoreTextColorGet = null;

        // 0x1fff covers all 13 bits, so this block is skipped only when the flags are empty.
        if ((dirtyFlags & 0x1fffL) != 0) {

                // Mask 0x1801 is gameTimeText (0x1) plus score (0x800) plus invalidateAll
                // (0x1000). For example, after setScore the flags hold 0x800; 0x800 & 0x1801 is
                // 0x800, so the block runs.
                if ((dirtyFlags & 0x1801L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> scoreGameTimeText = null;
                        if (score != null) {
                            // read score.gameTimeText
                            scoreGameTimeText = score.getGameTimeText();
                        }
                        // updateRegistration drops any listener held under id 0 and attaches one
                        // to the new observable, or none when it is null. Later set() calls on
                        // that observable then arrive as onFieldChange(0, ...).
                        updateRegistration(0, scoreGameTimeText);

                        // The value is read only after registration, so a change that arrives
                        // between the two still sets bit 0x1 and forces another pass.
                        if (scoreGameTimeText != null) {
                            // read score.gameTimeText.get()
                            scoreGameTimeTextGet = scoreGameTimeText.get();
                        }
                }
                // Mask 0x1c02 adds the loader bit 0x400 to awayTeamLogo, score and invalidateAll,
                // because the image adapter that consumes this value also takes the loader.
                if ((dirtyFlags & 0x1c02L) != 0) {
                        androidx.databinding.ObservableInt scoreAwayTeamLogo = null;
                        if (score != null) {
                            // read score.awayTeamLogo
                            scoreAwayTeamLogo = score.getAwayTeamLogo();
                        }
                        updateRegistration(1, scoreAwayTeamLogo);

                        // ObservableInt.get() returns a primitive, so a null observable simply
                        // leaves the logo id at 0.
                        if (scoreAwayTeamLogo != null) {
                            // read score.awayTeamLogo.get()
                            scoreAwayTeamLogoInt0 = scoreAwayTeamLogo.get();
                        }
                }
                if ((dirtyFlags & 0x1c04L) != 0) {
                        androidx.databinding.ObservableInt scoreHomeTeamLogo = null;
                        if (score != null) {
                            // read score.homeTeamLogo
                            scoreHomeTeamLogo = score.getHomeTeamLogo();
                        }
                        updateRegistration(2, scoreHomeTeamLogo);

                        if (scoreHomeTeamLogo != null) {
                            // read score.homeTeamLogo.get()
                            scoreHomeTeamLogoInt0 = scoreHomeTeamLogo.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> scoreAwayTeamName = null;
                        if (score != null) {
                            // read score.awayTeamName
                            scoreAwayTeamName = score.getAwayTeamName();
                        }
                        updateRegistration(3, scoreAwayTeamName);

                        if (scoreAwayTeamName != null) {
                            // read score.awayTeamName.get()
                            scoreAwayTeamNameGet = scoreAwayTeamName.get();
                        }
                }
                // Mask 0x1810 guards homeTeamName; the value read here is written to scoreText
                // further down.
                if ((dirtyFlags & 0x1810L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> scoreHomeTeamName = null;
                        if (score != null) {
                            // read score.homeTeamName
                            scoreHomeTeamName = score.getHomeTeamName();
                        }
                        updateRegistration(4, scoreHomeTeamName);

                        if (scoreHomeTeamName != null) {
                            // read score.homeTeamName.get()
                            scoreHomeTeamNameGet = scoreHomeTeamName.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> scoreGameStateText = null;
                        if (score != null) {
                            // read score.gameStateText
                            scoreGameStateText = score.getGameStateText();
                        }
                        updateRegistration(5, scoreGameStateText);

                        if (scoreGameStateText != null) {
                            // read score.gameStateText.get()
                            scoreGameStateTextGet = scoreGameStateText.get();
                        }
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        androidx.databinding.ObservableBoolean scoreGameEnded1 = null;
                        if (score != null) {
                            // read score.gameEnded
                            scoreGameEnded1 = score.getGameEnded();
                        }
                        // gameEnded is registered under id 6; with a null model or observable the
                        // flag stays false.
                        updateRegistration(6, scoreGameEnded1);

                        if (scoreGameEnded1 != null) {
                            // read score.gameEnded.get()
                            scoreGameEnded = scoreGameEnded1.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> scoreGameStartTimeText = null;
                        if (score != null) {
                            // read score.gameStartTimeText
                            scoreGameStartTimeText = score.getGameStartTimeText();
                        }
                        updateRegistration(7, scoreGameStartTimeText);

                        if (scoreGameStartTimeText != null) {
                            // read score.gameStartTimeText.get()
                            scoreGameStartTimeTextGet = scoreGameStartTimeText.get();
                        }
                }
                // Mask 0x1900 adds isLiveNow (0x100) to score and invalidateAll.
                if ((dirtyFlags & 0x1900L) != 0) {
                        androidx.databinding.ObservableBoolean scoreIsLiveNow1 = null;
                        if (score != null) {
                            // read score.isLiveNow
                            scoreIsLiveNow1 = score.isLiveNow();
                        }
                        updateRegistration(8, scoreIsLiveNow1);

                        if (scoreIsLiveNow1 != null) {
                            // read score.isLiveNow.get()
                            scoreIsLiveNow = scoreIsLiveNow1.get();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Integer> scoreGameScoreTextColor = null;
                        if (score != null) {
                            // read score.gameScoreTextColor
                            scoreGameScoreTextColor = score.getGameScoreTextColor();
                        }
                        updateRegistration(9, scoreGameScoreTextColor);

                        // The colour stays a boxed Integer, so a null value is passed on to
                        // textColorResId unchanged.
                        if (scoreGameScoreTextColor != null) {
                            // read score.gameScoreTextColor.get()
                            scoreGameScoreTextColorGet = scoreGameScoreTextColor.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

                // setResourceImage gets the loader and the resource id read under local id 1. It
                // runs when the loader, that logo, the model or invalidateAll is dirty.
                app.game.viewmodel.ImageViewBindings.setResourceImage(this.homeImage, state, scoreAwayTeamLogoInt0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Visibility from gameEnded and text from gameStateText go to the same view under
            // separate masks, so each is reapplied only when its own source changes.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.homeNameText, scoreGameEnded);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeNameText, scoreGameStateTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayNameText, scoreGameTimeTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // One isLiveNow value drives two views: invisibleUnless on awayNameText and goneUnless
            // on mboundView1.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.invisibleUnless(this.awayNameText, scoreIsLiveNow);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView1, scoreIsLiveNow);
        }
        if ((dirtyFlags & 0x1c04L) != 0) {

                // Same adapter, this time with the value read under local id 2, refreshed by mask
                // 0x1c04.
                app.game.viewmodel.ImageViewBindings.setResourceImage(this.awayImage, state, scoreHomeTeamLogoInt0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreHomeTeamNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The awayTeamName value goes to mboundView8, a view held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scoreAwayTeamNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // timeText is written by two branches: colour under 0x1a00 and text under 0x1880. When
            // both fire, the colour is set first.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.timeText, scoreGameScoreTextColorGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, scoreGameStartTimeTextGet);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1000 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score.gameTimeText
        flag 1 (0x2L): score.awayTeamLogo
        flag 2 (0x4L): score.homeTeamLogo
        flag 3 (0x8L): score.awayTeamName
        flag 4 (0x10L): score.homeTeamName
        flag 5 (0x20L): score.gameStateText
        flag 6 (0x40L): score.gameEnded
        flag 7 (0x80L): score.gameStartTimeText
        flag 8 (0x100L): score.isLiveNow
        flag 9 (0x200L): score.gameScoreTextColor
        flag 10 (0x400L): state
        flag 11 (0x800L): score
        flag 12 (0x1000L): invalidateAll
    flag mapping end*/
}
