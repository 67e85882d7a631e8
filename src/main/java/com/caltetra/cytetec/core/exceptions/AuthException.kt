package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for unauthorized user requests.
 */
class AuthException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same unauthorized-request message.
     */
    private val code = AppResourceIds.errorAuth

    override fun errorResId(): Int {
        return code
    }
}
