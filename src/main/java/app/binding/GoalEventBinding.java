/*
 * Binds a DetailModel to a goal-event row: a root ConstraintLayout, a title text, two
 * RelativeLayout containers that each hold an included holder_timeline_event_goal_texts layout,
 * and a player container. Setting the model, or invalidating, raises bits in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads hasGoal,
 * hasVideo and the goal text from the model, and pushes them to the views. The two included
 * bindings are registered as contained bindings, and invalidation, pending-state checks, the
 * lifecycle owner and binding execution are all forwarded to them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.tps.R;

public class GoalEventBinding extends VideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table covers 12 view slots. Entry 2 and entry 3 each declare one include, whose
        // bindings land in slot 5 and slot 6; the constructor later casts those slots to
        // homeGoalTexts and awayGoalTexts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"holder_timeline_event_goal_texts"},
            new int[] {5},
            new int[] {R.layout.holder_timeline_event_goal_texts});
        sIncludes.setIncludes(3, 
            new String[] {"holder_timeline_event_goal_texts"},
            new int[] {6},
            new int[] {R.layout.holder_timeline_event_goal_texts});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 7 to 11, so mapBindings can
        // place them into the array handed to the private constructor.
        sViewsWithIds.put(R.id.eventGoalLayout, 7);
        sViewsWithIds.put(R.id.goalText, 8);
        sViewsWithIds.put(R.id.timeLine, 9);
        sViewsWithIds.put(R.id.playGoalVideoButton, 10);
        sViewsWithIds.put(R.id.videoWebView, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public GoalEventBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-element array indexed by the
        // slots declared in sIncludes and sViewsWithIds; the private constructor only casts
        // entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoalEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of local observable fields, matching the two ids (0 and
        // 1) that onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (app.binding.AbstractItemDetailBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (app.binding.AbstractItemDetailBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.view.View) bindings[9]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registering the included bindings as contained lets their changes reach this binding
        // through onFieldChange.
        setContainedBinding(this.awayGoalTexts);
        // Bound views have their tags cleared once mapBindings has located them.
        this.titleText.setTag(null);
        setContainedBinding(this.homeGoalTexts);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, so the first
        // executeBindings pushes the initial, possibly null, goal event to all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the invalidateAll bit 0x8. That bit
                // falls inside the 0xc mask checked in executeBindings, so every view is rewritten
                // on the next pass.
                mDirtyFlags = 8;
        }
        // The included layouts keep their own dirty flags, so they must be invalidated separately.
        homeGoalTexts.invalidateAll();
        awayGoalTexts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding reports
        // pending work; the lock covers only the read of this object's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeGoalTexts.hasPendingBindings()) {
            return true;
        }
        if (awayGoalTexts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their observables follow the same lifecycle
        // as the parent.
        homeGoalTexts.setLifecycleOwner(lifecycleOwner);
        awayGoalTexts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves the model
        // unchanged. A non-null value that is not a DetailModel throws ClassCastException at the
        // cast.
        if (3 == variableId) {
            setGoalEvent((viewmodels.DetailModel) variable);
            variableSet= true;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoalEvent(@Nullable viewmodels.DetailModel GoalEvent) {
        // The field is written before the flag, so the next executeBindings, which reads
        // mGoalEvent after clearing the flags, sees the new model. Bit 0x4 lies in the 0xc mask,
        // so all bound views are refreshed.
        this.mGoalEvent = GoalEvent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks this binding dirty; ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeGoal((app.binding.AbstractItemDetailBinding) object, fieldId);
            case 1 :
                return onChangeAwayGoal((app.binding.AbstractItemDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeGoal(app.binding.AbstractItemDetailBinding HomeGoal, int fieldId) {
        // Only field id 0, the catch-all change id, counts. Bit 0x1 is outside the 0xc mask used
        // by executeBindings, so such a change rewrites no view of this binding by itself; only
        // the trailing executeBindingsOn calls then do work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAwayGoal(app.binding.AbstractItemDetailBinding AwayGoal, int fieldId) {
        // Same rule as the home handler, with bit 0x2, which is also outside the 0xc mask.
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
            // Copying and clearing the flags under the lock means changes that arrive during the
            // rest of the pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodels.DetailModel goalEvent = mGoalEvent;
        java.lang.String goalEventGoalText = null;
        boolean goalEventHasGoal = false;
        boolean goalEventHasVideo = false;

        // 0xc is goalEvent (0x4) or invalidateAll (0x8). With a null model the defaults remain:
        // hasGoal false, hasVideo false and a null title.
        if ((dirtyFlags & 0xcL) != 0) {
                if (goalEvent != null) {
                    // read goalEvent.hasGoal
                    goalEventHasGoal = goalEvent.hasGoal();
                    // read goalEvent.hasVideo
                    goalEventHasVideo = goalEvent.hasVideo();
                    // read goalEvent.goalText
                    goalEventGoalText = goalEvent.getGoalText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both included layouts receive the same model, including null.
            this.awayGoalTexts.setDetail(goalEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goalEventGoalText);
            this.homeGoalTexts.setDetail(goalEvent);
            // One hasGoal value drives both containers: mboundView2 through goneUnless and
            // mboundView3 through goneIf.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.mboundView2, goalEventHasGoal);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.mboundView3, goalEventHasGoal);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.playerContainer, goalEventHasVideo);
        }
        // The included bindings are executed on every pass, whatever the dirty bits, after this
        // binding has handed them the model.
        executeBindingsOn(homeGoalTexts);
        executeBindingsOn(awayGoalTexts);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeGoal
        flag 1 (0x2L): awayGoal
        flag 2 (0x4L): goalEvent
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
