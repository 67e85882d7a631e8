package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for invalid credit card information.
 */
class InvalidCreditCardException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same invalid-card message without
     * any field detail.
     */
    private val code = AppResourceIds.errorInvalidCreditCard

    override fun errorResId(): Int {
        return code
    }
}
