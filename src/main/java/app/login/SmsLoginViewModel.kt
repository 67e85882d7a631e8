/*
 * Drives a two-step SMS login: restoreState sets the starting step, then each goNext call either
 * requests a code for phoneNumber through adminService.getPaymentUrl or verifies the entered code
 * through createPayment. Each successful call goes through advanceStep, which moves step from
 * REQUEST_SMS_CODE to VERIFY_SMS_CODE and then to EXIT_LOGIN. The requestId from the first call is
 * required by the second. nextEnabled is recomputed from the current step's validator whenever the
 * phone number, the code or the step changes. isLoading and errorMessage track the running call,
 * whose work runs on the io scheduler while its results are handled on the main thread.
 */
package app.login

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.admin.AdminService
import api.ApiException
import app.ui.views.BaseViewModel
import com.cytetec.tps.R
import java.util.concurrent.TimeUnit

class SmsLoginViewModel(private val adminService: AdminService) : BaseViewModel() {
    // View model state
    val step = MutableLiveData<String>()
    val nextEnabled = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    /**
     * Becomes true once the resend timer elapses; no shown code sets it back to false.
     */
    private val resendEnabled = ObservableBoolean(false)
    val errorMessage = ObservableField<Int>()

    /**
     * Kept so a restarted timer or onCleared can dispose the pending one.
     */
    private var resendTimer: io.reactivex.disposables.Disposable? = null
    /**
     * Makes only the first restoreState call per instance apply a state; onCleared resets it.
     */
    private var initialized = false

    var phoneNumber: String? = null
        set(value) {
            field = value
            updateNextEnabled()
        }
    private var smsCode: String? = null
    var requestId: String? = null
        private set

    // Validation
    private val phoneValidator: (String?) -> Boolean = { (it?.length ?: 0) >= 4 }
    private val smsValidator: (String?) -> Boolean = { it != null && it.length == 6 }

    private fun updateNextEnabled() {
        // Any other step, including null before restoreState and EXIT_LOGIN, disables Next.
        val enabled = when (step.value) {
            REQUEST_SMS_CODE -> phoneValidator(phoneNumber)
            VERIFY_SMS_CODE -> smsValidator(smsCode)
            else -> false
        }
        nextEnabled.set(enabled)
    }

    private fun startResendTimer() {
        // Disposing first keeps a single timer running when the verify step is entered again.
        resendTimer?.dispose()
        resendTimer = io.reactivex.Observable.timer(5, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorReturn { -1L }
            .subscribe {
                timber.log.Timber.v("Resend Code Timer elapsed")
                resendEnabled.set(true)
            }
    }

    private fun verifySmsCode() {
        val smsCode = smsCode
        val requestId = requestId
        timber.log.Timber.v("verifySMSCode. RequestId: %s", requestId)
        // The explicit null check lets smsCode be used as a non-null String in createPayment
        // below.
        if (smsCode == null || !smsValidator(smsCode)) {
            timber.log.Timber.e("Sms code is not valid. Cannot verify it.")
            errorMessage.set(R.string.error_invalid_sms_code)
            return
        }

        if (requestId == null) {
            timber.log.Timber.e("RequestId is null. Cannot verify SMS code.")
            errorMessage.set(R.string.login_unknown_error_message)
            return
        }

        // doFinally clears isLoading on both success and error.
        isLoading.set(true)
        errorMessage.set(null)

        val loginCompleted = adminService
            .createPayment(requestId, smsCode)
            .doFinally { isLoading.set(false) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                timber.log.Timber.v("Login completed")
                // After verification this moves the step to EXIT_LOGIN.
                advanceStep()
            }, {
                timber.log.Timber.e(it, "Login failed.")
                showError(it)
            })
        disposables.add(loginCompleted)
    }

