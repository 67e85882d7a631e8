/*
 * Base for cacheable responses; loadedAt stays 0 until a caller sets it.
 */
package com.caltetra.cytetec.models

abstract class CacheableResponseBase : CacheableNetworkResponse {
    override var loadedAt: Long = 0
}
