/*
 * Binds an ErrorState to an error layout with an icon and two text views, showing the state's
 * title and description string resources. setItem and changes to the item's two ObservableField
 * values each set a bit in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under a lock, re-registers listeners on the current fields, and rewrites only the
 * texts whose bits are set. onFieldChange maps listener slot 0 to the title bit and slot 1 to the
 * description bit, so these slot numbers must stay in step with the updateRegistration calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.caltetra.cytetec.core.presentation.binding.BindingAdapters;

import payment2.ErrorState;

@SuppressWarnings("unchecked")
public class FragmentPaymentErrorBinding extends TextPairBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // errorIcon has no binding tag, so it is found by id and lands at index 3 of the bindings
        // array the constructor reads.
        viewIds.put(R.id.errorIcon, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // bit 0: item.errorTitleTextResId, bit 1: item.errorDescriptionTextResId, bit 2: item, bit 3: invalidate all
    private long dirtyFlags = -1;

    public FragmentPaymentErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: index 0 is the root, 1 and 2 the tagged text views, 3
        // the icon from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private FragmentPaymentErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field listener slots, matching slots 0 and 1 used in
        // executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with bit 3 alone, which both masks 0xd and 0xe include, so the
        // first pass binds both texts even before an item is set.
        invalidateAll();
    }

    /**
     * Handles listener slot 1. Only fieldId 0, a change of the field's whole value, marks the
     * description bit; other ids return false and schedule nothing.
     */
    private boolean onChangeItemErrorDescriptionTextResId(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles listener slot 0 and marks the title bit 0x1 under the same rule.
     */
    private boolean onChangeItemErrorTitleTextResId(ObservableField<Integer> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ErrorState item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Id 5 must match the id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        // Taking and clearing the bits in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final ErrorState item = this.item;
        Integer data1_getValue = null;
        Integer data_getValue;
        if ((localDirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0, 2 and 3. If only the description field fired, the flags are 0x2,
            // 0x2 & 0xd is 0, and the title is left alone.
            if ((localDirtyFlags & 0xdL) != 0) {
                final ObservableField<Integer> data =
                        (item != null) ? item.getErrorTitleTextResId() : null;
                // Swaps the slot 0 listener onto the new field, or drops it when the field is
                // null, so a replaced item no longer triggers rebinds.
                updateRegistration(0, data);
                data_getValue = (data != null) ? data.get() : null;
            } else {
                data_getValue = null;
            }
            // 0xe covers bits 1, 2 and 3.
            if ((localDirtyFlags & 0xeL) != 0) {
                final ObservableField<Integer> data1 =
                        (item != null) ? item.getErrorDescriptionTextResId() : null;
                updateRegistration(1, data1);
                if (data1 != null) {
                    data1_getValue = data1.get();
                }
            }
        } else {
            data_getValue = null;
        }

        if ((localDirtyFlags & 0xeL) != 0) {
            // A null id reaches the adapter when there is no item, no field, or no value in the
            // field.
            BindingAdapters.bindNullableStringRes(this.subtitleText, data1_getValue);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindNullableStringRes(this.titleText, data_getValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 3 alone already falls inside every mask.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the description field. Any other slot returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeItemErrorDescriptionTextResId((ObservableField) object, fieldId);
        }
        return onChangeItemErrorTitleTextResId((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (5 == variableId) {
            setItem((ErrorState) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
