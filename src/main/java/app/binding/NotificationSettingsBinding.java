/*
 * Binds a notification settings layout to a GamePrefsViewModel. executeBindings reads the view
 * model's uiState, observes nine of its fields plus the view model itself, and writes their values
 * into two switches, four checkboxes, a favourite-games row and a status text. Each observed
 * change sets one bit in dirtyFlags, and bit 0x400 means a full invalidation. Each value block
 * runs when its own bit, the view-model bit 0x100 or 0x400 is set. Clicks run the other way: each
 * container or checkbox gets a ClickHandler with a source id, and onClick turns that id into one
 * toggle call on the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.gameprefs.GamePrefsViewModel;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;
import notifications.AllGamesNotificationPrefsState;

public class NotificationSettingsBinding extends NotificationSettingsBindingBase implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 11 to 17 of the binding array go to views that are found by id and have no expression:
     * the icon, the title, the description and four button views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notificationsIcon, 11);
        sViewsWithIds.put(R.id.notifcationsTitle, 12);
        sViewsWithIds.put(R.id.notificationsDescription, 13);
        sViewsWithIds.put(R.id.rosterPublishedBtn, 14);
        sViewsWithIds.put(R.id.gameStartingBtn, 15);
        sViewsWithIds.put(R.id.goalsBtn, 16);
        sViewsWithIds.put(R.id.gameEndedBtn, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatCheckBox pushCheckbox;
    @NonNull
    private final SwitchCompat mainSwitch;
    @NonNull
    private final AppCompatTextView statusText;
    @NonNull
    private final AppCompatCheckBox goalsCheckbox;
    @NonNull
    private final AppCompatCheckBox gameStartCheckbox;
    @NonNull
    private final AppCompatCheckBox rosterCheckbox;
    // listeners
    @Nullable
    private final View.OnClickListener clickListenerOne;
    /**
     * The six listener fields are created once in the constructor and attached only on a full
     * invalidation. Their number names do not follow their source ids; for example,
     * clickListenerTwo carries id 1.
     */
    @Nullable
    private final View.OnClickListener clickListenerTwo;
    @Nullable
    private final View.OnClickListener clickListenerThree;
    @Nullable
    private final View.OnClickListener clickListenerFour;
    @Nullable
    private final View.OnClickListener clickListenerFive;
    @Nullable
    private final View.OnClickListener clickListenerSix;
    // dirty flags
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root into an 18-slot array. Slot 0 is the root, slots 1 to 10 are the
     * views with binding expressions, and slots 11 to 17 are the views listed in sViewsWithIds.
     */
    public NotificationSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 10 reserves observer slots 0 to 9, the same ids that
        // updateRegistration and onFieldChange use below.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        // Clears the marker tag on every view that carries a binding expression, both here and for
        // the private views assigned below.
        this.allGamesContainer.setTag(null);
        this.favoriteGamesContainer.setTag(null);
        this.favoriteGamesLabel.setTag(null);
        this.targetFavoriteGamesSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pushCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[10];
        this.pushCheckbox.setTag(null);
        // mainSwitch comes from slot 2 and pushCheckbox from slot 10. These private fields hold
        // the expression views that the superclass constructor does not take.
        this.mainSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mainSwitch.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.statusText.setTag(null);
        this.goalsCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[7];
        this.goalsCheckbox.setTag(null);
        this.gameStartCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[8];
        this.gameStartCheckbox.setTag(null);
        this.rosterCheckbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[9];
        this.rosterCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new ClickHandler(this, 3);
        this.clickListenerTwo = new ClickHandler(this, 1);
        this.clickListenerThree = new ClickHandler(this, 5);
        this.clickListenerFour = new ClickHandler(this, 6);
        this.clickListenerFive = new ClickHandler(this, 2);
        this.clickListenerSix = new ClickHandler(this, 4);
        // Runs last so every view and listener field is assigned before the first binding pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidation bit. Its block attaches the click listeners, and
                // every value mask also includes it, so all values are read and written again.
                // Assignment rather than OR replaces the initial -1.
                dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setViewModel announces. Any other id
        // returns false, so the caller learns the variable does not belong to this layout.
        if (25 == variableId) {
            setViewModel((GamePrefsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GamePrefsViewModel ViewModel) {
        // updateRegistration at slot 8 moves the observer from the previous view model to this
        // one, so whole-object change notifications from it reach onChangeViewModel. Setting bit
        // 0x100 afterwards makes every value block rerun, because each mask includes 0x100.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 256L;
        }
        // Tells listeners on this binding that variable 25 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration; each case sets the matching bit 1 << id.
     * The names of the helpers below do not match what each id holds in executeBindings: id 0 is
     * eventRostersPublishedOn, 1 targetAllGamesOn, 2 favoriteTeams, 3 eventSelectionEnabled, 4
     * eventGoalScoredOn, 5 eventGameEndedOn, 6 targetFavoriteGamesEnabled, 7 targetFavoriteGamesOn,
     * 8 the view model and 9 eventGameStartsOn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id outside 0 to 9 falls through to false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsActive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIsSelected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeIsEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeIsMuted((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeIsGoals((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeIsRoster((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((GamePrefsViewModel) object, fieldId);
            case 9 :
                return onChangeIsAllowed((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below follows one pattern. fieldId 0 means the observable reported a change to
     * itself as a whole, the only kind ObservableBoolean and ObservableField send. The helper then
     * sets bit 1 << localFieldId and returns true to ask for a rebind; any other fieldId is
     * ignored.
     */
    private boolean onChangeIsVisible(ObservableBoolean IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsActive(ObservableBoolean IsActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSelected(ObservableBoolean IsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(ObservableBoolean IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsMuted(ObservableBoolean IsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsGoals(ObservableBoolean IsGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRoster(ObservableBoolean IsRoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the view model, a non-zero fieldId is a single-property notification and is ignored.
     * Only a whole-object change triggers the full reread through bit 0x100.
     */
    private boolean onChangeViewModel(GamePrefsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to 0x200 because bit 0x100 already belongs to the view model in slot 8.
     */
    private boolean onChangeIsAllowed(ObservableBoolean IsAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap it halfway through
        // the pass.
        GamePrefsViewModel viewModel = this.viewModel;
        // field variables
        final boolean uiStateGoalsEnabledValue;
        final boolean uiStateTargetAllGamesOnValue;
        final java.lang.String uiStateFavoriteTeamsGet;
        final boolean uiStateEventSelectionEnabledValue;
        final boolean uiStateRosterEnabledValue;
        final boolean uiStatePushEnabledValue;
        final boolean uiStateTargetFavoriteGamesEnabledValue;
        final boolean uiStateTargetFavoriteGamesOnValue;
        final boolean uiStateGameStartEnabledValue;
        // 0x7ff covers all eleven bits, so the uiState lookup is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // With a null view model, uiState stays null. Each block below then registers null,
            // which drops its old observer, and produces false or null.
            AllGamesNotificationPrefsState uiState = null;
            if (viewModel != null) {
                // read viewModel.uiState
                uiState = viewModel.getUiState();
            }
            // Each block tests its own bit plus 0x500, the view-model and full-invalidation bits.
            // Example: if only the observable in slot 0 changes, dirtyFlags is 0x1, so just this
            // block and the matching write below run. The other values keep their false or null
            // defaults, but their write blocks test the same masks and are skipped, so those views
            // are left as they were.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableBoolean uiStateGoalsEnabled = null;
                if (uiState != null) {
                    uiStateGoalsEnabled = uiState.getEventRostersPublishedOn();
                }
                // Registering again on every read keeps slot 0 on whatever observable uiState
                // returns now, so an observable that is no longer returned stops triggering
                // rebinds.
                updateRegistration(0, uiStateGoalsEnabled);
                uiStateGoalsEnabledValue = uiStateGoalsEnabled != null && uiStateGoalsEnabled.get();
            }
            else {
                uiStateGoalsEnabledValue = false;
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableBoolean uiStateTargetAllGamesOn = null;
                if (uiState != null) {
                    uiStateTargetAllGamesOn = uiState.getTargetAllGamesOn();
                }
                updateRegistration(1, uiStateTargetAllGamesOn);
                uiStateTargetAllGamesOnValue = uiStateTargetAllGamesOn != null && uiStateTargetAllGamesOn.get();
            }
            else {
                uiStateTargetAllGamesOnValue = false;
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> uiStateFavoriteTeams = null;
                if (uiState != null) {
                    uiStateFavoriteTeams = uiState.getFavoriteTeams();
                }
                updateRegistration(2, uiStateFavoriteTeams);
                // Unlike the boolean slots, a missing view model, uiState or field yields null
                // text rather than false.
                uiStateFavoriteTeamsGet = uiStateFavoriteTeams != null ? uiStateFavoriteTeams.get() : null;
            }
            else {
                uiStateFavoriteTeamsGet = null;
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableBoolean uiStateEventSelectionEnabled = null;
                if (uiState != null) {
                    uiStateEventSelectionEnabled = uiState.getEventSelectionEnabled();
                }
                updateRegistration(3, uiStateEventSelectionEnabled);
                uiStateEventSelectionEnabledValue = uiStateEventSelectionEnabled != null && uiStateEventSelectionEnabled.get();
            }
            else {
                uiStateEventSelectionEnabledValue = false;
            }
            // Slot 4 reads eventGoalScoredOn, and that value is later written to rosterCheckbox.
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableBoolean uiStateRosterEnabled = null;
                if (uiState != null) {
                    uiStateRosterEnabled = uiState.getEventGoalScoredOn();
                }
                updateRegistration(4, uiStateRosterEnabled);
                uiStateRosterEnabledValue = uiStateRosterEnabled != null && uiStateRosterEnabled.get();
            }
            else {
                uiStateRosterEnabledValue = false;
            }
            // Slot 5 reads eventGameEndedOn, and that value is later written to pushCheckbox.
            if ((dirtyFlags & 0x520L) != 0) {
                ObservableBoolean uiStatePushEnabled = null;
                if (uiState != null) {
                    uiStatePushEnabled = uiState.getEventGameEndedOn();
                }
                updateRegistration(5, uiStatePushEnabled);
                uiStatePushEnabledValue = uiStatePushEnabled != null && uiStatePushEnabled.get();
            }
            else {
                uiStatePushEnabledValue = false;
            }
            // The same mask 0x540 gates three writes below, so the favourite-games container, its
            // label and the status text all follow this one value.
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableBoolean uiStateTargetFavoriteGamesEnabled = null;
                if (uiState != null) {
                    uiStateTargetFavoriteGamesEnabled = uiState.getTargetFavoriteGamesEnabled();
                }
                updateRegistration(6, uiStateTargetFavoriteGamesEnabled);
                uiStateTargetFavoriteGamesEnabledValue = uiStateTargetFavoriteGamesEnabled != null && uiStateTargetFavoriteGamesEnabled.get();
            }
            else {
                uiStateTargetFavoriteGamesEnabledValue = false;
            }
            if ((dirtyFlags & 0x580L) != 0) {
                ObservableBoolean uiStateTargetFavoriteGamesOn = null;
                if (uiState != null) {
                    uiStateTargetFavoriteGamesOn = uiState.getTargetFavoriteGamesOn();
                }
                updateRegistration(7, uiStateTargetFavoriteGamesOn);
                uiStateTargetFavoriteGamesOnValue = uiStateTargetFavoriteGamesOn != null && uiStateTargetFavoriteGamesOn.get();
            }
            else {
                uiStateTargetFavoriteGamesOnValue = false;
            }
            // Slot 9 uses bit 0x200, hence mask 0x700 = 0x400 | 0x200 | 0x100.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableBoolean uiStateGameStartEnabled = null;
                if (uiState != null) {
                    uiStateGameStartEnabled = uiState.getEventGameStartsOn();
                }
                updateRegistration(9, uiStateGameStartEnabled);
                uiStateGameStartEnabledValue = uiStateGameStartEnabled != null && uiStateGameStartEnabled.get();
            }
            else {
                uiStateGameStartEnabledValue = false;
            }
        }
        else {
            // Reached only when no bit is set. These defaults are never written, because every
            // write block below needs at least one bit inside 0x7ff.
            uiStateGoalsEnabledValue = false;
            uiStateTargetAllGamesOnValue = false;
            uiStateFavoriteTeamsGet = null;
            uiStateEventSelectionEnabledValue = false;
            uiStateRosterEnabledValue = false;
            uiStatePushEnabledValue = false;
            uiStateTargetFavoriteGamesEnabledValue = false;
            uiStateTargetFavoriteGamesOnValue = false;
            uiStateGameStartEnabledValue = false;
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll provides once; a view-model change does not reattach them. The source ids
        // are allGamesContainer 1, favoriteGamesContainer 2, goalsCheckbox 3, gameStartCheckbox 4,
        // rosterCheckbox 5 and pushCheckbox 6.
        if ((dirtyFlags & 0x400L) != 0) {
            this.allGamesContainer.setOnClickListener(clickListenerTwo);
            this.favoriteGamesContainer.setOnClickListener(clickListenerFive);
            this.pushCheckbox.setOnClickListener(clickListenerFour);
            this.goalsCheckbox.setOnClickListener(clickListenerOne);
            this.gameStartCheckbox.setOnClickListener(clickListenerSix);
            this.rosterCheckbox.setOnClickListener(clickListenerThree);
        }
        // One value, targetFavoriteGamesEnabled, goes to goneUnless for the container and sets the
        // enabled state of the label and the status text.
        if ((dirtyFlags & 0x540L) != 0) {
                BindingAdapters.goneUnless(this.favoriteGamesContainer, uiStateTargetFavoriteGamesEnabledValue);
                this.favoriteGamesLabel.setEnabled(uiStateTargetFavoriteGamesEnabledValue);
                this.statusText.setEnabled(uiStateTargetFavoriteGamesEnabledValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.targetFavoriteGamesSwitch, uiStateTargetFavoriteGamesOnValue);
        }
        // The event-selection flag enables or disables all four event checkboxes together.
        if ((dirtyFlags & 0x508L) != 0) {
                this.pushCheckbox.setEnabled(uiStateEventSelectionEnabledValue);
                this.goalsCheckbox.setEnabled(uiStateEventSelectionEnabledValue);
                this.gameStartCheckbox.setEnabled(uiStateEventSelectionEnabledValue);
                this.rosterCheckbox.setEnabled(uiStateEventSelectionEnabledValue);
        }
        // pushCheckbox reads eventGameEndedOn, and its click calls toggleGameEnded through source
        // id 6.
        if ((dirtyFlags & 0x520L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushCheckbox, uiStatePushEnabledValue);
        }
        // mainSwitch gets no listener here; the click on allGamesContainer (source id 1) calls
        // toggleAllGamesTarget.
        if ((dirtyFlags & 0x502L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mainSwitch, uiStateTargetAllGamesOnValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
                // A null value from any missing link in the chain is passed straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, uiStateFavoriteTeamsGet);
        }
        // goalsCheckbox reads eventRostersPublishedOn, and its click calls toggleRosterPublished
        // through source id 3.
        if ((dirtyFlags & 0x501L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.goalsCheckbox, uiStateGoalsEnabledValue);
        }
        // gameStartCheckbox reads eventGameStartsOn, and its click calls toggleGameStarted through
        // source id 4.
        if ((dirtyFlags & 0x700L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gameStartCheckbox, uiStateGameStartEnabledValue);
        }
        // rosterCheckbox reads eventGoalScoredOn, and its click calls toggleGoalScored through
        // source id 5.
        if ((dirtyFlags & 0x510L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rosterCheckbox, uiStateRosterEnabledValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once per click. When none is set, every case below does nothing.
        GamePrefsViewModel viewModel = this.viewModel;

        // The source ids match the ClickHandler numbers from the constructor; an id outside 1 to 6
        // does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleAllGamesTarget();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleFavoriteGamesTarget();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleRosterPublished();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleGameStarted();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleGoalScored();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleGameEnded();
                }
                break;
            }
        }
    }
}
