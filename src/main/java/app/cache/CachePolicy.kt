package app.cache

/**
 * Defines caching behaviour.
 */
class CachePolicy(val policy: String) {

  /**
   * Any policy string other than cache_only, network_only or cache_or_network is handled as
   * cache-first.
   */
  companion object Companion {
    /**
     * Never read from cache
     */
    val NETWORK_ONLY = CachePolicy("network_only")

    /**
     * Read only from cache
     */
    val CACHE_ONLY = CachePolicy("cache_only")

    /**
     * Short-circuit when item is cached and not expired.
     */
    val CACHE_FIRST = CachePolicy("cache_first")

    /**
     * Get from network if not cached or caches is expired.
     */
    val CACHE_OR_NETWORK = CachePolicy("cache_or_network")
  }
}
