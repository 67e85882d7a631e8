/*
 * Loads one payment receipt and tracks its loading, details or error state. The request runs on
 * the IO scheduler, and results come back on the main thread to update the bound receipt state or
 * the error messenger.
 */
package app.purchase

import androidx.lifecycle.MutableLiveData
import app.ui.views.BaseViewModel
import com.cytetec.tps.R
import com.caltetra.cytetec.models.PaymentReceipt
import app.admin.AdminService
import app.admin.ProductTextFormatter
import listitems.ErrorState
import payment2.ReceiptState

class ReceiptViewModel(
    private val adminService: AdminService,
    private val productTextFormatter: ProductTextFormatter) : BaseViewModel() {

    companion object {
        const val STATE_LOADING = "state_loading"
        const val STATE_DETAILS = "state_details"
        const val STATE_ERROR = "state_error"
    }

    private val state = MutableLiveData<String>()
    val receiptDetails = ReceiptState()
    private val messenger = ErrorState()

    fun loadReceipt(paymentId: String) {
        timber.log.Timber.v("Init: %s", paymentId)
        // The state is set to loading synchronously, before the subscription, so it shows until
        // the first result or failure arrives.
        state.value = STATE_LOADING
        val main = adminService.getReceipt(paymentId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        disposables.add(main.subscribe({ onReceiptLoaded(it) }, { onLoadFailed(paymentId, it) }))
    }

    private fun onReceiptLoaded(receipt: PaymentReceipt) {
        timber.log.Timber.v("Receipt loaded.")
        // The receipt state is refilled on each emission. The second argument is always passed as
        // null here.
        receiptDetails.updateFrom(receipt, null, productTextFormatter)
        state.value = STATE_DETAILS
    }

    private fun onLoadFailed(paymentId: String, e: Throwable) {
        timber.log.Timber.e(e, "Failed to load receipt: %s", paymentId)
        // The error title resource and the throwable are stored for display before the state
        // switches to error.
        messenger.setErrors(R.string.error_title, e)
        state.value = STATE_ERROR
    }
}
