/*
 * ApiException whose error id is set per instance instead of fixed; the companion factories supply
 * it, with create using errorInvalidPhoneNumber and fromThrowable using
 * errorInvalidPhoneNumberResponse.
 */
package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for invalid SMS phone numbers.
 */
class InvalidPhoneNumberException(private val code: Int) : Exception(), ApiException {

    /**
     * Returns the id given to the constructor, unchanged.
     */
    override fun errorResId(): Int {
        return code
    }

    companion object {
        fun fromThrowable(e: Throwable): InvalidPhoneNumberException {
            // TODO: Parse proper response
            return InvalidPhoneNumberException(AppResourceIds.errorInvalidPhoneNumberResponse)
        }

        fun create(): InvalidPhoneNumberException {
            return InvalidPhoneNumberException(AppResourceIds.errorInvalidPhoneNumber)
        }
    }
}
