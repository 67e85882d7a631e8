/*
 * Declares the form layout's binding: it keeps the continue button, the title and the phone and
 * code inputs, and leaves setting the form view model to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.welvotix.BorrowWelvoTixViewModel;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final EditText codeField;

  @Bindable
  protected BorrowWelvoTixViewModel mFormViewModel;

  /**
   * Only four of the eight views are stored; titleText, infoText, labelText and flagIcon are
   * dropped after the super call.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, AppCompatTextView titleView, TextView titleText,
      TextView infoText, EditText phoneInput, EditText codeInput, TextView labelText,
      ImageView flagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.titleView = titleView;
    // The inputs are kept under different names: phoneInput becomes phoneField and codeInput
    // becomes codeField.
    this.phoneField = phoneInput;
    this.codeField = codeInput;
  }

  /**
   * Accepts null as the form view model.
   */
  public abstract void setFormViewModel(@Nullable BorrowWelvoTixViewModel formViewModel);
}
