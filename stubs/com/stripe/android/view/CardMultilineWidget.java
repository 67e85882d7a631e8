// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here: the
// card entry view (card number, expiry date MM/YY and CVC fields) that the payment layout holds.
// It checks what is typed as Stripe's view does: the number by its length and Luhn check digit,
// the expiry as a month not yet past, the CVC as 3 or 4 digits.
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;

import java.util.Calendar;

/**
 * Unlike Stripe's widget, this stub has no postal code field, so no PostalCode focus change is
 * ever reported. It also does not reformat the number with spaces or insert the expiry slash as
 * the user types.
 */
public class CardMultilineWidget extends LinearLayout {
    private final EditText cardNumberEditText;
    private final EditText expiryDateEditText;
    private final EditText cvcEditText;
    private CardInputListener cardInputListener;

    public CardMultilineWidget(Context context) {
        this(context, null);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumberEditText = addField(context, "Card number", 19);
        expiryDateEditText = addField(context, "MM/YY", 5);
        cvcEditText = addField(context, "CVC", 4);
        watch(cardNumberEditText, CardInputListener.FocusField.CardNumber);
        watch(expiryDateEditText, CardInputListener.FocusField.ExpiryDate);
        watch(cvcEditText, CardInputListener.FocusField.Cvc);
    }

    private EditText addField(Context context, String hint, int maxLength) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(maxLength == 5 ? InputType.TYPE_CLASS_DATETIME : InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        field.setId(generateViewId());
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    private void watch(EditText field, CardInputListener.FocusField which) {
        field.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && cardInputListener != null) {
                cardInputListener.onFocusChange(which);
            }
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CardInputListener listener = cardInputListener;
                if (listener == null) {
                    return;
                }
                switch (which) {
                    case CardNumber:
                        if (isNumberValid()) listener.onCardComplete();
                        break;
                    case ExpiryDate:
                        if (expiry() != null) listener.onExpirationComplete();
                        break;
                    case Cvc:
                        if (isCvcValid()) listener.onCvcComplete();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public EditText getCardNumberEditText() {
        return cardNumberEditText;
    }

    public EditText getExpiryDateEditText() {
        return expiryDateEditText;
    }

    public EditText getCvcEditText() {
        return cvcEditText;
    }

    public void setCardInputListener(CardInputListener listener) {
        this.cardInputListener = listener;
    }

    /** The card as typed, or null while any field is incomplete or invalid. */
    public CardParams getCardParams() {
        int[] expiry = expiry();
        if (!isNumberValid() || expiry == null || !isCvcValid()) {
            return null;
        }
        return new CardParams(digits(cardNumberEditText), expiry[0], expiry[1], digits(cvcEditText));
    }

    /** Checks every field, marking the invalid ones with an error, and says whether all are valid. */
    public boolean validateAllFields() {
        boolean number = isNumberValid();
        boolean expiry = expiry() != null;
        boolean cvc = isCvcValid();
        cardNumberEditText.setError(number ? null : "Your card's number is invalid.");
        expiryDateEditText.setError(expiry ? null : "Your card's expiration date is invalid.");
        cvcEditText.setError(cvc ? null : "Your card's security code is invalid.");
        return number && expiry && cvc;
    }

    private static String digits(EditText field) {
        return field.getText().toString().replaceAll("[^0-9]", "");
    }

    /**
     * Checks only a length of 13 to 19 and the Luhn digit, whereas Stripe's view also requires the
     * length that the detected card brand expects.
     */
    private boolean isNumberValid() {
        String number = digits(cardNumberEditText);
        if (number.length() < 13 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    private boolean isCvcValid() {
        int length = digits(cvcEditText).length();
        return length == 3 || length == 4;
    }

    /** {month, four-digit year} of a month not yet past, or null. */
    private int[] expiry() {
        String text = expiryDateEditText.getText().toString().trim();
        if (!text.matches("\\d{2}/?\\d{2}")) {
            return null;
        }
        String plain = text.replace("/", "");
        int month = Integer.parseInt(plain.substring(0, 2));
        int year = 2000 + Integer.parseInt(plain.substring(2, 4));
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        return new int[]{month, year};
    }
}
