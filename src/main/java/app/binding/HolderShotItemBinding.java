/*
 * Fills one row view from a LanlaLixItem: two player names, two score labels, a game time, text
 * colours, a background, and three views that show only for goals. The item comes in through
 * setViewState, or through setVariable with id 3. That sets bit 0x1 in mDirtyFlags under the
 * object lock and asks the base class for a rebind. executeBindings later takes and clears the
 * flags, reads every getter of the item once, and writes all six text views in one pass. The six
 * views are fields of InfoBinding, which receives them by position from the private constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one LanlaLixItem into six text views. Dirty bit 0x1 marks a new item and 0x2 marks a full
 * rebind.
 */
public class HolderShotItemBinding extends InfoBinding  {

    /**
     * No included layouts, so the mapped array holds only this layout's own views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HolderShotItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed because the root sits at index 0 and the six text views sit at
        // 1..6. No ids are looked up here, so views are matched by tag only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolderShotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the views passed to the parent matters. Index 6 becomes firstText and index
        // 1 becomes fourthText, so the layout's tag numbering does not follow the field names.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped so that later lookups do not take these views
        // for unbound ones.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class holds itself rather than passing
        // it to InfoBinding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be found again from
        // the view.
        setRootTag(root);
        // The first rebind is scheduled here, so the views get filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Only the "all" bit 0x2 is left, and 0x2 is inside the
                // 0x3 mask, so every view gets rewritten.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released, so the scheduling never runs while
        // this object is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so a zero value here means nothing is waiting.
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
        // Only variable id 3 is accepted. Any other id returns false, and the caller can use that
        // result to tell that this layout does not use it.
        if (3 == variableId) {
            // The cast is not checked against the id. Any non-null object that is not a
            // LanlaLixItem throws ClassCastException, while null is accepted and clears the item.
            setViewState((app.lanlalix.LanlaLixItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable app.lanlalix.LanlaLixItem ViewState) {
        // infoState is the field inherited from InfoBinding, and executeBindings reads it back, so
        // the new item appears only after the scheduled pass runs.
        this.infoState = ViewState;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field, possibly on another thread.
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable accepts, so observers of this binding see the
        // change under that id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given zero observed local fields, so no field change is expected here, and
        // returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change made while views are
            // being written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read after the lock is released. If setViewState runs in between, the newer
        // item may already be shown, and its fresh bit causes one more pass.
        app.lanlalix.LanlaLixItem viewState = infoState;
        java.lang.String viewStateAwayPlayerName = null;
        java.lang.String viewStateAwayScoreLabel = null;
        int viewStatePlayerTextColorRes = 0;
        java.lang.String viewStateHomePlayerName = null;
        int viewStateTimelineBackgroundRes = 0;
        boolean viewStateGoalGoneGone = false;
        int viewStateTimeTextColorRes = 0;
        java.lang.String viewStateHomeScoreLabel = null;
        java.lang.String viewStateGameTime = null;
        boolean viewStateIsGoal = false;

        // Example: flags 0x1 (a new item) give 0x1 & 0x3 = 1, so the getters run. Flags 0 would
        // skip both blocks and leave every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all locals keep their defaults: null text, resource id 0, and
                // isGoal false. The goneIf views then become gone-flagged as true, which means
                // hidden.
                if (viewState != null) {
                    // read viewState.timeTextColorRes
                    viewStateTimeTextColorRes = viewState.getTimeTextColorRes();
                    // read viewState.gameTime
                    viewStateGameTime = viewState.getGameTime();
                    // read viewState.timelineBackgroundRes
                    viewStateTimelineBackgroundRes = viewState.getTimelineBackgroundRes();
                    // read viewState.playerTextColorRes
                    viewStatePlayerTextColorRes = viewState.getPlayerTextColorRes();
                    // read viewState.awayPlayerName
                    viewStateAwayPlayerName = viewState.getAwayPlayerName();
                    // read viewState.homePlayerName
                    viewStateHomePlayerName = viewState.getHomePlayerName();
                    // read viewState.isGoal
                    viewStateIsGoal = viewState.isGoal();
                    // read viewState.homeScoreLabel
                    viewStateHomeScoreLabel = viewState.getHomeScoreLabel();
                    // read viewState.awayScoreLabel
                    viewStateAwayScoreLabel = viewState.getAwayScoreLabel();
                }

                // read !viewState.isGoal
                viewStateGoalGoneGone = !viewStateIsGoal;
        }
        // Both bits share one mask, so a new item rewrites all six views. Nothing is updated per
        // field.
        if ((dirtyFlags & 0x3L) != 0) {

            // The player colour is applied to both firstText and fifthText. The three goneIf calls
            // all hang on !isGoal, so those views only show for goals.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.firstText, viewStatePlayerTextColorRes);
            // firstText and secondText carry the away side (name and score), and fifthText and
            // sixthText carry the home side, so the screen order differs from the field names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewStateAwayPlayerName);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.secondText, viewStateGoalGoneGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewStateAwayScoreLabel);
            // thirdText is the only view given a background, and both its colour and its
            // background come from the item. A null item passes resource id 0 to both adapters.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.thirdText, viewStateTimeTextColorRes);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.backgroundDrawableResId(this.thirdText, viewStateTimelineBackgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, viewStateGameTime);
            // fourthText gets only its visibility here, and this binding never sets its text.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.fourthText, viewStateGoalGoneGone);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.textColorResId(this.fifthText, viewStatePlayerTextColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, viewStateHomePlayerName);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.sixthText, viewStateGoalGoneGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, viewStateHomeScoreLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
