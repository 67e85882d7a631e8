/*
 * Binds one team option to its TeamFilterValue and to the TeamFilterGroup it belongs to. Setting
 * either variable marks a dirty bit. The group's selected value and the team's favourite flag are
 * observed in slots 0 and 1, and their changes set bits 0x1 and 0x2. executeBindings splits the
 * pending bits into three groups, so each view is redrawn only when its inputs change. A click on
 * the label goes through ClickHandler to onClick, which writes the option's value into the group.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.stats.filter.TeamFilterGroup;
import app.table.Filter;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

/**
 * One team option of the team filter: a favourite marker, shown while the team is a favourite,
 * and the team's name. The name is disabled while its team is the selected one; a click selects
 * it in the filter group.
 */
public class ViewTeamFilterBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final AppCompatImageView favoriteView;

    @NonNull
    public final AppCompatTextView labelView;

    @Nullable
    private TeamFilterGroup.TeamFilterValue mTeamFilterValue;

    @Nullable
    private TeamFilterGroup mFilterGroup;

    /**
     * Built once in the constructor and attached only on a full rebind; onClick ignores its source
     * id 1 because this layout has one listener.
     */
    private final View.OnClickListener clickListener;

    /**
     * 0x1 the group's selected value changed, 0x2 the favourite flag changed, 0x4 a new team
     * value, 0x8 a new group, 0x10 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ViewTeamFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, found by binding tags because no id map is given: the root at 0, the marker at
        // 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTeamFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 the group's selected value, 1 the team's favourite flag.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.favoriteView = (AppCompatImageView) bindings[1];
        this.favoriteView.setTag(null);
        this.labelView = (AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first rebind, which runs the 0x10 step, has a
        // listener to attach.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 and 7 match the ids that the two setters pass to notifyPropertyChanged.
        if (3 == variableId) {
            setTeamFilterValue((TeamFilterGroup.TeamFilterValue) variable);
        } else if (7 == variableId) {
            setFilterGroup((TeamFilterGroup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public TeamFilterGroup.TeamFilterValue getTeamFilterValue() {
        return mTeamFilterValue;
    }

    public void setTeamFilterValue(@Nullable TeamFilterGroup.TeamFilterValue teamFilterValue) {
        this.mTeamFilterValue = teamFilterValue;
        synchronized (this) {
            // 0x4 is in all three masks, 0x16, 0x1d and 0x14, so a new team value redraws the
            // marker, the enabled state and the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public TeamFilterGroup getFilterGroup() {
        return mFilterGroup;
    }

    public void setFilterGroup(@Nullable TeamFilterGroup filterGroup) {
        this.mFilterGroup = filterGroup;
        synchronized (this) {
            // 0x8 is only in 0x1d, so a new group only recomputes the enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlag(0x1L, fieldId);
            case 1:
                return onChangeFlag(0x2L, fieldId);
        }
        return false;
    }

    private boolean onChangeFlag(long flag, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit; any other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamFilterGroup.TeamFilterValue teamFilterValue = mTeamFilterValue;
        TeamFilterGroup filterGroup = mFilterGroup;
        Filter.FilterOption option = null;
        String optionValue = null;
        String optionLabel = null;
        ObservableField<String> selectedValue = null;
        String selectedValueGet = null;
        ObservableBoolean favorite = null;
        boolean favoriteGet = false;

        // The option is read on every pass, whatever the bits, because the enabled-state group
        // compares its value even when only the group or the selection changed.
        if (teamFilterValue != null) {
            option = teamFilterValue.getFilterValue();
        }
        if (option != null) {
            optionValue = option.getValue();
            optionLabel = option.getLabel();
        }
        // The favourite flag: a new team value or a change of the flag.
        if ((dirtyFlags & 0x16L) != 0) {
            if (teamFilterValue != null) {
                favorite = teamFilterValue.isFavoriteTeam();
            }
            // Re-registering moves slot 1 to the current team's flag, or clears it when there is
            // none, so an old team's flag no longer triggers rebinds.
            updateRegistration(1, favorite);
            if (favorite != null) {
                favoriteGet = favorite.get();
            }
            // A missing team value or flag counts as false, so the marker is gone.
            BindingAdapters.goneUnless(this.favoriteView, favoriteGet);
        }
        // The enabled state: a new team value, a new group or a change of the selected value.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (filterGroup != null) {
                selectedValue = filterGroup.getObservableValue();
            }
            updateRegistration(0, selectedValue);
            if (selectedValue != null) {
                selectedValueGet = selectedValue.get();
            }
            // Example: option value "A" with selected value "A" disables the label; a null option
            // value or a null selection leaves it enabled.
            BindingAdapters.disabledIf(this.labelView, optionValue != null && optionValue.equals(selectedValueGet));
        }
        // 0x14 means a new team value or a full rebind, so favourite or selection changes never
        // touch the text.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, optionLabel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.labelView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        TeamFilterGroup.TeamFilterValue teamFilterValue = this.mTeamFilterValue;
        TeamFilterGroup filterGroup = this.mFilterGroup;
        // Does nothing until both a group and a team value are bound.
        if (filterGroup != null && teamFilterValue != null) {
            // Passes the same option value that executeBindings compares with the group's
            // observable value.
            filterGroup.setValue(teamFilterValue.getFilterValue().getValue());
        }
    }
}
