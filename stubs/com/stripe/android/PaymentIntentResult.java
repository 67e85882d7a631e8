// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the outcome of confirming or authenticating a payment intent.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
