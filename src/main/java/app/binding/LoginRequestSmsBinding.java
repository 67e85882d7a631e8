/*
 * Declares the SMS-login screen's binding: it exposes the phone input and a bindable login view
 * model, and inflates the fragment_login_request_sms layout into a typed binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.tps.R;

import app.login.SmsLoginViewModel;

public abstract class LoginRequestSmsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText phoneInput;

  @Bindable
  protected SmsLoginViewModel viewModel;

  /**
   * Four text views are accepted but not stored; only phoneInput gets a field.
   */
  protected LoginRequestSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countryCodeLabel, AppCompatTextView infoText, AppCompatTextView labelText,
      AppCompatEditText phoneInput, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
  }

  /**
   * Accepts null as the view model.
   */
  public abstract void setViewModel(@Nullable SmsLoginViewModel viewModel);

  @NonNull
  public static LoginRequestSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default data-binding component; the parent and attach flag are passed through
    // unchanged.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginRequestSmsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, which is cast to this
    // type. It is meant for that layout only.
    return (LoginRequestSmsBinding)inflateInternal(inflater, R.layout.fragment_login_request_sms, parent, attachToParent, component);
  }
}
