// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the error Stripe gives when a card is declined.
package com.stripe.android.exception;

public class CardException extends Exception {
    private final String code;

    public CardException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
