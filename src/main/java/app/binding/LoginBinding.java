/*
 * Base binding for the login screen that keeps the container, login button and title text and
 * declares the SmsLoginViewModel field that subclasses set. The child fragment container, team
 * logo and toolbar passed to the constructor are not stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.login.SmsLoginViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected SmsLoginViewModel mViewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialButton loginButton,
      FragmentContainerView loginChildFragmentContainer, AppCompatTextView titleText,
      AppCompatImageView teamLogo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loginButton = loginButton;
    this.titleText = titleText;
  }

  /**
   * FragmentLoginMainBinding implements this by storing into mViewModel, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable SmsLoginViewModel viewModel);
}