    private fun advanceStep() {
        val completed = step.value
        timber.log.Timber.v("Change current step. Completed: %s", completed)
        // Any other step is left unchanged.
        when (completed) {
            REQUEST_SMS_CODE -> {
                step.value = VERIFY_SMS_CODE
                // Recomputed after the switch so Next follows the 6-character code rule rather
                // than the phone rule.
                updateNextEnabled()
                startResendTimer()
            }
            VERIFY_SMS_CODE -> step.value = EXIT_LOGIN
        }
    }

    private fun showError(error: Throwable) {
        if (error is ApiException) {
            // ApiException supplies its own string resource; every other error maps to the generic
            // message.
            errorMessage.set(error.errorResId())
        } else {
            errorMessage.set(R.string.login_unknown_error_message)
        }
    }

    private fun requestSmsCode() {
        timber.log.Timber.v("requestSMSCode")
        val phone = phoneNumber
        // Returns without setting errorMessage, so the user sees no error text.
        if (phone == null) {
            timber.log.Timber.e("Cannot request SMS code without phone number")
            return
        }

        isLoading.set(true)
        errorMessage.set(null)

        val creationCompleted = adminService.getPaymentUrl(phone)
            .doFinally { isLoading.set(false) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                timber.log.Timber.v("Received requestId: %s", it)
                // Must be stored before advanceStep, because verifySmsCode reads it in the next
                // step.
                requestId = it
                advanceStep()
            }, {
                timber.log.Timber.e(it, "Failed to request SMS code.")
                showError(it)
            })

        disposables.add(creationCompleted)
    }

    fun setSmsCode(smsCode: String?) {
        this.smsCode = smsCode
        updateNextEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        initialized = false
        resendTimer?.dispose()
    }

    /**
     * If the view model operation is request sms code, then this
     * method will initiate the sms code request.
     * If the view model operation step is set to verify the
     * sms code, then this method will start the code verification.
     */
    fun goNext() {
        val currentStep = step.value
        timber.log.Timber.v("Go to next step. Current: %s", currentStep)
        when (currentStep) {
            REQUEST_SMS_CODE -> requestSmsCode()
            VERIFY_SMS_CODE -> verifySmsCode()
        }
        // The step changes only when the async result arrives, so this uses the step that was
        // current when the call started.
        updateNextEnabled()
    }

    fun resendSmsCode() {
        timber.log.Timber.v("Re-Send of SMS Code requested")
        // This only returns to the request step and clears the code and the last error. It does
        // not send a new request by itself.
        errorMessage.set(null)
        step.value = REQUEST_SMS_CODE
        updateNextEnabled()
        // Cleared after switching steps; in the request step the code does not affect Next.
        setSmsCode(null)
    }

    fun restoreState(step: String?, requestId: String?) {
        timber.log.Timber.v("Init. FromStep: %s. RequestId: %s", step, requestId)
        // A second call on the same instance cannot overwrite state already in progress.
        if (initialized) {
            timber.log.Timber.v("Init already called for this instance. Call ignored!")
            return
        }

        when {
            // Returns before initialized is set, so a later restoreState call will still be
            // applied.
            step == EXIT_LOGIN -> {
                // We cannot continue completed login!
                timber.log.Timber.w("Cannot restore state of completed login flow. Login will start from first step.")
                this.step.value = REQUEST_SMS_CODE
                return
            }
            // Verification needs both values, so a missing one restarts at the request step.
            step == null || requestId == null -> {
                this.step.value = REQUEST_SMS_CODE
                this.requestId = null
            }
            else -> {
                // The string is taken as given; an unknown value leaves goNext without effect.
                // nextEnabled is not recomputed here.
                this.step.value = step
                this.requestId = requestId
            }
        }

        initialized = true
    }

    companion object {
        /**
         * restoreState compares its step argument against these strings.
         */
        const val REQUEST_SMS_CODE = "request_sms_code"
        const val VERIFY_SMS_CODE = "verify_sms_code"
        const val EXIT_LOGIN = "exit_login"
    }
}
