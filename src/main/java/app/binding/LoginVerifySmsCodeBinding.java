/*
 * Abstract data binding for the SMS code verification layout. It exposes the primary text and the
 * square PIN field and carries a bindable SmsLoginViewModel. Its static inflate methods create the
 * concrete binding from the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;
import com.poovam.pinedittextfield.SquarePinField;
import app.login.SmsLoginViewModel;

public abstract class LoginVerifySmsCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final SquarePinField pinField;
    @Bindable
    protected SmsLoginViewModel mModel;

    /**
     * Of the five views passed in, only primaryText and pinField are kept. infoText, labelText and
     * titleText are dropped.
     */
    protected LoginVerifySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView infoText,
                                        AppCompatTextView labelText, AppCompatTextView primaryText,
                                        SquarePinField pinField, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.pinField = pinField;
    }

    public abstract void setModel(@Nullable SmsLoginViewModel model);

    /**
     * Uses the default binding component, so a caller with no component of its own can inflate
     * without passing one.
     */
    @NonNull
    public static LoginVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_login_verify_sms_code through inflateInternal, which returns the binding
     * type registered for that layout. attachToRoot decides whether the inflated root is added to
     * the given parent.
     */
    @NonNull
    @Deprecated
    public static LoginVerifySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.<LoginVerifySmsCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_sms_code, root,
                attachToRoot, component);
    }
}
