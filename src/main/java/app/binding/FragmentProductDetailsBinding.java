/*
 * Binds a product details screen: a title text, a scroll view holding an included product layout,
 * and a toolbar. The view model comes in through setViewModel or setVariable. executeBindings then
 * follows it to its details, takes their title ObservableField and writes that field's value to
 * the title text. Three observed sources share one dirty bitmask: the included binding (0x1), the
 * view model (0x2) and the title field (0x4), with 0x8 meaning a full invalidation. The included
 * product binding is rebound, invalidated, checked for pending work and given the lifecycle owner
 * together with this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.purchase.ProductDetailsViewModel;
import app.products.ProductState;

public class FragmentProductDetailsBinding extends ProductDetailBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots match the count given to mapBindings. The include entry says the view in slot
        // 2 contains the view_product layout, whose binding lands in slot 3. Slots 4 and 5 are
        // found by id, slot 0 is the root and slot 1 the title text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"view_product"},
                new int[]{3},
                new int[]{R.layout.view_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;

    private long dirtyFlags = -1;

    public FragmentProductDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (MatchDetailBindingBase) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
        );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.productView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id each source was registered under: 0 for the included binding,
        // 1 for the view model, 2 for the title field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((MatchDetailBindingBase) object, fieldId);
            case 1 :
                return onChangeViewModel((ProductDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeTitleField((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets only its own dirty bit and returns true only for fieldId 0. Other field
     * ids leave the flags alone and return false.
     */
    private boolean onChangeIncludedBinding(MatchDetailBindingBase IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ProductDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailsViewModel Variable) {
        // Moves the observation under id 1 to the new view model, so changes to a previous one
        // stop marking this binding dirty.
        updateRegistration(1, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit for a later pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableField<String> titleField = null;
        ProductState productTypeTitle = null;
        ProductDetailsViewModel viewModel = this.viewModel;

        // 0xe covers the view model, title field and full invalidation bits, so a change in the
        // included binding alone (0x1) skips the title. For example, setViewModel leaves 0x2; 0x2
        // & 0xe is nonzero, so the title is read again.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                productTypeTitle = viewModel.getDetails();
            }

            if (productTypeTitle != null) {
                titleField = productTypeTitle.getProductTypeTitle();
            }
            // Called even when titleField is null. After the view model or its details change, the
            // binding drops the old title field and watches the new one under id 2.
            updateRegistration(2, titleField);


            if (titleField != null) {
                titleFieldGet = titleField.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        // The included binding's pass runs whatever bits were set, after the title.
        executeBindingsOn(productView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (productView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        productView.invalidateAll();
        requestRebind();
    }

    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
