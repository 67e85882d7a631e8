/*
 * Declares the payment steps: the next action for a payment given a client secret, delivery of an
 * activity result to a Stripe callback, and an id from card parameters as a Single.
 */
package app.payment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.CardParams
import io.reactivex.Single
interface PaymentHandler {
    fun handleNextAction(context: Fragment, action: String, secretClient: String)
    fun onPaymentResult(requestCode: Int, data: Intent, callback: ApiResultCallback<PaymentIntentResult>)
    fun createCardToken(stripeAccountPublishableKey: String, card: CardParams): Single<String>
}
