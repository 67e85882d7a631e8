/*
 * Binds the main activity layout to a MainViewModel and, in executeBindings, hides or shows
 * messageText from the view model's isVisible observable. Setting the view model, or a change
 * reported by it or by its isVisible observable, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads the values and applies
 * them. Listeners are registered per local field id, 0 for the view model and 1 for isVisible, and
 * onFieldChange routes their reports back to the matching bit.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Slots 0 and 1 are not
     * listed here, so those views are found by their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 2);
        sViewsWithIds.put(R.id.hostFragmentContainer, 3);
        sViewsWithIds.put(R.id.menuContainer, 4);
        sViewsWithIds.put(R.id.fullScreenVideoLayout, 5);
    }

    /**
     * Dirty bits: 0x1 means the view model was set or changed, 0x2 means isVisible changed, and
     * 0x4 means a full invalidation. Every bit starts set, and the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Six slots: the root at 0, messageText at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 2 is the number of local field ids this binding can register, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding. invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in. 0x4 alone is enough because
            // executeBindings tests the combined mask 0x7.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 25 is the id under which the viewModel variable is set; any other id is refused by
        // returning false.
        if (25 == variableId) {
            setViewModel((app.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final app.main.MainViewModel ViewModel) {
        // Moves the listener at local field 0 to the new model and drops the one on the previous
        // model; passing null just unregisters it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change report by the local field id given at registration: 0 is the view model
        // and 1 is its isVisible observable. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.main.MainViewModel) object, fieldId);
            case 1 :
                return onChangeIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.main.MainViewModel ViewModel, int fieldId) {
        // Only a report with fieldId 0 marks the binding dirty; any other field id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.databinding.ObservableBoolean IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock. A change that arrives while views are
            // being updated sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsVisible = false;
        androidx.databinding.ObservableBoolean viewModelIsVisible1 = null;
        app.main.MainViewModel viewModel = this.viewModel;

        // Any of the three bits re-reads the value. For example, a report from isVisible leaves
        // flags 0x2, and 0x2 & 0x7 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible1 = viewModel.getIsVisible();
                }
                // Re-registered on each pass so the listener follows whichever observable the
                // current model returns. With no model, null is registered and the value stays
                // false.
                updateRegistration(1, viewModelIsVisible1);

                if (viewModelIsVisible1 != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisible = viewModelIsVisible1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // goneIf receives false when there is no model or no observable.
                com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIf(this.messageText, viewModelIsVisible);
        }
    }
}
