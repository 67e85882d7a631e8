package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for a missing Stripe account.
 */
class MissingStripeAccountException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same missing-account message.
     */
    private val code = AppResourceIds.errorMissingStripeAccount

    override fun errorResId(): Int {
        return code
    }
}
