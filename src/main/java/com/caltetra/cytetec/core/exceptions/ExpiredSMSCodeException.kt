package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for expired verification SMS codes.
 */
class ExpiredSMSCodeException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same expired-code message.
     */
    private val code = AppResourceIds.errorExpiredSmsCode

    override fun errorResId(): Int {
        return code
    }
}
