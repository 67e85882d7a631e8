/*
 * Holds the lending form state and sends the lend request. The phoneNumber and expireDate setters
 * each recompute canSubmit. borrowWelvoTix subscribes to the mapper call and turns success into a
 * resultEvent value and failure into an errorMessage string resource.
 */
package app.welvotix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiException
import app.ui.views.BaseViewModel
import com.cytetec.tps.R
import logging.Logger
import mapper.Mapper

class BorrowWelvoTixViewModel(private val seasonCardsService: Mapper) :
    BaseViewModel() {

    var phoneNumber: String = ""
        set(value) {
            field = value
            updateCanSubmit()
        }

    var expireDate: String = ""
        set(value) {
            field = value
            updateCanSubmit()
        }

    val canSubmit = ObservableBoolean(false)
    val errorMessage = ObservableField<Int?>()
    val resultEvent = MutableLiveData<String>()

    fun borrowWelvoTix(
        id: Int,
        phoneNumber: String,
        expireDate: String
    ) {
        // The subscription is kept in the base class's disposables. postValue in notifySuccess
        // lets the result be delivered from whatever thread the call completes on.
        disposables.add(
            seasonCardsService.borrowWelvoTix(id, phoneNumber, expireDate)
                .subscribe(
                    {
                        notifySuccess()
                    },
                    ::onRequestError
                )
        )
    }

    private fun notifySuccess() {
        resultEvent.postValue(BorrowWelvoTixFragment.RESULT_SUCCESS)
    }

    /**
     * Both branches log. API errors supply their own message resource, and anything else gets the
     * generic unknown-error text.
     */
    private fun onRequestError(throwable: Throwable) {
        if (throwable is ApiException) {
            Logger.instance.log(throwable)
            errorMessage.set(throwable.errorResId())
        } else {
            Logger.instance.log(throwable)
            errorMessage.set(R.string.login_unknown_error_message)
        }
    }

    /**
     * Submitting is allowed only with +358 followed by 4 to 14 digits and a non-empty date:
     * +3581234 passes, while +358123 has three digits and fails.
     */
    private fun updateCanSubmit() {
        canSubmit.set(
            phoneRegex.matches(phoneNumber) &&
                expireDate.length > 0
        )
    }

    companion object {
        private val phoneRegex = Regex("^\\+358[0-9]{4,14}$")
    }
}
