package app.admin

import app.cache.CachedFetcher
import app.cache.JsonFileCache
import app.network.TimeProvider

/**
 * A cache implementation based on CachedFetcher.
 */
class TimeAwareCache(cache: JsonFileCache, timeProvider: TimeProvider) : CachedFetcher(cache, timeProvider) {
}
