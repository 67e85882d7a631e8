/*
 * Runs the payment flow and publishes which screen to show through screenState, which
 * PaymentFragment observes. init must come first: it stores the product id and picks the starting
 * screen, normally card details, which loads the product. executePayment passes the value from
 * adminService.getAdUrl as the publishable token for a card token and then buys the product with
 * that token. A receipt that still carries a client secret is handed on through clientSecret, and
 * its result returns through onActivityResultForPayment and payProduct. All steps share the
 * loading and submitEnabled flags, and every subscription is added to disposables.
 */
package payment

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.admin.AdminService
import app.admin.ProductTextFormatter
import api.ApiException
import app.payment.PaymentHandler
import app.products.ProductState
import app.ui.views.BaseViewModel
import com.cytetec.tps.R
import com.caltetra.cytetec.models.PaymentReceipt
import com.caltetra.cytetec.models.Product
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.CardParams
import io.reactivex.SingleSource
import payment2.ErrorState
import payment2.ReceiptState
import io.reactivex.functions.Consumer
class PaymentViewModel(
    private val stripeService: PaymentHandler,
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter,
) : BaseViewModel() {

    val titleResId = ObservableField<Int>()

    /**
     * Null while the holder name passes the length check, otherwise the string resource of the
     * error to show.
     */
    val cardHolderError = MutableLiveData<Int?>()

    /**
     * Holds one of the STATE_ constants; it also gates submitEnabled, which can be true only on
     * card details.
     */
    val screenState = MutableLiveData<String>()

    val loading = ObservableBoolean(false)

    val productDetails = ProductState()

    val receiptInfo = ReceiptState()

    val snackbar = ErrorState()

    val productPrice = ObservableField<String>()

    val submitEnabled = ObservableBoolean(false)

    /**
     * Set only when a receipt still carries a payment intent client secret; loading is left on
     * when it is set.
     */
    val clientSecret = MutableLiveData<String>()

    /**
     * Set from outside; writing it does not recompute submitEnabled, which happens on the next
     * card params, holder name or product update.
     */
    var isCardFormValid: Boolean = false


    // Do not expose this card params for view
    private var cardParams: CardParams? = null

    fun setCardParams(params: CardParams?) {
        // Card data must not end up in the log
        timber.log.Timber.v("CreditCard set: %s", params != null)
        cardParams = params
        updateSubmitEnabled()
    }

    private var initialized = false

    private var productId: String? = null

    private var confirming = false

    /**
     * Filled only when a receipt without a client secret is shown; init reads it for the receipt
     * state.
     */
    private var lastReceipt: PaymentReceipt? = null

    private val canExecutePayment = CardValidityChecker()

    private val cardHolderValidator = CardHolderNameChecker()

    /**
     * Each assignment re-checks the name and recomputes submitEnabled. For example, "Ann" has 3
     * characters, under 5, so the missing-name error is set, while "Ann B" clears it.
     */
    var cardHolderName: String? = null
        set(value) {
            timber.log.Timber.v("CardHolder set: %s", value)
            field = value

            cardHolderError.value = if (cardHolderValidator()) null
            else R.string.error_payment_card_holder_name_missing

            updateSubmitEnabled()
        }

    private fun initCardDetailsScreen() {
        timber.log.Timber.v("initCardDetailsScreen")

        // Card details can be entered only when no screen is set yet or from the error screen, so
        // the product is loaded again after an error.
        val screenState = this.screenState.value

        // Can be null if user has not yet navigated to this screen
        if (screenState == null || screenState == STATE_ERROR) {
            val productId = productId
            if (productId == null) {
                timber.log.Timber.e("Init not called. Missing productId")
                return
            }

            // The state is set before loading so that updateSubmitEnabled in onProductLoaded sees
            // the card form.
            this.screenState.value = STATE_CARD_DETAILS

            titleResId.set(R.string.payment_title)

            loading.set(true)

            disposables.add(
                adminService.getCouponProduct(productId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnTerminate { clearLoading() }
                    .subscribe(Consumer { product: Product ->
                        onProductLoaded(product)
                    },
                        Consumer { t: Throwable -> onProductLoadFailed(t) }
                    )
            )
        } else {
            timber.log.Timber.e("Cannot return to card details without going back to products.")
        }
    }

    private fun clearLoading() {
        loading.set(false)
    }

    private fun onProductLoaded(product: Product) {
        this.productDetails.bind(product, productTextFormatter)
        this.productPrice.set(productTextFormatter.formatPurchaseSummary(product))
        updateSubmitEnabled()
    }

    private fun onProductLoadFailed(t: Throwable) {
        timber.log.Timber.e(t,"Failed to load product.")
        showErrorScreen(t)
    }

    private fun showErrorScreen(t: Throwable?) {
        timber.log.Timber.v("initErrorScreen")

        // An ApiException supplies its own message resource; any other throwable, and the null
        // passed from init, gets the generic payment error text.
        val message =
            if (t is ApiException) {
                t.errorResId()
            } else {
                R.string.payment_error_text
            }

        titleResId.set(R.string.error_title)

        screenState.value = STATE_ERROR

        snackbar.setTextResIds(R.string.error_title, message)
    }

    private fun initPaymentCompletedScreen() {
        timber.log.Timber.v("initPaymentCompletedScreen")
        titleResId.set(R.string.payment_completed_title)
        screenState.value = STATE_PAYMENT_COMPLETED
    }

    private fun showReceiptScreen(receipt: PaymentReceipt) {
        timber.log.Timber.v("initReceiptScreen")

        val secretToken = receipt.paymentIntentClientSecret

        // A client secret means the payment needs one more step: loading stays on and the secret
        // is published instead of showing the receipt screen.
        if (secretToken != null) {
            loading.set(true)
            clientSecret.value = secretToken
        } else {
            lastReceipt = receipt

            receiptInfo.updateFrom(
                receipt,
                R.string.payment_completed_successfully,
                productTextFormatter
            )

            titleResId.set(R.string.payment_receipt_title)

            screenState.value = STATE_RECEIPT
        }
    }

    private fun updateSubmitEnabled() {
        // Enabled only when details are filled in and ready to be processed
        val cardFormInScreen = screenState.value == STATE_CARD_DETAILS
        val loading = loading.get()
        val isDataValid = canExecutePayment()

        // Example: on card details, not loading, with a valid form and a 5-character name, submit
        // is enabled; any one failing condition disables it.
        val enabled = cardFormInScreen && !loading && isDataValid
        submitEnabled.set(enabled)
    }


    /**
     * Turns loading on and hands the fragment and the intent secret to the payment handler for its
     * next action.
     */
    fun authenticatePayment(context: Fragment, intentSecrent: String) {
        loading.set(true)
        stripeService.handleNextAction(context, "", intentSecrent)
    }

    fun onActivityResultForPayment(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data intent is ignored and leaves loading unchanged.
        if (data != null) {
            loading.set(true)
            stripeService.onPaymentResult(
                requestCode, data,
                object : ApiResultCallback<PaymentIntentResult> {
                    override fun onSuccess(result: PaymentIntentResult) {
                        val intent = result.intent
                        val status = intent.status

                        val productId = productId
                        if (productId == null) {
                            timber.log.Timber.e("Init is not called. Cannot execute payment!")
                            return
                        }

                        // With a payment intent id, the server is told to pay the product; its
                        // receipt goes through showReceiptScreen again, which may publish another
                        // client secret.
                        val paymentIntentId = result.intent.id
                        if (paymentIntentId != null) {
                            confirming = true
                            disposables.add(
                                adminService.payProduct(
                                    productId,
                                    paymentIntentId
                                )
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doFinally { loading.set(false) }
                                    .subscribe(Consumer { receipt: PaymentReceipt ->
                                        showReceipt(
                                            receipt
                                        )
                                    },
                                        Consumer { t: Throwable ->
                                            timber.log.Timber.e(t, "Error in executing payment!")
                                            reportError(t)
                                        }
                                    )
                            )
                        } else {
                            timber.log.Timber.e("Init is not called. Cannot execute payment!")
                            return
                        }
                    }

                    // Clears loading and switches to the error screen with the exception's
                    // message.
                    override fun onError(e: Exception) {
                        loading.set(false)
                        reportError(e)
                    }
                })
        }
    }

    private fun showReceipt(receipt: PaymentReceipt) {
        showReceiptScreen(receipt)
    }

    fun init(productId: String, fromState: String?) {
        timber.log.Timber.v("Init. FromState: %s", fromState)

        // Runs once per instance; later calls, such as from a recreated fragment, keep the current
        // screen.
        if (initialized) {
            timber.log.Timber.w("Init already done for this instance. Call ignored!")
            return
        }

        this.productId = productId
        initialized = true

        // fromState is the screen saved by PaymentFragment. Null, on a first start, opens card
        // details, and an unknown string sets no screen.
        when (fromState) {
            STATE_CARD_DETAILS -> initCardDetailsScreen()
            STATE_ERROR -> showErrorScreen(null)
            STATE_PAYMENT_COMPLETED -> initPaymentCompletedScreen()
            STATE_RECEIPT -> {
                // Falls back to the payment completed screen when no receipt is held.
                lastReceipt?.let(::showReceiptScreen)
                    ?: initPaymentCompletedScreen()
            }

            null -> initCardDetailsScreen()
        }
    }

    private fun reportError(t: Throwable) {
        showErrorScreen(t)
    }

    /**
     * Needs init to have run, card params, a holder name and a passing form check; otherwise it
     * only logs.
     */
    fun executePayment() {
        timber.log.Timber.v("Execute payment: %s", productId)

        val productId = productId
        val cardParams = cardParams
        val cardHolderName = cardHolderName

        if (productId == null) {
            timber.log.Timber.e("Init is not called. Cannot execute payment!")
            return
        } else if (cardParams != null && cardHolderName != null && canExecutePayment()) {
            loading.set(true)
            // Submit is disabled while the request runs; stopLoading clears loading afterwards,
            // and only updateSubmitEnabled turns submit back on.
            submitEnabled.set(false)

            // The holder name is written into the card params before the token is made.
            cardParams.setName(cardHolderName)

            disposables.add(
                adminService.getAdUrl()
                    // Initiate card token creation and admin payment, in that order.
                    .flatMap { stripeToken -> createPaymentIntent(cardParams, productId, stripeToken) }
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doFinally { stopLoading() }
                    .subscribe(Consumer { receipt: PaymentReceipt -> onReceiptLoaded(receipt) },
                        Consumer { t: Throwable -> onPaymentError(t) }
                    )
            )
        } else {
            timber.log.Timber.e("Errors in input. Cannot execute payment!")
        }
    }

    /**
     * Creates a card token from the given publishable token and card params, then buys the product
     * on the server with that card token; an error at either step reaches onPaymentError.
     */
    private fun createPaymentIntent(
        cardParams: CardParams,
        productId: String,
        stripePublishableToken: String,
    ): SingleSource<PaymentReceipt> {
        return stripeService.createCardToken(
            stripePublishableToken,
            cardParams
        ).flatMap { stripeToken ->
            confirmWithAdmin(
                productId,
                stripeToken
            )
        }
    }

    private fun confirmWithAdmin(productId: String, stripeToken: String): SingleSource<PaymentReceipt> {
        return adminService.purchaseProduct(productId, stripeToken)
    }

    private fun stopLoading() {
        loading.set(false)
    }

    private fun onReceiptLoaded(receipt: PaymentReceipt) {
        showReceiptScreen(receipt)
    }

    private fun onPaymentError(t: Throwable) {
        timber.log.Timber.e(t, "Error in executing payment!")
        showErrorScreen(t)
    }

    /**
     * Submit and payment need both the external form flag and a valid holder name.
     */
    private inner class CardValidityChecker : () -> Boolean {
        override fun invoke() =
            isCardFormValid && cardHolderValidator()
    }

    private inner class CardHolderNameChecker : () -> Boolean {
        /**
         * A null name counts as length 0, so it fails the check.
         */
        override fun invoke() = (cardHolderName?.length ?: 0) >= 5
    }

    /**
     * These strings serve as the LiveData values and as the cases PaymentFragment switches on.
     * PaymentFragment also saves them and passes them back to init.
     */
    companion object {
        const val STATE_PAYMENT_COMPLETED = "payment_completed"
        const val STATE_CARD_DETAILS = "card_details"
        const val STATE_ERROR = "error"
        const val STATE_RECEIPT = "receipt"
    }

}
