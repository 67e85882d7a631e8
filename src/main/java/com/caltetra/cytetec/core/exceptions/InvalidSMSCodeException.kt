package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for invalid verification SMS codes.
 */
class InvalidSMSCodeException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same invalid-code message.
     */
    private val code = AppResourceIds.errorInvalidSmsCode

    override fun errorResId(): Int {
        return code
    }
}
