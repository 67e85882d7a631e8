/*
 * Binds a game header to a GameDetailsViewModel (gameData) and an ImageLoaders instance
 * (viewModel). The header has three filter toggles, two team icons, a form section and an included
 * shot details binding. gameData is observed as a whole at local id 3. executeBindings registers
 * the observables it reaches through gameData at local ids 1, 2 and 4 to 7, and re-reads each one
 * only when a bit in its mask is dirty. Each change report sets its own bit in mDirtyFlags, a full
 * invalidation sets 0x200, and every view update tests a mask that includes 0x200. Toggle clicks
 * come back through onClick with source id 1 to 3 and flip the matching filter on gameData's
 * LanlaLixState.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickHandler;
import app.game.viewmodel.ImageLoaders;
import app.game.viewmodel.ImageViewBindings;
import app.gamedetails.GameDetailsViewModel;
import app.lanlalix.ShotInfoViewModel;
import app.lanlalix.LanlaLixState;
import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

public class LanlalixHeaderBinding extends FormBinding2 implements ClickHandler.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. The root in slot 0 includes the shot_details layout, whose binding lands
        // in slot 7 as inputLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"shot_details"}, new int[]{7}, new int[]{R.layout.shot_details});
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id sit in slots 8 to 14; the bound views in slots 0 to 6 are found
        // by layout tags.
        sViewsWithIds.put(R.id.playersList, 8);
        sViewsWithIds.put(R.id.autoCompleteTextView, 9);
        sViewsWithIds.put(R.id.lanlaLix, 10);
        sViewsWithIds.put(R.id.homeTeamGoal, 11);
        sViewsWithIds.put(R.id.homeTeamShot, 12);
        sViewsWithIds.put(R.id.awayTeamGoal, 13);
        sViewsWithIds.put(R.id.awayTeamShot, 14);
    }


    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * One click listener per toggle, created once in the constructor and attached on a full
     * invalidation.
     */
    private final View.OnClickListener mSecondListener;
    private final View.OnClickListener mThirdListener;
    private final View.OnClickListener mFirstListener;

    /**
     * Dirty bits: 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80 stand for the observables at local ids 1, 2,
     * 4, 5, 6 and 7. 0x8 is gameData, 0x100 is viewModel, 0x200 is a full invalidation, and 0x1 is
     * the bit for local id 0.
     */
    private long mDirtyFlags = -1L;

    public LanlalixHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LanlalixHeaderBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 8 local field ids, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ToggleButton) bindings[1]
                , (android.widget.ToggleButton) bindings[3]
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (app.binding.DetailStatsBinding) bindings[7]
                , (com.caltetra.cytetec.presentation.ui.gamedetails.lanlalix.LanlaLixView) bindings[10]);
        this.clearIcon.setTag(null);
        this.toggleOne.setTag(null);
        this.toggleTwo.setTag(null);
        this.toggleThree.setTag(null);
        this.imageIcon.setTag(null);
        this.formLayout.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Makes this binding the parent of the included shot details binding.
        setContainedBinding(this.inputLayout);
        setRootTag(root);
        // listeners
        mSecondListener = new ClickHandler(this, 2);
        // Source ids must match the cases in onClick: 1 toggles even strength, 2 toggles
        // shorthanded and 3 toggles powerplay.
        mThirdListener = new ClickHandler(this, 3);
        mFirstListener = new ClickHandler(this, 1);
        // The listeners must exist before invalidateAll, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask in executeBindings, so this rebinds all views and
            // reattaches the click listeners.
            mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, so it redraws along with the header.
        this.inputLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shot details binding counts as pending here.
        if (this.inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 3 sets gameData and 13 sets viewModel; any other id returns false.
        if (3 == variableId) {
            setGameData((GameDetailsViewModel) variable);
        }
        else if (13 == variableId) {
            setViewModel((ImageLoaders) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameData(@Nullable final GameDetailsViewModel GameData) {
        // Moves the local id 3 listener to the new gameData, so whole-object change reports from
        // it set 0x8; null unregisters it.
        updateRegistration(3, GameData);
        this.gameData = GameData;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable final ImageLoaders ViewModel) {
        // viewModel is not registered as a listener, so only a new call here rebinds the views
        // that depend on it, through bit 0x100.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report to its bit by the local id used in updateRegistration. 1 is the
        // even strength filter, 2 is shot info visibility, 3 is gameData, 4 is the shorthanded
        // filter, 5 is the powerplay filter, and 6 and 7 are the two observable ints for the
        // icons.
        switch (localFieldId) {
            case 0 :
                return onChangeShotDetails((app.binding.DetailStatsBinding) object, fieldId);
            case 1 :
                return onChangeSecondToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFirstToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDetailsViewModel((GameDetailsViewModel) object, fieldId);
            case 4 :
                return onChangeThirdToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFourthToggle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeHomeGoals((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeAwayGoals((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its bit only for a report with fieldId 0; any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeShotDetails(DetailStatsBinding ShotDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondToggle(androidx.databinding.ObservableBoolean SecondToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstToggle(androidx.databinding.ObservableBoolean FirstToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsViewModel(GameDetailsViewModel DetailsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdToggle(androidx.databinding.ObservableBoolean ThirdToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthToggle(androidx.databinding.ObservableBoolean FourthToggle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeGoals(androidx.databinding.ObservableInt HomeGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayGoals(androidx.databinding.ObservableInt AwayGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock; a change that arrives during this pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingObservableIntGetDetailsViewModelAwayGoals = 0;
        ObservableInt goalDetailsViewModelAwayGoals = null;
        GameDetailsViewModel gameData = this.gameData;
        boolean androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldSecondToggle = false;
        boolean androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldThirdToggle = false;
        LanlaLixState goalDetailsViewModelLanlaLixState = null;
        int androidxDatabindingObservableIntGetDetailsViewModelHomeGoals = 0;
        ObservableInt goalDetailsViewModelHomeGoals = null;
        ImageLoaders viewModel = this.viewModel;
        boolean androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldFirstToggle = false;
        ShotInfoViewModel goalDetailsViewModelShotInfo = null;
        ObservableBoolean goalDetailsViewModelShotInfoIsVisible = null;
        boolean androidxDatabindingObservableBooleanGetDetailsViewModelShotInfoIsVisible = false;
        ObservableBoolean goalDetailsViewModelLanlaLixStateShouldFirstToggle = null;
        ObservableBoolean goalDetailsViewModelLanlaLixStateShouldSecondToggle = null;
        ObservableBoolean goalDetailsViewModelLanlaLixStateShouldThirdToggle = null;

        // 0x3fe covers every bit except 0x1, so any change except one reported at local id 0
        // reaches the reads below.
        if ((dirtyFlags & 0x3feL) != 0) {

                // lanlaLixState is fetched when gameData or any toggle observable changed: 0x23a =
                // 0x200 | 0x20 | 0x10 | 0x8 | 0x2.
                if ((dirtyFlags & 0x23aL) != 0) {

                        if (gameData != null) {
                            // read gameData.lanlaLixState
                            goalDetailsViewModelLanlaLixState = gameData.getLanlaLixState();
                        }

                        // 0x20a = 0x200 | 0x8 | 0x2, meaning a full invalidation, a new or changed
                        // gameData, or a change of the even strength observable. For example, a
                        // toggle report leaves flags 0x2, and 0x2 & 0x20a = 0x2, so the value is
                        // re-read.
                        if ((dirtyFlags & 0x20aL) != 0) {

                                if (goalDetailsViewModelLanlaLixState != null) {
                                    goalDetailsViewModelLanlaLixStateShouldFirstToggle = goalDetailsViewModelLanlaLixState.getEvenStrengthFilter();
                                }
                                // This is re-registered on every pass so the listener follows the
                                // observable the current lanlaLixState returns. If gameData or the
                                // state is null, null is registered and the toggle reads false.
                                updateRegistration(1, goalDetailsViewModelLanlaLixStateShouldFirstToggle);

                                if (goalDetailsViewModelLanlaLixStateShouldFirstToggle != null) {
                                    androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldFirstToggle = goalDetailsViewModelLanlaLixStateShouldFirstToggle.get();
                                }
                        }
                        // 0x218 = 0x200 | 0x10 | 0x8. The shorthanded observable, registered at
                        // local id 4, feeds toggleThree.
                        if ((dirtyFlags & 0x218L) != 0) {

                                if (goalDetailsViewModelLanlaLixState != null) {
                                    goalDetailsViewModelLanlaLixStateShouldThirdToggle = goalDetailsViewModelLanlaLixState.getShorthandedFilter();
                                }
                                updateRegistration(4, goalDetailsViewModelLanlaLixStateShouldThirdToggle);

                                if (goalDetailsViewModelLanlaLixStateShouldThirdToggle != null) {
                                    androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldThirdToggle = goalDetailsViewModelLanlaLixStateShouldThirdToggle.get();
                                }
                        }
                        // 0x228 = 0x200 | 0x20 | 0x8. The powerplay observable, registered at
                        // local id 5, feeds toggleTwo.
                        if ((dirtyFlags & 0x228L) != 0) {

                                if (goalDetailsViewModelLanlaLixState != null) {
                                    goalDetailsViewModelLanlaLixStateShouldSecondToggle = goalDetailsViewModelLanlaLixState.getPowerplayFilter();
                                }
                                updateRegistration(5, goalDetailsViewModelLanlaLixStateShouldSecondToggle);

                                if (goalDetailsViewModelLanlaLixStateShouldSecondToggle != null) {
                                    androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldSecondToggle = goalDetailsViewModelLanlaLixStateShouldSecondToggle.get();
                                }
                        }
                }
                // 0x348 = 0x200 | 0x100 | 0x40 | 0x8. This is dirty even when only viewModel
                // changes, because imageIcon is drawn from both viewModel and this int.
                if ((dirtyFlags & 0x348L) != 0) {

                        if (gameData != null) {
                            // read gameData.homeGoals
                            goalDetailsViewModelHomeGoals = gameData.getHomeLineupBg();
                        }
                        // Registered at local id 6, so a change of this int sets 0x40. With no
                        // gameData, null is registered and the int stays 0.
                        updateRegistration(6, goalDetailsViewModelHomeGoals);

                        if (goalDetailsViewModelHomeGoals != null) {
                            // read gameData.homeGoals.get()
                            androidxDatabindingObservableIntGetDetailsViewModelHomeGoals = goalDetailsViewModelHomeGoals.get();
                        }
                }
                // 0x20c = 0x200 | 0x8 | 0x4. The visibility observable under gameData's
                // ShotInfoViewModel, registered at local id 2, drives formLayout.
                if ((dirtyFlags & 0x20cL) != 0) {

                        if (gameData != null) {
                            // read gameData.shotInfo
                            goalDetailsViewModelShotInfo = gameData.getTimelineState();
                        }

                        if (goalDetailsViewModelShotInfo != null) {
                            // read gameData.shotInfo.isVisible
                            goalDetailsViewModelShotInfoIsVisible = goalDetailsViewModelShotInfo.getShouldShowLanlaLixDescription();
                        }
                        // Null if gameData or its ShotInfoViewModel is null, in which case the
                        // value stays false and formLayout is hidden.
                        updateRegistration(2, goalDetailsViewModelShotInfoIsVisible);

                        if (goalDetailsViewModelShotInfoIsVisible != null) {
                            // read gameData.shotInfo.isVisible.get()
                            androidxDatabindingObservableBooleanGetDetailsViewModelShotInfoIsVisible = goalDetailsViewModelShotInfoIsVisible.get();
                        }
                }
                // 0x388 = 0x200 | 0x100 | 0x80 | 0x8. This follows the same pattern for the int
                // behind clearIcon, registered at local id 7.
                if ((dirtyFlags & 0x388L) != 0) {

                        if (gameData != null) {
                            // read gameData.awayGoals
                            goalDetailsViewModelAwayGoals = gameData.getAwayLineupBg();
                        }
                        updateRegistration(7, goalDetailsViewModelAwayGoals);

                        if (goalDetailsViewModelAwayGoals != null) {
                            // read gameData.awayGoals.get()
                            androidxDatabindingObservableIntGetDetailsViewModelAwayGoals = goalDetailsViewModelAwayGoals.get();
                        }
                }
        }
        if ((dirtyFlags & 0x388L) != 0) {

                // clearIcon is drawn from viewModel and the int read at local id 7, which is 0
                // when that observable is absent.
                ImageViewBindings.setResourceImage(this.clearIcon, viewModel, androidxDatabindingObservableIntGetDetailsViewModelAwayGoals);
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // Listeners are set only on a full invalidation because they never change.
                // toggleTwo gets source 3 (onSecondToggleClick) and toggleThree gets source 2
                // (onThirdToggleClick). This matches the checked states bound below, so each
                // toggle's click and checked state refer to the same toggle of LanlaLixState.
                this.toggleOne.setOnClickListener(mFirstListener);
                this.toggleTwo.setOnClickListener(mThirdListener);
                this.toggleThree.setOnClickListener(mSecondListener);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

                // toggleOne shows the even strength filter, the same state that its click flips
                // through source 1.
                CompoundButtonBindingAdapter.setChecked(this.toggleOne, androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldFirstToggle);
        }
        if ((dirtyFlags & 0x228L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.toggleTwo, androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldSecondToggle);
        }
        if ((dirtyFlags & 0x218L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.toggleThree, androidxDatabindingObservableBooleanGetDetailsViewModelLanlaLixStateShouldThirdToggle);
        }
        if ((dirtyFlags & 0x348L) != 0) {

                ImageViewBindings.setResourceImage(this.imageIcon, viewModel, androidxDatabindingObservableIntGetDetailsViewModelHomeGoals);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

                BindingAdapters.goneUnless(this.formLayout, androidxDatabindingObservableBooleanGetDetailsViewModelShotInfoIsVisible);
        }
        // 0x208: the included binding is handed gameData only on a full invalidation or a new or
        // changed gameData.
        if ((dirtyFlags & 0x208L) != 0) {

                this.inputLayout.setStats(gameData);
        }
        // 0x300: viewModel reaches the included binding on a full invalidation or a new viewModel.
        if ((dirtyFlags & 0x300L) != 0) {

                this.inputLayout.setDetails(viewModel);
        }
        // Runs after the setters above, so the included binding applies the values passed to it in
        // this pass.
        executeBindingsOn(this.inputLayout);
    }

    /**
     * Called with the source id given to each ClickHandler; an id other than 1 to 3 does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        GameDetailsViewModel gameData = this.gameData;
        boolean gameDataLanlaLixStateJavaLangObjectNull = false;
        boolean gameDataJavaLangObjectNull = false;
        LanlaLixState gameDataLanlaLixState = null;

        switch(sourceId) {
            case 1: {

                // A click with no gameData or no lanlaLixState is ignored.
                gameDataJavaLangObjectNull = (gameData) != (null);
                if (gameDataJavaLangObjectNull) {

                    gameDataLanlaLixState = gameData.getLanlaLixState();

                    gameDataLanlaLixStateJavaLangObjectNull = (gameDataLanlaLixState) != (null);
                    if (gameDataLanlaLixStateJavaLangObjectNull) {

                        // Only flips the filter. The checked state is re-read in executeBindings
                        // once the registered filter observable reports a change.
                        gameDataLanlaLixState.toggleEvenStrength();
                    }
                }
                break;
            }
            // Same null checks as source 1, but flips the shorthanded filter.
            case 2: {

                gameDataJavaLangObjectNull = (gameData) != (null);
                if (gameDataJavaLangObjectNull) {

                    gameDataLanlaLixState = gameData.getLanlaLixState();

                    gameDataLanlaLixStateJavaLangObjectNull = (gameDataLanlaLixState) != (null);
                    if (gameDataLanlaLixStateJavaLangObjectNull) {

                        gameDataLanlaLixState.toggleShorthanded();
                    }
                }
                break;
            }
            // Same checks again, but flips the powerplay filter.
            case 3: {

                gameDataJavaLangObjectNull = (gameData) != (null);
                if (gameDataJavaLangObjectNull) {

                    gameDataLanlaLixState = gameData.getLanlaLixState();

                    gameDataLanlaLixStateJavaLangObjectNull = (gameDataLanlaLixState) != (null);
                    if (gameDataLanlaLixStateJavaLangObjectNull) {

                        gameDataLanlaLixState.togglePowerplay();
                    }
                }
                break;
            }
        }
    }
}
