// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the parameters for creating a card payment method.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    private final CardParams card;

    private PaymentMethodCreateParams(CardParams card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams createCard(CardParams cardParams) {
        return new PaymentMethodCreateParams(cardParams);
    }

    public CardParams getCard() {
        return card;
    }
}
