/*
 * Binds a GoalEventViewModel to a timeline row that embeds two included child bindings, one inside
 * each of two RelativeLayout containers. The item is handed to both children, and its name,
 * alignment and divider flag drive the row's own views, with isLeftAligned sent to opposite
 * helpers for the two containers. Changes inside either child arrive through onFieldChange as
 * local fields 0 and 1, and invalidation, pending-binding checks, the lifecycle owner and
 * executeBindings are all forwarded to the children so the row and its includes stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import timeline.GoalEventViewModel;

public class TimelineEventBinding extends ProfileHeaderBinding {

    /**
     * Eight binding slots: container 3 holds the left include at slot 5, container 4 holds the
     * right include at slot 6, and the view with id timeLine is mapped to slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(3, 
            new String[] {"holder_timeline_event_goalkeeperchanges_text_left"},
            new int[]{5},
            new int[] {R.layout.holder_timeline_event_goalkeeperchanges_text_left});
        sIncludes.setIncludes(4, 
            new String[] {"holder_timeline_event_goalkeeperchanges_text_right"},
            new int[]{6},
            new int[] {R.layout.holder_timeline_event_goalkeeperchanges_text_right});
        sViewsWithIds.put(R.id.timeLine, 7);
    }
    private final ConstraintLayout mboundView0;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView4;
    /**
     * Bits: 0x1 left child changed, 0x2 right child changed, 0x4 item set, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TimelineEventBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TimelineEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local observable fields, ids 0 and 1, which onFieldChange maps to the left
        // and right child bindings.
        super(bindingComponent, root, 2
                , (GoalEventBindingBase) bindings[6], (AppCompatTextView) bindings[2], (TimelineHolderState) bindings[5], (View) bindings[7], (View) bindings[1]
        );
        // Registering both includes as contained bindings links them to this parent binding.
        setContainedBinding(this.avatarView);
        this.nameView.setTag(null);
        setContainedBinding(this.statsView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        statsView.invalidateAll();
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings here runs their bindings
        // too.
        if (statsView.hasPendingBindings()) {
            return true;
        }
        if (avatarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((GoalEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(GoalEventViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A child change only marks a bit and returns true; executeBindings does not
                // reread the item for bits 0x1 or 0x2, but it still runs both children's bindings.
                return onChangeLeftText((TimelineHolderState) object, fieldId);
            case 1 :
                return onChangeRightText((GoalEventBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightText(GoalEventBindingBase rightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftText(TimelineHolderState leftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statsView.setLifecycleOwner(lifecycleOwner);
        avatarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDividerVisible = false;
        GoalEventViewModel item = mItem;
        boolean itemLeftAligned = false;
        String itemName = null;

        // Only an item change (0x4) or a full invalidation (0x8) rereads the item; with a null
        // item the name stays null and both flags stay false.
        if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    itemDividerVisible = item.isDividerVisible();
                    itemLeftAligned = item.isLeftAligned();
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.avatarView.setViewModel(item);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            this.statsView.setItem(item);
            // Container 3 gets goneUnless and container 4 gets goneIf with the same alignment
            // flag, so the two follow opposite sides of one condition.
            BindingAdapters.goneUnless(this.mboundView3, itemLeftAligned);
            BindingAdapters.goneIf(this.mboundView4, itemLeftAligned);
            BindingAdapters.goneUnless(this.divider, itemDividerVisible);
        }
        // Runs the children's pending bindings on every pass, after their inputs have been set
        // above.
        executeBindingsOn(statsView);
        executeBindingsOn(avatarView);
    }
}
