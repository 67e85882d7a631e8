/*
 * Binds a timeline penalty event row: a title text, two RelativeLayouts that each contain an
 * included holder_timeline_event_penalty_texts layout, and a spacer, whistle icon and timeline
 * view located by id. setEvent stores the event in the inherited headerModel field, sets bit 0x4
 * and schedules a rebind. executeBindings reads the title and penaltyVisible, hands the same event
 * to both included bindings through setItem, switches the two layouts with one flag, and then runs
 * the included bindings' own passes. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to both included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cytetec.tps.R;

public class HolderTimelineEventPenaltyBinding extends TeamHeaderBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 9 slots are: root 0, title 1, the two RelativeLayouts at 2 and 3, the included
        // bindings at 4 and 5, and the spacer, whistle icon and timeline at 6–8.
        sIncludes = new IncludedLayouts(9);
        // The include inside the layout at slot 2 places its binding in slot 4; the next line does
        // the same for slot 3 and slot 5.
        sIncludes.setIncludes(2, new String[]{"holder_timeline_event_penalty_texts"}, new int[]{4}, new int[]{R.layout.holder_timeline_event_penalty_texts});
        sIncludes.setIncludes(3, new String[]{"holder_timeline_event_penalty_texts"}, new int[]{5}, new int[]{R.layout.holder_timeline_event_penalty_texts});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 6);
        sViewsWithIds.put(R.id.whistleIcon, 7);
        sViewsWithIds.put(R.id.timeLine, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RelativeLayout penaltyStartLayout;
    @NonNull
    private final RelativeLayout penaltyEndLayout;
    private long dirtyFlags = -1L;

    public HolderTimelineEventPenaltyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HolderTimelineEventPenaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (InfoRowBase) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (InfoRowBase) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        // Registers the included binding as a child of this binding, so the child's pending state
        // and lifecycle are handled together with this one.
        setContainedBinding(this.homeLogo);
        this.titleView.setTag(null);
        setContainedBinding(this.awayLogo);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.penaltyStartLayout = (android.widget.RelativeLayout) bindings[2];
        this.penaltyStartLayout.setTag(null);
        this.penaltyEndLayout = (android.widget.RelativeLayout) bindings[3];
        this.penaltyEndLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are: 0x1 for an awayLogo change, 0x2 for a homeLogo change, 0x4 for the
            // event, and 0x8 for invalidate-all.
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes both included layouts.
        awayLogo.invalidateAll();
        homeLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if its own flags or either child have work left.
        if (awayLogo.hasPendingBindings()) {
            return true;
        }
        if (homeLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setEvent((viewmodels.InfoRowItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvent(@Nullable viewmodels.InfoRowItem Event) {
        this.headerModel = Event;
        synchronized (this) {
            // Bit 0x4 is the event bit that executeBindings tests through mask 0xc.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        awayLogo.setLifecycleOwner(lifecycleOwner);
        homeLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAwayLogo((InfoRowBase) object, fieldId);
            case 1:
                return onChangeHomeLogo((InfoRowBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAwayLogo(InfoRowBase AwayLogo, int fieldId) {
        // Field id 0 marks the child as changed; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHomeLogo(InfoRowBase HomeLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String title = null;
        boolean penaltyVisible = false;
        viewmodels.InfoRowItem event = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        event = this.headerModel;

        // 0xc is 0x4 | 0x8. Flags holding only a child bit skip this block; for example, 0x1 & 0xc
        // = 0 leaves the title and layouts untouched, while the children are still executed below.
        if ((dirtyFlags & 0xcL) != 0) {


            if (event != null) {
                // read event.penaltyVisible
                penaltyVisible = event.isPenaltyVisible();
                // read event.title
                title = event.getTitle();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both included bindings receive the same event object, so any difference between them
            // comes from their own bindings.
            this.homeLogo.setItem(event);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            this.awayLogo.setItem(event);
            // The same penaltyVisible value goes to goneUnless for the start layout and to goneIf
            // for the end layout, so the two respond in opposite senses.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.penaltyStartLayout, penaltyVisible);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.penaltyEndLayout, penaltyVisible);
        }
        // The children run after their items were set above, so they bind the new event in this
        // same pass.
        executeBindingsOn(awayLogo);
        executeBindingsOn(homeLogo);
    }
}
