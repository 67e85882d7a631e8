// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which is not served here:
// the callback through which the SDK hands back an asynchronous result.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
