/*
 * Keeps a notification dialog in step with a GameSubscriptionViewModel. setStandingsState
 * registers the model, and executeBindings reads the season label and five observable booleans
 * from the model's subscription state, registers each in its own observer slot, then pushes the
 * values into the title, the enable switch and four check boxes. A change in any registered
 * observable sets one dirty bit, and executeBindings tests masks over those bits so that it
 * refreshes only the affected views. Clicks travel the other way: each ClickHandler calls onClick
 * with its id, and onClick asks the model to toggle the matching setting.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.tps.R;
import app.gameprefs.GameSubscriptionViewModel;
import notifications.SingleGameNotificationPrefsState;
import app.callback.ClickHandler;

/**
 * Binds notification toggles from a GameSubscriptionViewModel. Observable fields mark their own
 * bits, and each click is routed back through onClick by a numeric id.
 */
public class DialogFragmentSingleGameNotificationsBinding extends StandingsCardBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // These ids fill slots 8 to 13 of the bindings array. Unlisted slots 1 to 7 are found
        // through layout tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.notificationsIcon, 8);
        viewsWithIds.put(R.id.notifcationsTitle, 9);
        viewsWithIds.put(R.id.rosterPublishedBtn, 10);
        viewsWithIds.put(R.id.gameStartingBtn, 11);
        viewsWithIds.put(R.id.goalsBtn, 12);
        viewsWithIds.put(R.id.gameEndedBtn, 13);
    }

    /**
     * Slot 0 of the bindings array, the root of the layout.
     */
    private final ConstraintLayout notificationsLayout;

    /**
     * These five views fill slots 3 to 7 of the bindings array and are found through layout tags,
     * not ids. The switch only shows the all-notifications flag and gets no click listener of its
     * own.
     */
    private final SwitchCompat enableSwitch;
    private final AppCompatCheckBox rosterCheckBox;
    private final AppCompatCheckBox gameStartCheckBox;
    private final AppCompatCheckBox goalsCheckBox;
    private final AppCompatCheckBox gameEndCheckBox;

    /**
     * Each listener hands its view to onClick together with a fixed id, so one method handles all
     * five clickable views.
     */
    private final View.OnClickListener goalsClickListener;
    private final View.OnClickListener rosterClickListener;
    private final View.OnClickListener gameEndClickListener;
    private final View.OnClickListener gameStartClickListener;
    private final View.OnClickListener titleClickListener;

    // bits 0-5: observed fields by registration id, bit 6: view model, bit 7: full rebind
    private long dirtyFlags = -1;

    public DialogFragmentSingleGameNotificationsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the array size, slots 0 to 13. Each cast index in the constructor must be below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private DialogFragmentSingleGameNotificationsBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // The 7 is the number of local observer slots that updateRegistration uses, ids 0 to 6.
        // Registering a higher id would exceed it.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[10]
        );
        // Clears the tag that marked this view for mapBindings, once the view has been picked up.
        this.notificationsLayout = (ConstraintLayout) bindings[0];
        this.notificationsLayout.setTag(null);
        this.enableSwitch = (SwitchCompat) bindings[3];
        this.enableSwitch.setTag(null);
        this.rosterCheckBox = (AppCompatCheckBox) bindings[4];
        this.rosterCheckBox.setTag(null);
        this.gameStartCheckBox = (AppCompatCheckBox) bindings[5];
        this.gameStartCheckBox.setTag(null);
        this.goalsCheckBox = (AppCompatCheckBox) bindings[6];
        this.goalsCheckBox.setTag(null);
        this.gameEndCheckBox = (AppCompatCheckBox) bindings[7];
        this.gameEndCheckBox.setTag(null);
        // titleText and container are fields of StandingsCardBinding, set by the super call; their
        // tags are cleared here just like the views kept in this class.
        this.titleText.setTag(null);
        container.setTag(null);
        setRootTag(root);
        // The second argument is the id that onClick switches on. The ids 1 to 5 must stay in step
        // with the cases there.
        goalsClickListener = new ClickHandler(this, 4);
        rosterClickListener = new ClickHandler(this, 2);
        gameEndClickListener = new ClickHandler(this, 5);
        gameStartClickListener = new ClickHandler(this, 3);
        titleClickListener = new ClickHandler(this, 1);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass, which
        // reads every value, registers every slot and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 7 alone. Every mask in executeBindings includes 0x80, so a full rebind refreshes
            // all views and attaches the click listeners.
            dirtyFlags = 0x80l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, whether from a setter, an observable change or invalidateAll, means a
            // pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25 is the only accepted variable id. Other ids return false.
        if (25 == variableId) {
            setStandingsState((GameSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStandingsState(GameSubscriptionViewModel StandingsState) {
        // The model is registered as observer slot 6 before it is stored. Passing a new model
        // drops the listener on the old one, so only the current model's changes mark bit 6.
        updateRegistration(6, StandingsState);
        this.standingsState = StandingsState;
        synchronized(this) {
            // Bit 6 is part of every mask in executeBindings, so a new model makes the next pass
            // re-read the label and all five flags and re-register their slots.
            dirtyFlags |= 0x40l;
        }
        // Tells listeners on this binding that variable 25 has changed.
        notifyPropertyChanged(25);
        // Schedules executeBindings instead of binding at once, so several setters or changes can
        // collect their bits into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateRegistration. Each case casts to that slot's
        // type, so a slot must keep the same type at both ends.
        switch (localFieldId) {
            case 0 :
                // executeBindings registers the goals field in slot 0, so this handler's bit 0
                // ends up refreshing the goals check box, whatever the handler's name says.
                return onNotifyEnabledChanged((ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 holds the all-notifications flag, so its handler sets bit 1, which drives
                // the switch and the enabled state of all boxes.
                return onRosterEnabledChanged((ObservableBoolean) object, fieldId);
            case 2 :
                // Slot 2 holds the game-starts flag, which is refreshed under mask 0xc4.
                return onGoalsChanged((ObservableBoolean) object, fieldId);
            case 3 :
                // Slot 3 holds the rosters-published flag, which is refreshed under mask 0xc8.
                return onStartingChanged((ObservableBoolean) object, fieldId);
            case 4 :
                // Slot 4 is the season label and the only ObservableField, which is why this cast
                // differs from the others.
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                // Slot 5 holds the game-ended flag, which is refreshed under mask 0xe0.
                return onEndedChanged((ObservableBoolean) object, fieldId);
            case 6 :
                // Slot 6 is the model itself, registered in setStandingsState.
                return onViewModelChanged((GameSubscriptionViewModel) object, fieldId);
        }
        // An unknown slot is ignored and requests no rebind.
        return false;
    }
    private boolean onNotifyEnabledChanged(ObservableBoolean ViewModelNotificationNotifyEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit. Any other property id
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Set under the same lock that executeBindings holds while it copies and
                    // clears the flags, so a bit cannot be lost between that read and that clear.
                    dirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRosterEnabledChanged(ObservableBoolean ViewModelNotificationRoster, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 1, tested by 0xc2, which covers the switch and the enabled state of the
                    // four boxes.
                    dirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onGoalsChanged(ObservableBoolean ViewModelNotificationGoals, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 2, tested by 0xc4, which covers the game-start box.
                    dirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStartingChanged(ObservableBoolean ViewModelNotificationGameStarting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 3, tested by 0xc8, which covers the roster box.
                    dirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> ViewModelSeasonLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 4 is tested by 0xd0 and left out of 0xef, so a label change re-reads
                    // only the label and resets only the title.
                    dirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEndedChanged(ObservableBoolean ViewModelNotificationGameEnded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 5, tested by 0xe0, which covers the game-end box.
                    dirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(GameSubscriptionViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // The same bit that setStandingsState sets, so a whole-model change re-reads
                    // everything, but the model keeps its existing registration.
                    dirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a field change during binding sets
            // new bits and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null or false, which is what a view receives when the model, the
        // subscription state or a field is missing.
        java.lang.String stateSeasonLabelGet = null;
        // Read once, so every step of this pass works with the same model.
        GameSubscriptionViewModel standingsState = this.standingsState;
        boolean stateSubscriptionStateNotificationRosterGet = false;
        boolean stateSubscriptionStateNotificationNotifyEnabledGet = false;
        ObservableField<java.lang.String> stateSeasonLabel = null;
        SingleGameNotificationPrefsState stateSubscriptionState = null;
        boolean stateSubscriptionStateNotificationGoalsGet = false;
        ObservableBoolean stateSubscriptionStateNotificationGameStarting = null;
        boolean stateSubscriptionStateNotificationGameStartingGet = false;
        ObservableBoolean stateSubscriptionStateNotificationGoals = null;
        ObservableBoolean stateSubscriptionStateNotificationGameEnded = null;
        boolean stateSubscriptionStateNotificationGameEndedGet = false;
        ObservableBoolean stateSubscriptionStateNotificationRoster = null;
        ObservableBoolean stateSubscriptionStateNotificationNotifyEnabled = null;

        // 0xff covers all eight bits, so this is true whenever anything is dirty. Example: a
        // goals-only change gives 0x01. That fails 0xd0 and passes 0xef, and inside it only 0xc1
        // passes, so just the goals field is re-read and just the goals box is set. The listeners
        // are not attached again, because 0x80 is clear.
        if ((dirtyFlags & 0xffl) != 0) {


            // 0xd0 is slot 4, the model and full-rebind bits. The season label is re-read and
            // re-registered only when one of these changes.
            if ((dirtyFlags & 0xd0l) != 0) {

                    if (standingsState != null) {
                        // The label object is fetched from the model again on each such pass, so
                        // if the model hands out a different ObservableField, the new one is the
                        // one that gets observed.
                        stateSeasonLabel = standingsState.getSeasonLabel();
                    }
                    // Registering the current label moves the observer onto it. When the model or
                    // label is null, the registration is passed null.
                    updateRegistration(4, stateSeasonLabel);


                    if (stateSeasonLabel != null) {
                        stateSeasonLabelGet = stateSeasonLabel.get();
                    }
            }
            // 0xef is every bit except slot 4. A label-only change skips fetching the subscription
            // state.
            if ((dirtyFlags & 0xefl) != 0) {

                    if (standingsState != null) {
                        // Fetched once and shared by the five groups below, each of which reads
                        // only its own field from it.
                        stateSubscriptionState = standingsState.getSubscriptionState();
                    }


                // Each group below re-reads one observable boolean, re-registers it under its slot
                // and reads its value. A missing state or field leaves the value false.
                if ((dirtyFlags & 0xc1l) != 0) {

                        if (stateSubscriptionState != null) {
                            stateSubscriptionStateNotificationGoals = stateSubscriptionState.getEventGoalScoredOn();
                        }
                        // 0xc1 is the guard for slot 0. Registering here ties this slot to the
                        // goals field, so that is the change which sets bit 0.
                        updateRegistration(0, stateSubscriptionStateNotificationGoals);


                        if (stateSubscriptionStateNotificationGoals != null) {
                            stateSubscriptionStateNotificationGoalsGet = stateSubscriptionStateNotificationGoals.get();
                        }
                }
                // Slot 1 is tied to the all-notifications field here, which matches bit 1, the bit
                // its change sets.
                if ((dirtyFlags & 0xc2l) != 0) {

                        if (stateSubscriptionState != null) {
                            stateSubscriptionStateNotificationNotifyEnabled = stateSubscriptionState.getAllNotificationsOn();
                        }
                        updateRegistration(1, stateSubscriptionStateNotificationNotifyEnabled);


                        if (stateSubscriptionStateNotificationNotifyEnabled != null) {
                            stateSubscriptionStateNotificationNotifyEnabledGet = stateSubscriptionStateNotificationNotifyEnabled.get();
                        }
                }
                // Slot 2 is tied to the game-starts field, under bit 2, 0x04.
                if ((dirtyFlags & 0xc4l) != 0) {

                        if (stateSubscriptionState != null) {
                            stateSubscriptionStateNotificationGameStarting = stateSubscriptionState.getEventGameStartsOn();
                        }
                        updateRegistration(2, stateSubscriptionStateNotificationGameStarting);


                        if (stateSubscriptionStateNotificationGameStarting != null) {
                            stateSubscriptionStateNotificationGameStartingGet = stateSubscriptionStateNotificationGameStarting.get();
                        }
                }
                // Slot 3 is tied to the rosters-published field, under bit 3, 0x08.
                if ((dirtyFlags & 0xc8l) != 0) {

                        if (stateSubscriptionState != null) {
                            stateSubscriptionStateNotificationRoster = stateSubscriptionState.getEventRostersPublishedOn();
                        }
                        updateRegistration(3, stateSubscriptionStateNotificationRoster);


                        if (stateSubscriptionStateNotificationRoster != null) {
                            stateSubscriptionStateNotificationRosterGet = stateSubscriptionStateNotificationRoster.get();
                        }
                }
                // Slot 5 is tied to the game-ended field; 0xe0 is bit 5 plus the model and
                // full-rebind bits.
                if ((dirtyFlags & 0xe0l) != 0) {

                        if (stateSubscriptionState != null) {
                            stateSubscriptionStateNotificationGameEnded = stateSubscriptionState.getEventGameEndedOn();
                        }
                        updateRegistration(5, stateSubscriptionStateNotificationGameEnded);


                        if (stateSubscriptionStateNotificationGameEnded != null) {
                            stateSubscriptionStateNotificationGameEndedGet = stateSubscriptionStateNotificationGameEnded.get();
                        }
                }
            }
        }
        // One flag drives the switch and the enabled state of all four check boxes. When it is
        // false, the boxes show their stored state but cannot be changed.
        if ((dirtyFlags & 0xc2l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, stateSubscriptionStateNotificationNotifyEnabledGet);
            this.rosterCheckBox.setEnabled(stateSubscriptionStateNotificationNotifyEnabledGet);
            this.gameStartCheckBox.setEnabled(stateSubscriptionStateNotificationNotifyEnabledGet);
            this.goalsCheckBox.setEnabled(stateSubscriptionStateNotificationNotifyEnabledGet);
            this.gameEndCheckBox.setEnabled(stateSubscriptionStateNotificationNotifyEnabledGet);
        }
        if ((dirtyFlags & 0xc8l) != 0) {
            // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has
            // that state, so writing an unchanged value back does nothing visible.
            CompoundButtonBindingAdapter.setChecked(this.rosterCheckBox, stateSubscriptionStateNotificationRosterGet);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80l) != 0) {
            this.rosterCheckBox.setOnClickListener(rosterClickListener);
            this.gameStartCheckBox.setOnClickListener(gameStartClickListener);
            this.goalsCheckBox.setOnClickListener(goalsClickListener);
            this.gameEndCheckBox.setOnClickListener(gameEndClickListener);
            // The title container, and not the switch, receives the all-notifications click, id 1.
            this.container.setOnClickListener(titleClickListener);
        }
        // Bit 2, or a model or full rebind, refreshes the game-start box.
        if ((dirtyFlags & 0xc4l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.gameStartCheckBox, stateSubscriptionStateNotificationGameStartingGet);
        }
        // Bit 0 comes here, to the goals box, because slot 0 was registered on the goals field.
        if ((dirtyFlags & 0xc1l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.goalsCheckBox, stateSubscriptionStateNotificationGoalsGet);
        }
        // Bit 5, or a model or full rebind, refreshes the game-end box.
        if ((dirtyFlags & 0xe0l) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.gameEndCheckBox, stateSubscriptionStateNotificationGameEndedGet);
        }
        if ((dirtyFlags & 0xd0l) != 0) {
            // stateSeasonLabelGet stays null when the model or the label is missing, and that null
            // is what the title receives.
            TextViewBindingAdapter.setText(this.titleText, stateSeasonLabelGet);
        }
    }

    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // Each case matches a ClickHandler id set in the constructor: 1 is the container, 2 to 5
        // are the check boxes.
        switch(callbackArg) {
            case 1: {
                // Each case copies the model into a local before the null check, so the check and
                // the toggle use the same reference.
                boolean standingsStateJavaLangObjectNull = false;
                GameSubscriptionViewModel standingsState = this.standingsState;


                // A click that arrives before any model is set is ignored.
                standingsStateJavaLangObjectNull = (standingsState) != (null);
                if (standingsStateJavaLangObjectNull) {



                    // The model only toggles its state. The views update later through the
                    // observable callbacks and the next executeBindings.
                    standingsState.toggleAllSubscriptions();
                }
                break;
            }
            // Id 2, the roster box. The click has already flipped the box itself, and the model's
            // toggled value is written back to it by a later pass.
            case 2: {
                boolean standingsStateJavaLangObjectNull = false;
                GameSubscriptionViewModel standingsState = this.standingsState;


                standingsStateJavaLangObjectNull = (standingsState) != (null);
                if (standingsStateJavaLangObjectNull) {



                    standingsState.toggleRosterPublished();
                }
                break;
            }
            // Id 3, the game-start box, which calls toggleGameStarted.
            case 3: {
                boolean standingsStateJavaLangObjectNull = false;
                GameSubscriptionViewModel standingsState = this.standingsState;


                standingsStateJavaLangObjectNull = (standingsState) != (null);
                if (standingsStateJavaLangObjectNull) {



                    standingsState.toggleGameStarted();
                }
                break;
            }
            // Id 4, the goals box, which calls toggleGoalScored.
            case 4: {
                boolean standingsStateJavaLangObjectNull = false;
                GameSubscriptionViewModel standingsState = this.standingsState;


                standingsStateJavaLangObjectNull = (standingsState) != (null);
                if (standingsStateJavaLangObjectNull) {



                    standingsState.toggleGoalScored();
                }
                break;
            }
            // Id 5, the game-end box, which calls toggleGameEnded.
            case 5: {
                boolean standingsStateJavaLangObjectNull = false;
                GameSubscriptionViewModel standingsState = this.standingsState;


                standingsStateJavaLangObjectNull = (standingsState) != (null);
                if (standingsStateJavaLangObjectNull) {



                    standingsState.toggleGameEnded();
                }
                break;
            }
        }
    }
}
