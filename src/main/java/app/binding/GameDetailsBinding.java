/*
 * Binds a GameDetailsHeaderState onto the game details header. The audience text fills a label and
 * drives the header's visibility. A navigation target toggles the divider, and two
 * ObservableBooleans show or hide the logo and the footer. setGameState and three observable
 * listeners each set one bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views whose masks they hit, re-registering the
 * observables so listeners follow the current state object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gamecard.GameCardViewModel;
import app.gamecard.NavigationTarget;
import app.gamedetails.GameDetailsHeaderState;

import com.cytetec.tps.R;
import com.caltetra.lib.widget.FillingTabLayout;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import com.caltetra.cytetec.presentation.ui.game.GameStateView;

public class GameDetailsBinding extends GameScreenBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their slot in the bindings array: slots 6 to 15 are found by id, while
     * slots 0 to 5 are the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.veikkausButton, 6);
        viewsWithIds.put(R.id.buyTicketsButton, 7);
        viewsWithIds.put(R.id.overlayView, 8);
        viewsWithIds.put(R.id.toolbarLayout, 9);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.gameDetailsGameState, 11);
        viewsWithIds.put(R.id.veikkausLogoK18, 12);
        viewsWithIds.put(R.id.veikkausHelpText, 13);
        viewsWithIds.put(R.id.audienceLabelText, 14);
        viewsWithIds.put(R.id.gameDetailsTabs, 15);
    }
    // views
    private final LinearLayout mboundView0;

    /**
     * Looks up all 16 slots, indices 0 to 15, under root and passes the filled array to the
     * private constructor.
     */
    public GameDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    private GameDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the three cases in onFieldChange; each
        // array element is cast to the view type the superclass constructor expects at that
        // position.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[7]
            , (GameStateView) bindings[11]
            , (FillingTabLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[8]
            , (Toolbar) bindings[10]
            , (FrameLayout) bindings[9]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[12]
            );
        // Clears the lookup tags on the tagged views once each is held in a field.
        this.eventLabel.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage.setTag(null);
        this.footerLayout.setTag(null);
        // setRootTag attaches this binding to root; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x10, the full-refresh bit contained in every mask of
     * executeBindings, so the next pass reads every source and sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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

    /**
     * Id 9 is the same id setGameState reports through notifyPropertyChanged; any other id returns
     * false and changes nothing, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setGameState((GameDetailsHeaderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of all four view masks, so assigning a new state refreshes every view on the
     * next pass.
     */
    @Override
    public void setGameState(GameDetailsHeaderState GameState) {
        this.gameState = GameState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Routes listener callbacks by slot as registered in executeBindings: 0 is the audience text,
     * 1 the can-order-notifications flag, 2 the show-gambling-link flag. Returning true makes
     * ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the audience text field; only fieldId 0, the whole-value notification, sets
     * bit 0x1, and other ids return false without touching the flags.
     */
    private boolean onTitleChanged(ObservableField<String> AudienceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the can-order-notifications flag, setting bit 0x2 on a whole-value change.
     */
    private boolean onVisibleChanged(ObservableBoolean CanOrderNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the show-gambling-link flag, setting bit 0x4 on a whole-value change.
     */
    private boolean onLoadingChanged(ObservableBoolean ShowGamblingLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 audience text, 0x2 can-order flag, 0x4 gambling-link flag, 0x8 new
     * gameState, 0x10 full refresh. Each view mask is one source bit plus 0x8 and 0x10, for
     * example 0x1c = 0x10 | 0x8 | 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDetailsHeaderState gameState = this.gameState;
        String titleGameStateActionsAudienceText = null;
        GameCardViewModel titleGameStateActions = null;
        boolean visibleGameStateCanOrderNotifications = false;
        boolean ShowGamblingLink = false;
        NavigationTarget titleGameStateActionsNavigationTarget = null;
        ObservableField<String> GameStateAudienceText = null;
        ObservableBoolean GameStateActionsCanOrderNotifications = null;
        ObservableBoolean gameStateShowGamblingLink = null;

        // 0x1f covers every bit, so all reads are skipped when no flag is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {


                // With a null gameState every source stays null, so the label gets null text and
                // both flags stay false.
                if (gameState != null) {
                    GameStateAudienceText = gameState.getAudienceText();
                }
                // Registering on every pass moves slot 0's listener to the field of the current
                // gameState; passing null drops the previous listener, so a replaced state no
                // longer triggers rebinds.
                updateRegistration(0, GameStateAudienceText);


                if (GameStateAudienceText != null) {
                    titleGameStateActionsAudienceText = GameStateAudienceText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (gameState != null) {
                    titleGameStateActions = gameState.getGameState();
                }
                // The navigation target is read only when the state changed or everything is
                // refreshed. A change of the notifications flag alone (0x2) leaves it null, but
                // the divider is then not touched either, since its update uses the same 0x18
                // mask.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (titleGameStateActions != null) {
                            titleGameStateActionsNavigationTarget = titleGameStateActions.getNavigationTarget();
                        }
                }
                if (titleGameStateActions != null) {
                    GameStateActionsCanOrderNotifications = titleGameStateActions.getCanOrderNotifications();
                }
                updateRegistration(1, GameStateActionsCanOrderNotifications);


                if (GameStateActionsCanOrderNotifications != null) {
                    visibleGameStateCanOrderNotifications = GameStateActionsCanOrderNotifications.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (gameState != null) {
                    gameStateShowGamblingLink = gameState.getShowGamblingLink();
                }
                updateRegistration(2, gameStateShowGamblingLink);


                if (gameStateShowGamblingLink != null) {
                    ShowGamblingLink = gameStateShowGamblingLink.get();
                }
            }
        }
        // Example: only the audience text changes, so flags = 0x1. Then 0x1 & 0x19 is nonzero
        // while 0x18, 0x1a and 0x1c all give zero, so only the label and header are updated.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.eventLabel, titleGameStateActionsAudienceText);
            // Both views take the same string, so the label text and the header visibility always
            // follow one value.
            BindingAdapters.invisibleIfEmpty(this.headerLayout, titleGameStateActionsAudienceText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.goneIfNull(this.divider, titleGameStateActionsNavigationTarget);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.invisibleUnless(this.logoImage, visibleGameStateCanOrderNotifications);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.invisibleUnless(this.footerLayout, ShowGamblingLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
