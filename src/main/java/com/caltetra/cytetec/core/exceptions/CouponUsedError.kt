/*
 * Exception that also implements ApiException, reporting one fixed AppResourceIds error id.
 */
package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

class CouponUsedError : Exception(), ApiException {
    private val code = AppResourceIds.errorCouponUsed

    override fun errorResId() = code
}
