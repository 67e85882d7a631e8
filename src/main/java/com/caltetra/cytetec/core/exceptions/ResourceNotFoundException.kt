package com.caltetra.cytetec.core.exceptions

import resources.AppResourceIds
import api.ApiException

/**
 * {@link ApiException} for resources that were not found.
 */
class ResourceNotFoundException: Exception, ApiException {
    /**
     * The id is the same whichever constructor is used; the cause is kept only for the stack
     * trace.
     */
    private val code: Int = AppResourceIds.errorResourceNotFound

    constructor() : super()
    constructor(e: Throwable) : super(e)

    override fun errorResId(): Int {
        return code
    }
}
