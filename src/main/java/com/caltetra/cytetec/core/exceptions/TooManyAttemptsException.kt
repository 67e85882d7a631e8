/*
 * ApiException that always reports AppResourceIds.errorTooManyAttempts, a value fixed when each
 * instance is created.
 */
package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * Too many attempts.
 */
class TooManyAttemptsException : Exception(), ApiException {
    private val code: Int = AppResourceIds.errorTooManyAttempts

    override fun errorResId(): Int {
        return code
    }
}
