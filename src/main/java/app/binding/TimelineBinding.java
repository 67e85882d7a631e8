/*
 * Shows one entry of a timeline: an event name, a primary view or an alternate view, and an
 * indicator view. setTimeline stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock. If either bit
 * is set, it reads the model's name and two flags and rewrites the text and the three views'
 * visibility together.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class TimelineBinding extends AbstractTimelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the timeLine view is found by id, in slot 5. The root and slots 1 to 4 are found by
     * binding tag, giving 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.timeLine, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set at first so a pass is reported pending; the constructor then narrows the
     * flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public TimelineBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TimelineBinding(@NonNull  DataBindingComponent bindingComponent, @NonNull  View root,
                        @NonNull Object[] bindings) {
        // The views are passed in the order the base constructor declares: slots 2, 5, 4, 3, 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The timeLine view has no binding tag to clear, because it is found by id.
        this.eventNameText.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.primaryView.setTag(null);
        this.alternateView.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and 0x1 a new model, so the mask 0x3 in executeBindings
                // covers both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the layout's timeline variable
        if (3 == variableId) {
            setTimeline((viewmodels.TimelineModel) variable);
        }
        else {
            // Any id other than 3 returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeline(@Nullable viewmodels.TimelineModel Timeline) {
        this.timeline = Timeline;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers that variable 3 changed, then schedules a pass instead of writing to the
        // views at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a setTimeline call made during the pass
            // from being lost, because it sets a new bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewmodels.TimelineModel timeline = this.timeline;
        java.lang.String timelineEventName = null;
        boolean timelineIndicatorVisible = false;
        boolean timelineAlternate = false;

        // Both bits lead to the same work; for example, flags of 0x1 give 0x1 & 0x3 = 1, and
        // everything below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null timeline the name stays null and both flags stay false, so the text
                // is cleared and the views get goneIf(false) and goneUnless(false).
                if (timeline != null) {
                    // read timeline.indicatorVisible
                    timelineIndicatorVisible = timeline.isIndicatorVisible();
                    // read timeline.alternate
                    timelineAlternate = timeline.isAlternate();
                    // read timeline.eventName
                    timelineEventName = timeline.getEventName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameText, timelineEventName);
            // The same alternate flag goes to goneIf on primaryView and to goneUnless on
            // alternateView, so the two views always get opposite conditions.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.primaryView, timelineAlternate);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.alternateView, timelineAlternate);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneUnless(this.indicatorView, timelineIndicatorVisible);
        }
    }
}
