package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for when a requested product is not found.
 */
class ProductNotFoundException : Exception(), ApiException {
    /**
     * The id is fixed per class, so every instance reports the same product-not-found message.
     */
    private val code = AppResourceIds.errorProductNotFound

    override fun errorResId(): Int {
        return code
    }
}
