/*
 * ApiException signalling a networking error; errorResId always returns the fixed
 * AppResourceIds.errorNoNetwork id.
 */
package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for networking errors.
 */
class NoNetworkException : Exception(), ApiException {
    private val code = AppResourceIds.errorNoNetwork

    override fun errorResId(): Int {
        return code
    }
}
