/*
 * Binds a single label view as one selectable filter option. The view takes a FilterState model
 * (variable 7) and a Filter.FilterOption handler (variable 6). executeBindings shows the handler's
 * label, attaches the click listener once, and passes the handler's value and the model's current
 * observable value to enabledIfNotSame. It registers the model's ObservableField, so a change to
 * the selected value reruns the pass. A click copies the handler's value into the model when both
 * variables are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.stats.filter.FilterState;
import app.table.Filter;
import com.caltetra.cytetec.presentation.ui.BindingAdaptersKt;

public class ViewFilterBinding extends ActionBinding2 implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are: 0x1 for a change in the model's observable value, 0x2 for the model being set,
     * 0x4 for the handler being set, and 0x8 for invalidate-all.
     */
    private long dirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public ViewFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot exists: the label view is the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 local field is the model's ObservableField, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
        );
        this.labelView.setTag(null);
        setRootTag(root);
        // The listener is created once, with this as the callback and source id 1. onClick does
        // not look at the id.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 also makes executeBindings attach the click listener.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable 7 is the model and 6 is the handler; any other id returns false.
        if (7 == variableId) {
            setActionModel((FilterState) variable);
        } else if (6 == variableId) {
            setActionHandler((Filter.FilterOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionModel(@Nullable FilterState ActionModel) {
        // The model is stored before its bit is set, so the scheduled pass reads it and
        // re-registers its field.
        this.actionModel = ActionModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(@Nullable Filter.FilterOption ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with the model's
                // ObservableField of String.
                return onChangeActionModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionModelValue(androidx.databinding.ObservableField<java.lang.String> ActionModelValue, int fieldId) {
        // Field id 0 marks the observed value as changed through bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String actionHandlerValue = null;
        FilterState actionModel = null;
        java.lang.String actionHandlerLabel = null;
        Filter.FilterOption actionHandler = null;
        androidx.databinding.ObservableField<java.lang.String> actionModelValue = null;
        java.lang.String actionModelValueGet = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        actionModel = this.actionModel;
        actionHandler = this.actionHandler;

        // 0xf means any change at all re-reads the values, including a change only to the observed
        // value.
        if ((dirtyFlags & 0xfL) != 0) {


            if (actionModel != null) {
                // read actionModel.value
                actionModelValue = actionModel.getObservableValue();
            }
            // This re-registers slot 0 on every pass through this block, so the binding listens to
            // the current model's field. When the model is null, null is passed.
            updateRegistration(0, actionModelValue);


            if (actionHandler != null) {
                // read actionHandler.value
                actionHandlerValue = actionHandler.getValue();
            }
            // The current string is read only when a field exists; otherwise it stays null.
            if (actionModelValue != null) {
                // read actionModelValue.get()
                actionModelValueGet = actionModelValue.get();
            }
        }
        // The label depends only on the handler bit or a full invalidate. For example, a
        // model-only change gives flags 0x2, and 0x2 & 0xc = 0, so the label text is kept.
        if ((dirtyFlags & 0xcL) != 0) {

            if (actionHandler != null) {
                // read actionHandler.label
                actionHandlerLabel = actionHandler.getLabel();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, actionHandlerLabel);
        }
        // The listener is attached only on invalidate-all passes, such as the first pass after
        // construction, and the same listener object is reused.
        if ((dirtyFlags & 0x8L) != 0) {

            this.labelView.setOnClickListener(clickListener);
        }
        // This runs on any bit, so a change to the observed selected value alone (0x1) also reruns
        // enabledIfNotSame.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdaptersKt.enabledIfNotSame(this.labelView, actionHandlerValue, actionModelValueGet);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // The variables are read into locals once, so each null check and its use see the same
        // references.
        Filter.FilterOption actionHandler = this.actionHandler;
        FilterState actionModel = this.actionModel;
        // actionModel != null
        boolean actionModelNotNull = false;
        // actionHandler != null
        boolean actionHandlerNotNull = false;


        actionModelNotNull = (actionModel) != (null);
        actionHandlerNotNull = (actionHandler) != (null);
        // If either variable is unset, the click does nothing.
        if (actionModelNotNull && actionHandlerNotNull) {


            // The handler's value is written into the model; for example, a handler with value "B"
            // sets a model that held "A" to "B".
            actionModel.setValue(actionHandler.getValue());
        }
    }
}
