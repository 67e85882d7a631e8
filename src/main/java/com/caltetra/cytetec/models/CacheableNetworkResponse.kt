/*
 * Marks a response that records as a Long when it was loaded.
 */
package com.caltetra.cytetec.models

interface CacheableNetworkResponse {
    var loadedAt: Long
}
