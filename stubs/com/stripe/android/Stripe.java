// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here: the
// client the app calls to turn card details into a payment method and to finish a payment that
// needs a further authentication step. No card network is reached: every payment is declined
// unless a test's own code sets testPaymentsSucceed, and then it is accepted.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.exception.CardException;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.UUID;

public class Stripe {
    /** Stripe's request code for the payment authentication result. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    static final String EXTRA_CLIENT_SECRET = "client_secret";

    /** Set only by a test's own call: then cards are accepted. Otherwise every payment is declined. */
    public static volatile boolean testPaymentsSucceed = false;

    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            // Only a blank key is refused here, whereas the SDK also refuses a secret key, one
            // starting with sk_.
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key.");
        }
        this.context = context.getApplicationContext();
        this.publishableKey = publishableKey;
    }

    /** Blocking, as in the SDK: returns the created payment method, or throws when the card is declined. */
    public PaymentMethod createPaymentMethodSynchronous(PaymentMethodCreateParams params) throws CardException {
        CardParams card = params.getCard();
        if (card == null) {
            throw new IllegalArgumentException("Missing card");
        }
        if (!testPaymentsSucceed) {
            throw new CardException("Your card was declined.", "card_declined");
        }
        return new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24));
    }

    /**
     * The SDK opens its authentication page and hands the result to the fragment's
     * onActivityResult; with no page to show, the result is handed back at once, on the main
     * thread, as that page would.
     */
    public void handleNextActionForPayment(Fragment fragment, String clientSecret) {
        final Intent result = new Intent().putExtra(EXTRA_CLIENT_SECRET, clientSecret);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, result);
            }
        });
    }

    /** Returns false when the result is not a payment result; otherwise reports it to the callback. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null) {
            return false;
        }
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (clientSecret == null) {
            callback.onError(new IllegalArgumentException("Missing client secret"));
            return true;
        }
        if (!testPaymentsSucceed) {
            callback.onError(new CardException("Your card was declined.", "card_declined"));
            return true;
        }
        // A client secret is "<payment intent id>_secret_<secret>".
        int cut = clientSecret.indexOf("_secret_");
        String intentId = cut > 0 ? clientSecret.substring(0, cut) : clientSecret;
        // The intent is built locally with a fixed Succeeded status, whereas the SDK retrieves the
        // actual intent from Stripe's API using the client secret.
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(intentId, PaymentIntent.Status.Succeeded)));
        return true;
    }
}
