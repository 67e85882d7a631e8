/*
 * Declares the view fields and the bindable payment view model for a card payment form layout. The
 * constructor keeps the title, input layout, card input widget, subtitle and submit button as
 * public final fields. The form state is written through the abstract setCardFormState that a
 * concrete binding supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import payment.PaymentViewModel;

public abstract class PaymentCardBinding extends ViewDataBinding {

  @Bindable
  protected PaymentViewModel cardFormState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CardMultilineWidget cardInput;

  protected PaymentCardBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      @NonNull AppCompatTextView cardTitle,
      @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView cardLabel,
      @NonNull CardMultilineWidget cardInput,
      @NonNull AppCompatTextView cardInfo,
      @NonNull AppCompatTextView cardFooter,
      @NonNull ConstraintLayout cardContainer,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatButton submitButton
  ) {
    // The title and subtitle fields come from the titleText and subtitleText parameters, not from
    // cardTitle or cardLabel, so argument order decides which text views are exposed.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.cardInput = cardInput;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
  }

  public abstract void setCardFormState(@Nullable PaymentViewModel cardFormState);
}
