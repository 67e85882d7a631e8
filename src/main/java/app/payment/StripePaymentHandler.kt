/*
 * Implements PaymentHandler on a Stripe instance held in a lateinit field. createCardToken is the
 * only method that assigns that field. It must therefore run before handleNextAction or
 * onPaymentResult, which otherwise throw UninitializedPropertyAccessException.
 */
package app.payment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import timber.log.Timber
import io.reactivex.Single
class StripePaymentHandler (private val ctx: Context): PaymentHandler {

    private lateinit var stripe: Stripe

    /**
     * Each call replaces the previous instance.
     */
    private fun initStripe(stripeAccountId: String) {
        stripe = Stripe(ctx, stripeAccountId)
    }

    override fun handleNextAction(
        context: Fragment,
        action: String,
        secretClient: String
    ) {
        stripe.handleNextActionForPayment(
            context,
            secretClient
        )
    }

    override fun onPaymentResult(
        requestCode: Int,
        data: Intent,
        callback: ApiResultCallback<PaymentIntentResult>
    ) {
        stripe.onPaymentResult(requestCode, data, callback)
    }

    /**
     * initStripe runs as soon as this method is called, before anyone subscribes. The synchronous
     * Stripe request inside fromCallable runs only on subscription, on whatever thread subscribes.
     * The Single emits the id of the created PaymentMethod.
     */
    override fun createCardToken(stripeAccountPublishableKey: String, card: CardParams): Single<String> {
        initStripe(stripeAccountPublishableKey)
        return Single.fromCallable {
            createCardPaymentMethod(
                card
            )
        }.map { it.id }
    }

    private fun createCardPaymentMethod(params: CardParams): PaymentMethod {
        Timber.v("exchangeCardToToken")
        val paymentMethodParams = PaymentMethodCreateParams.createCard(params)
        // A null result fails the !! with a NullPointerException, which fromCallable delivers as
        // the Single's error.
        return stripe.createPaymentMethodSynchronous(paymentMethodParams)!!
    }

}
