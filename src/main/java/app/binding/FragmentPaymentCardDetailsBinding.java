/*
 * Binds a payment form layout to a nullable payment view model. It copies the product name, price
 * text, product price, card holder name and a submit-enabled flag into five views, and writes
 * edits of one text field back into the model. Setters and observable callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits and refreshes only the
 * views whose inputs changed. Each observable it reads is re-registered under a fixed slot from 0
 * to 4, so later changes come back through onFieldChange to the matching bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.cytetec.tps.R;

public class FragmentPaymentCardDetailsBinding extends PaymentCardBinding {
  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views that are only looked up by id go into slots 5 to 11 of the bindings array. The bound
   * views in slots 0 to 4 are located by mapBindings through their binding tags instead.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.productInfoLayout, 5);
    viewsWithIds.put(R.id.labelProduct, 6);
    viewsWithIds.put(R.id.labelTotal, 7);
    viewsWithIds.put(R.id.cardHolderLabel, 8);
    viewsWithIds.put(R.id.cardHolderNameText, 9);
    viewsWithIds.put(R.id.creditCardInfoLabel, 10);
    viewsWithIds.put(R.id.creditCardInputWidget, 11);
  }

  /**
   * Pending-change bits: 0x1 product price, 0x2 the view model itself, 0x4 price text, 0x8 product
   * name, 0x10 submit flag, 0x20 full rebind. The field starts at -1, but the constructor's
   * invalidateAll replaces that with 0x20.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  /**
   * This edit field shows cardHolderName, and textChangeListener sends the user's edits back to
   * the model.
   */
  private final TextInputEditText cardNumberEdit;

  public FragmentPaymentCardDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Resolves the 12 views of the inflated layout into an array and hands that array to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  private FragmentPaymentCardDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots, matching the five cases in onFieldChange. The views
    // that follow become fields of the superclass.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.stripe.android.view.CardMultilineWidget) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings read to locate this view; the same is done for each
    // bound view below.
    this.rootLayout.setTag(null);
    this.cardNumberEdit = (com.google.android.material.textfield.TextInputEditText) bindings[3];
    this.cardNumberEdit.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every view and attaches the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs. 0x20 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 26 is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (26 == variableId) {
      setCardFormState((payment.PaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardFormState(@Nullable payment.PaymentViewModel CardFormState) {
    // Moves the slot 1 listener to the new model, so whole-object changes on it arrive as
    // localFieldId 1.
    updateRegistration(1, CardFormState);
    this.cardFormState = CardFormState;
    synchronized(this) {
      // Bit 0x2 appears in every data mask (0x23, 0x22, 0x2e, 0x26, 0x2a, 0x32), so a new model
      // refreshes all five data-bound values. The text watcher stays in place because it depends
      // on 0x20 only.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 productPrice, 1 the model, 2 priceText, 3
    // productName, 4 submitEnabled. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onViewModelChanged((payment.PaymentViewModel) object, fieldId);
      case 2 :
        return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // Field id 0 is the whole-object notification that an ObservableField reports on set. Any
    // other id sets no bit and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(payment.PaymentViewModel ViewModel, int fieldId) {
    // Only a change reported for the whole model (field id 0) marks it dirty. Notifications for
    // single properties return false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChanged(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock, so a change reported during this pass sets fresh
    // bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String productPriceGet = null;
    java.lang.String productDetailsPriceText = null;
    java.lang.String cardFormStateCardHolderName = null;
    java.lang.String productDetailsProductName = null;
    boolean viewModelSubmitEnabledGet = false;
    androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
    app.products.ProductState productDetails = null;
    payment.PaymentViewModel cardFormState = this.cardFormState;
    androidx.databinding.ObservableField<java.lang.String> productDetailsPriceTextProductPrice = null;
    androidx.databinding.ObservableField<java.lang.String> productDetailsPriceTextProductDetailsProductName = null;
    androidx.databinding.ObservableField<java.lang.String> productDetailsProductNameField = null;

    // 0x3f covers all six bits. With none set, nothing is read and the view updates below are all
    // skipped.
    if ((dirtyFlags & 0x3fL) != 0) {


        // Runs for a full rebind, a new model (0x2) or a productPrice change (0x1).
        if ((dirtyFlags & 0x23L) != 0) {
                        if (cardFormState != null) {
                            // read cardFormState.productPrice
                            productDetailsPriceTextProductPrice = cardFormState.getProductPrice();
                        }
                        // Re-registering on every read moves the slot 0 listener to whatever field
                        // the model now returns.
                        updateRegistration(0, productDetailsPriceTextProductPrice);


                        if (productDetailsPriceTextProductPrice != null) {
                            // read cardFormState.productPrice.get()
                            productPriceGet = productDetailsPriceTextProductPrice.get();
                        }
        }
        if ((dirtyFlags & 0x22L) != 0) {



                        if (cardFormState != null) {
                            // read cardFormState.cardHolderName
                            cardFormStateCardHolderName = cardFormState.getCardHolderName();
                        }
        }
        // productDetails is read once and serves both its price text and its product name.
        // Example: if only priceText fires, dirtyFlags is 0x4. 0x4 & 0x2e is nonzero, so
        // productDetails is fetched. 0x4 & 0x26 refreshes the subtitle, while 0x4 & 0x2a is zero,
        // so the title is left alone.
        if ((dirtyFlags & 0x2eL) != 0) {


                        if (cardFormState != null) {
                            // read cardFormState.productDetails
                            productDetails = cardFormState.getProductDetails();
                        }


            if ((dirtyFlags & 0x26L) != 0) {



                                if (productDetails != null) {
                                    // read cardFormState.productDetails.priceText
                                    productDetailsPriceTextProductDetailsProductName = productDetails.getPriceText();
                                }
                                // Slot 2 follows the current priceText field in the same way slot
                                // 0 follows productPrice.
                                updateRegistration(2, productDetailsPriceTextProductDetailsProductName);


                                if (productDetailsPriceTextProductDetailsProductName != null) {
                                    // read cardFormState.productDetails.priceText.get()
                                    productDetailsPriceText = productDetailsPriceTextProductDetailsProductName.get();
                                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {



                                if (productDetails != null) {
                                    // read cardFormState.productDetails.productName
                                    productDetailsProductNameField = productDetails.getProductName();
                                }
                                updateRegistration(3, productDetailsProductNameField);


                                if (productDetailsProductNameField != null) {
                                    // read cardFormState.productDetails.productName.get()
                                    productDetailsProductName = productDetailsProductNameField.get();
                                }
            }
        }
        // If the model or its submitEnabled field is null, viewModelSubmitEnabledGet stays false
        // and the button is disabled below.
        if ((dirtyFlags & 0x32L) != 0) {



                        if (cardFormState != null) {
                            // read cardFormState.submitEnabled
                            viewModelSubmitEnabled = cardFormState.getSubmitEnabled();
                        }
                        updateRegistration(4, viewModelSubmitEnabled);


                        if (viewModelSubmitEnabled != null) {
                            // read cardFormState.submitEnabled.get()
                            viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                        }
        }
    }
    // A null model, or a null cardHolderName, is passed to the field as null text.
    if ((dirtyFlags & 0x22L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberEdit, cardFormStateCardHolderName);
    }
    // The watcher is attached only when bit 0x20 is set, that is, after invalidateAll, not on each
    // data change.
    if ((dirtyFlags & 0x20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productDetailsProductName);
    }
    if ((dirtyFlags & 0x26L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productDetailsPriceText);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.submitButton.setEnabled(viewModelSubmitEnabledGet);
    }
    // The submit button's label is the current product price string.
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, productPriceGet);
    }
  }
  /**
   * Inverse binding that runs when the edit field's text changes. It copies the current text into
   * the model's cardHolderName; if no model is set, the edit is not stored.
   */
  private InverseBindingListener textChangeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of cardFormState.cardHolderName
        //         is cardFormState.setCardHolderName(text)
        java.lang.String cardNumberEditAndroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberEdit);
        // The model is read at change time, so each edit goes to whichever model is bound at that
        // moment.
        payment.PaymentViewModel cardFormState = FragmentPaymentCardDetailsBinding.this.cardFormState;
        boolean cardFormStateJavaLangObjectNull = false;



        cardFormStateJavaLangObjectNull = (cardFormState) != (null);
        if (cardFormStateJavaLangObjectNull) {

            cardFormState.setCardHolderName(cardNumberEditAndroidTextString);
        }
    }
  };
}
