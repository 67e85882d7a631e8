/*
 * Concrete binding for a game tile that shows a state icon, a state text and a play button image.
 * Three variables feed it: a GameCardViewModel, an ImageLoaders object and an ImageRequest, each
 * with its own dirty bit set by its setter or by setVariable. The card model's navigationIcon and
 * navigationText are ObservableFields registered as local fields 0 and 1. Later changes to them
 * therefore set bits 0x1 and 0x2 without a new model being set. executeBindings clears the flags
 * under lock and updates only the views whose inputs are dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.game.viewmodel.ImageViewBindings;
import com.cytetec.tps.R;

public class GameViewBinding extends GameStateBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings stores them in slots 4 and 5 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewGame, 4);
        sViewsWithIds.put(R.id.buyTicketsButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView playButtonImage;

    public GameViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the play button image, 2 the state icon, 3 the state
        // text, and 4 and 5 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field listener slots in the base class, one for
        // navigationIcon and one for navigationText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.caltetra.cytetec.presentation.ui.game.GameStateView) bindings[4]
            );
        this.stateIcon.setTag(null);
        this.stateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButtonImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.playButtonImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit with no variable. It still drives every view update, because it
                // is part of all three update masks: 0x2d, 0x26 and 0x38.
                mDirtyFlags = 0x20L;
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
        // Ids 10, 13 and 1 select game info, game state and game event; any other id returns
        // false.
        if (10 == variableId) {
            setGameInfo((app.gamecard.GameCardViewModel) variable);
        }
        else if (13 == variableId) {
            setGameState((app.game.viewmodel.ImageLoaders) variable);
        }
        else if (1 == variableId) {
            setGameEvent((app.game.viewmodel.ImageRequest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable app.gamecard.GameCardViewModel GameInfo) {
        this.gameInfo = GameInfo;
        synchronized(this) {
            // Bit 0x4 is in both the icon mask 0x2d and the text mask 0x26. A new card model
            // therefore makes both observable fields be read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setGameState(@Nullable app.game.viewmodel.ImageLoaders GameState) {
        this.gameState = GameState;
        synchronized(this) {
            // Bit 0x8 is in the icon mask 0x2d and the play button mask 0x38 but not in 0x26, so
            // the state text is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setGameEvent(@Nullable app.game.viewmodel.ImageRequest GameEvent) {
        this.gameEvent = GameEvent;
        synchronized(this) {
            // Bit 0x10 is only in the play button mask 0x38 and falls outside 0x2f, so nothing is
            // read from the card model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the navigation icon field, 1
        // for the navigation text field.
        switch (localFieldId) {
            case 0 :
                return onChangeGameInfoNavigationIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeGameInfoNavigationText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameInfoNavigationIcon(androidx.databinding.ObservableField<java.lang.Integer> GameInfoNavigationIcon, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameInfoNavigationText(androidx.databinding.ObservableField<java.lang.String> GameInfoNavigationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        app.gamecard.GameCardViewModel gameInfo = this.gameInfo;
        java.lang.Integer gameInfoNavigationIconGet = null;
        java.lang.String gameInfoNavigationTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameInfoNavigationIcon = null;
        app.game.viewmodel.ImageLoaders gameState = this.gameState;
        androidx.databinding.ObservableField<java.lang.String> gameInfoNavigationText = null;
        app.game.viewmodel.ImageRequest gameEvent = this.gameEvent;

        // 0x2f covers every bit except the game event bit 0x10, since only the card model and its
        // fields are read here.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x2dL) != 0) {
                if (gameInfo != null) {
                    // read gameInfo.navigationIcon
                    gameInfoNavigationIcon = gameInfo.getNavigationIcon();
                }
                // updateRegistration also runs with null. This drops the listener on a previous
                // model's field when the model is cleared or replaced.
                updateRegistration(0, gameInfoNavigationIcon);
                if (gameInfoNavigationIcon != null) {
                    // read gameInfo.navigationIcon.get()
                    gameInfoNavigationIconGet = gameInfoNavigationIcon.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (gameInfo != null) {
                    // read gameInfo.navigationText
                    gameInfoNavigationText = gameInfo.getNavigationText();
                }
                updateRegistration(1, gameInfoNavigationText);
                if (gameInfoNavigationText != null) {
                    // read gameInfo.navigationText.get()
                    gameInfoNavigationTextGet = gameInfoNavigationText.get();
                }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Example: if only the icon field changes, the flags are 0x1. 0x1 & 0x2d is nonzero,
            // so the icon is reloaded, while 0x1 & 0x26 and 0x1 & 0x38 are zero and the text and
            // play button keep their state.
            ImageViewBindings.setResourceImage(this.stateIcon, gameState, gameInfoNavigationIconGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, gameInfoNavigationTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            ImageViewBindings.setRequestImage(this.playButtonImage, gameState, gameEvent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameInfo.navigationIcon
        flag 1 (0x2L): gameInfo.navigationText
        flag 2 (0x4L): gameInfo
        flag 3 (0x8L): gameState
        flag 4 (0x10L): gameEvent
        flag 5 (0x20L): null
    flag mapping end*/
}
