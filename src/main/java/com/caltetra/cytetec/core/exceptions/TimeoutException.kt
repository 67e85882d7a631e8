/*
 * ApiException that always reports AppResourceIds.errorTimeout; distinct from
 * java.util.concurrent.TimeoutException, so check imports.
 */
package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

class TimeoutException : Exception(), ApiException {
    private val code: Int = AppResourceIds.errorTimeout

    override fun errorResId(): Int {
        return code
    }
}
