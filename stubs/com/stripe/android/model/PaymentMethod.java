// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// a created payment method (its id only).
package com.stripe.android.model;

public final class PaymentMethod {
    private final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
