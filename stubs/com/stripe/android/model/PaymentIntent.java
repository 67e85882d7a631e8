// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// a payment intent as the SDK returns it (its id and status only).
package com.stripe.android.model;

public final class PaymentIntent {
    /**
     * The SDK also has Processing, RequiresConfirmation and RequiresCapture statuses.
     */
    public enum Status { RequiresPaymentMethod, RequiresAction, Succeeded, Canceled }

    private final String id;
    private final Status status;

    public PaymentIntent(String id, Status status) {
        this.id = id;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }
}
