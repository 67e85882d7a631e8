// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the listener that CardMultilineWidget tells as each part of the card is completed.
package com.stripe.android.view;

public interface CardInputListener {
    enum FocusField { CardNumber, ExpiryDate, Cvc, PostalCode }

    void onFocusChange(FocusField focusField);

    void onCardComplete();

    void onExpirationComplete();

    void onCvcComplete();
}
