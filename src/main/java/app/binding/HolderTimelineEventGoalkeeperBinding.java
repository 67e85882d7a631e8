/*
 * Draws one goalkeeper event from an ActionModel: the time text, plus two copies of the included
 * texts layout, one inside a home container and one inside an away container. The model comes in
 * through setActionState, or through setVariable with id 3. During executeBindings it is passed on
 * to both included ActionBinding children, and exactly one of the two containers is shown.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to both children. Every
 * pass ends by running their pending bindings, so a change reported by a child alone still gets
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cytetec.tps.R;

import viewmodels.ActionModel;

/**
 * A goalkeeper event on the timeline (holder_timeline_event_goalkeeper): the game time on the
 * line, and the event texts (holder_timeline_event_goalkeeper_texts) on the side of the team, home
 * or away.
 */
public class HolderTimelineEventGoalkeeperBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root at 0, the time text at 1, the two containers at 2 and 3, the two
        // included bindings at 4 and 5, and the line view at 6.
        sIncludes = new IncludedLayouts(7);
        // The container in slot 2 includes the texts layout, and its binding lands in slot 4. The
        // same layout under slot 3 lands in slot 5.
        sIncludes.setIncludes(2, new String[]{"holder_timeline_event_goalkeeper_texts"}, new int[]{4}, new int[]{R.layout.holder_timeline_event_goalkeeper_texts});
        sIncludes.setIncludes(3, new String[]{"holder_timeline_event_goalkeeper_texts"}, new int[]{5}, new int[]{R.layout.holder_timeline_event_goalkeeper_texts});
        sViewsWithIds = new SparseIntArray();
        // The line view has no binding expression, so it is found by its id and placed in slot 6.
        sViewsWithIds.put(R.id.timeLine, 6);
    }

    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final ActionBinding homeTexts;
    @NonNull
    public final ActionBinding awayTexts;
    @NonNull
    public final View timeLine;

    private final ConstraintLayout rootLayout;
    private final RelativeLayout homeLayout;
    private final RelativeLayout awayLayout;

    @Nullable
    private ActionModel actionState;

    /**
     * 0x1 and 0x2: a change inside the home or away texts; 0x4: actionState; 0x8: invalidate all.
     */
    private long dirtyFlags = -1L;

    public HolderTimelineEventGoalkeeperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HolderTimelineEventGoalkeeperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, which match the localFieldId values 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.timeText = (AppCompatTextView) bindings[1];
        this.timeText.setTag(null);
        this.homeTexts = (ActionBinding) bindings[4];
        setContainedBinding(this.homeTexts);
        this.awayTexts = (ActionBinding) bindings[5];
        setContainedBinding(this.awayTexts);
        this.timeLine = (View) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeLayout = (RelativeLayout) bindings[2];
        this.homeLayout.setTag(null);
        this.awayLayout = (RelativeLayout) bindings[3];
        this.awayLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment to 0x8, which is inside the 0xc mask. The time text, both
            // children's model and both visibilities are therefore rewritten.
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind of this row also redraws both text
        // blocks.
        homeTexts.invalidateAll();
        awayTexts.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's own flags are
        // zero.
        return homeTexts.hasPendingBindings() || awayTexts.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setActionState((ActionModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActionState(@Nullable ActionModel actionState) {
        this.actionState = actionState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeTexts.setLifecycleOwner(lifecycleOwner);
        awayTexts.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is handled. Any other field id returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Each child has its own bit. Returning true tells the base class that a rebind is
            // needed.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionModel actionState = this.actionState;
        String timeText = null;
        boolean homeEvent = false;
        // 0xc covers 0x4 and 0x8. A pass caused only by a child bit (0x1 or 0x2) skips this block
        // and just runs the children below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (actionState != null) {
                timeText = actionState.getTimeText();
                // Example: getShowOnEnd returning true makes homeEvent true, so goneUnless shows
                // the home container and goneIf hides the away one. A false value, or a null
                // model, does the reverse.
                homeEvent = actionState.getShowOnEnd();
            }
            // Both children get the same model, and only the copy in the visible container is on
            // screen.
            this.homeTexts.setActionState(actionState);
            this.awayTexts.setActionState(actionState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.homeLayout, homeEvent);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.awayLayout, homeEvent);
        }
        // These calls run on every pass, not only under the mask, so a child that became dirty on
        // its own is bound here.
        executeBindingsOn(homeTexts);
        executeBindingsOn(awayTexts);
    }
}
