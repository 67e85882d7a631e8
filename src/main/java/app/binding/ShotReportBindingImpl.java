/*
 * Concrete two-way form binding for a BorrowWelvoTixViewModel. The view model's expireDate and
 * phoneNumber are shown in phoneField and codeField, and edits in those fields are written back
 * through two InverseBindingListener fields. canSubmit enables continueButton and errorMessage
 * drives titleView. Those two observables are registered as local fields 0 and 1, so their changes
 * return through onFieldChange and set their own dirty bits. executeBindings takes and clears the
 * mask under synchronized(this) and updates only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;
import app.welvotix.BorrowWelvoTixViewModel;

public class ShotReportBindingImpl extends FormBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        // Ids of views with no binding expression, placed in slots 5 to 8. Slots 0 to 4 are the
        // root and the four views whose tags the constructor clears.
        viewIdsMap.put(R.id.shareImg, 5);
        viewIdsMap.put(R.id.borrowText, 6);
        viewIdsMap.put(R.id.phoneNumberLabel, 7);
        viewIdsMap.put(R.id.dateLabel, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs after phoneField's text changes, once a full rebind has attached the watcher. The
        // text is stored as the view model's expireDate; with no view model the edit is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of formViewModel.expireDate
            java.lang.String formViewModelExpireDate = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneField);
            BorrowWelvoTixViewModel formViewModel = mFormViewModel;
            boolean formViewModelExpireDateJavaLangObjectNull = false;
            formViewModelExpireDateJavaLangObjectNull = (formViewModel) != (null);
            if (formViewModelExpireDateJavaLangObjectNull) {
                formViewModel.setExpireDate(((java.lang.String) (formViewModelExpireDate)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
        // Runs after codeField's text changes and stores the text as the view model's phoneNumber.
        // The edit is dropped when no view model is bound.
        @Override
        public void onChange() {
            // Inverse of formViewModel.phoneNumber
            java.lang.String formViewModelPhoneNumber = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeField);
            BorrowWelvoTixViewModel formViewModel = mFormViewModel;
            boolean formViewModelPhoneNumberJavaLangObjectNull = false;
            formViewModelPhoneNumberJavaLangObjectNull = (formViewModel) != (null);
            if (formViewModelPhoneNumberJavaLangObjectNull) {
                formViewModel.setPhoneNumber(((java.lang.String) (formViewModelPhoneNumber)));
            }
        }
    };

    public ShotReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }

    private ShotReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers canSubmit (0), errorMessage (1) and the view model (2), the
        // ids onFieldChange switches on. Slots go in the base constructor's order: button 4, title
        // 3, borrow text 6, date label 8, fields 2 and 1, phone label 7, share image 5.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
        );
        this.continueButton.setTag(null);
        this.titleView.setTag(null);
        this.phoneField.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeField.setTag(null);
        setRootTag(root);
        // Sets bit 3 so that the first executeBindings reads every value and installs both text
        // watchers.
        invalidateAll();
    }

    // bit 0: canSubmit, bit 1: errorMessage, bit 2: formViewModel, bit 3: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 replaces any pending bits. Every mask tested in executeBindings includes 0x8, so
            // a full rebind refreshes everything.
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
        // 25 is the only variable id accepted. Other ids return false.
        if (25 == variableId) {
            setFormViewModel((BorrowWelvoTixViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormViewModel(@Nullable BorrowWelvoTixViewModel formViewModel) {
        this.mFormViewModel = formViewModel;
        synchronized (this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe. A new view model therefore refreshes the
            // button, both text fields and the error display, and re-registers its observables.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormViewModelCanSubmit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFormViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeFormViewModel((BorrowWelvoTixViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Reached through local field 0 when canSubmit changes, where fieldId 0 means the whole
     * observable changed. Bit 0x1 is only in mask 0xd, so only continueButton is updated.
     */
    private boolean onChangeFormViewModelCanSubmit(androidx.databinding.ObservableBoolean FormViewModelCanSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through local field 1. Bit 0x2 is only in mask 0xe, so an error change refreshes
     * titleView and leaves the text fields alone.
     */
    private boolean onChangeFormViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.Integer> FormViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets the same bit as setFormViewModel.
     */
    private boolean onChangeFormViewModel(BorrowWelvoTixViewModel FormViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits set during the view updates
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formViewModelExpireDate = null;
        androidx.databinding.ObservableField<java.lang.Integer> formViewModelErrorMessage = null;
        boolean formViewModelCanSubmitGet = false;
        androidx.databinding.ObservableBoolean formViewModelCanSubmit = null;
        BorrowWelvoTixViewModel formViewModel = mFormViewModel;
        java.lang.Integer formViewModelErrorMessageGet = null;
        java.lang.String formViewModelPhoneNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means canSubmit, view model or full rebind. Example: a canSubmit change gives
            // 0x1. 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the
            // button's enabled state is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.canSubmit
                        formViewModelCanSubmit = formViewModel.getCanSubmit();
                    }
                    // Registering on every pass, even with null, keeps local field 0 tied to the
                    // current view model's canSubmit rather than a previous one's.
                    updateRegistration(0, formViewModelCanSubmit);

                    // With no view model or no observable, the default false is kept and the
                    // button ends up disabled.
                    if (formViewModelCanSubmit != null) {
                        // read formViewModel.canSubmit.get()
                        formViewModelCanSubmitGet = formViewModelCanSubmit.get();
                    }
            }
            // 0xc means only view model or full rebind. Changes to canSubmit or errorMessage leave
            // the two text fields untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.expireDate
                        formViewModelExpireDate = formViewModel.getExpireDate();
                        // read formViewModel.phoneNumber
                        formViewModelPhoneNumber = formViewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (formViewModel != null) {
                        // read formViewModel.errorMessage
                        formViewModelErrorMessage = formViewModel.getErrorMessage();
                    }
                    // Keeps local field 1 tied to the current errorMessage observable, even when
                    // that observable is null.
                    updateRegistration(1, formViewModelErrorMessage);


                    if (formViewModelErrorMessage != null) {
                        // read formViewModel.errorMessage.get()
                        formViewModelErrorMessageGet = formViewModelErrorMessage.get();
                    }
            }
        }
        // Applies the value computed above under the same mask. continueButton is disabled
        // whenever the view model or canSubmit is null.
        if ((dirtyFlags & 0xdL) != 0) {
            this.continueButton.setEnabled(formViewModelCanSubmitGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When the view model, the field or the message is missing, a null Integer is passed
            // to both adapters.
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.bindNullableStringRes(this.titleView, formViewModelErrorMessageGet);
            com.caltetra.cytetec.core.presentation.binding.BindingAdapters.goneIfNull(this.titleView, formViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // expireDate goes to phoneField and phoneNumber to codeField, matching the fields the
            // two inverse listeners read back from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, formViewModelExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeField, formViewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on a full rebind. They forward text changes to the
            // inverse listeners, which push the edits into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameListener);
        }
    }
}
