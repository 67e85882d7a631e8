/*
 * Concrete binding for the SMS code screen. It maps the inflated views into an array, hands them
 * to the base class, and wires a click on primaryText to the bound view model's resendSmsCode. Its
 * state is a dirtyFlags bitmask guarded by synchronized(this): setters and field-change callbacks
 * set bits and request a rebind, and executeBindings takes and clears the mask in one step. The
 * constructor ends with invalidateAll so that the first pass installs the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.cytetec.tps.R;
import app.callback.ClickHandler;
import app.login.SmsLoginViewModel;

public class LoginVerifySmsCodeBindingImpl extends LoginVerifySmsCodeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views with no binding expression to array slots 2 to 5. Slots 0 and 1 hold
     * the root layout and primaryText, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(R.id.titleText, 2);
        viewIdsMap.put(R.id.infoText, 3);
        viewIdsMap.put(R.id.labelText, 4);
        viewIdsMap.put(R.id.smsCodeInput, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoginVerifySmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsMap));
    }

    private LoginVerifySmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model one observable slot, number 0, which
        // onFieldChange handles. Slots 3, 4, 1, 5 and 2 are passed in the base constructor's
        // order: info, label, primary, PIN field, title.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.poovam.pinedittextfield.SquarePinField) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        // Callback id 1 reaches onClick, which does not check it; this binding creates only this
        // one click callback.
        mCallback1 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit, replacing the all-ones start value of dirtyFlags, so the
        // first executeBindings installs the listener.
        invalidateAll();
    }

    // bit 0: model changed, bit 1: full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. executeBindings clears all the bits at
        // once.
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
        // 26 is the only variable id this binding handles. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (26 == variableId) {
            setModel((SmsLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SmsLoginViewModel model) {
        this.mModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners for property 26 are notified before the rebind is requested, so observers of
        // this binding see the new model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SmsLoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the model as a whole, marks the model bit. Any other property id
     * returns false.
     */
    private boolean onChangeModel(SmsLoginViewModel Model, int fieldId) {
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
        synchronized (this) {
            // Copying and clearing the mask together under the lock means a bit set while the
            // views are being updated is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit leads to work here. The listener is set once, and because
        // onClick reads mModel at click time, a model set later takes effect without a rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int callbackId, android.view.View view) {
        // Reads the current model on each click. With no model the click does nothing. The
        // callback id is not checked.
        SmsLoginViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.resendSmsCode();
        }
    }
}
