/*
 * Wraps a network Flowable so its results are read from and written to a GlobalCache according to
 * a CachePolicy. applyCachePolicy composes the stream with a transformer that switches on the
 * policy string, and every branch except cache_only stores each network emission in the cache as
 * it passes. Cache reads are deferred until subscription through fromCallable. Whether a cached
 * item is still usable is decided by the caller's predicate, given the item and its age from the
 * injected TimeProvider.
 */
package app.cache

import logging.Logger
import app.network.TimeProvider
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import com.caltetra.cytetec.models.CacheableNetworkResponse

open class CachedFetcher(val globalCache: GlobalCache, private val timeProvider: TimeProvider) {

  init {
    Logger.tree.info("Init: %s", hashCode())
  }

  private fun <T: CacheableNetworkResponse> cachedTransform(
    cacheId: String,
    clazz: Class<in T>,
    cachePolicy: CachePolicy,
    isExpiredPredicate: (T, Long) -> Boolean
  ) = FlowableTransformer<T, T> { networkFlowable: Flowable<T> ->
    applyPolicyTo(cachePolicy, cacheId, clazz, isExpiredPredicate, networkFlowable)
  }

  private fun <T: CacheableNetworkResponse> applyPolicyTo(
    cachePolicy: CachePolicy,
    cacheId: String,
    clazz: Class<in T>,
    isExpiredPredicate: (T, Long) -> Boolean,
    networkFlowable: Flowable<T>
  ): Flowable<T> {
    // Storing happens in doOnNext, so each network item is put in the cache before downstream
    // receives it, and nothing is stored until the network flow is subscribed.
    val cachingNetworkFlowable = networkFlowable.doOnNext { response -> storeResponse(cacheId, response) }

    // Matches on the raw policy string, so cache_first and any unrecognised string both go to
    // networkWithCacheCheck; the cache_only branch never subscribes to the network flow.
    return when (cachePolicy.policy) {
      "cache_only" -> readCacheOnly(cacheId, clazz)
      "network_only" -> cachingNetworkFlowable
      "cache_or_network" -> cacheOrNetworkFlow(cachingNetworkFlowable, cacheId, clazz, isExpiredPredicate)
      else -> networkWithCacheCheck(cachingNetworkFlowable, cacheId, clazz, isExpiredPredicate)
    }
  }

  private fun <T: CacheableNetworkResponse> storeResponse(cacheId: String, response: T) {
    globalCache.put(cacheId, response)
  }

  private fun <T : CacheableNetworkResponse> networkWithCacheCheck(
    networkFlowable: Flowable<T>,
    cacheId: String,
    clazz: Class<in T>,
    isExpiredPredicate: (T, Long) -> Boolean
  ): Flowable<T> =
    Flowable.fromCallable {
      // Runs at subscription time, so each subscriber reads the cache entry as it is then, not
      // when the Flowable was built.
      readFromCache(cacheId, clazz)
    }
    .flatMap { itemOptional ->
      checkCachedItem(networkFlowable, isExpiredPredicate, cacheId, itemOptional)
    }

  private fun <T : CacheableNetworkResponse> checkCachedItem(
      networkFlowable: Flowable<T>,
      isExpiredPredicate: (T, Long) -> Boolean,
      cacheId: String,
      itemOptional: Pair<Boolean, T?>
  ): Flowable<T> {
    var flow  = networkFlowable
    // With no cached item the network flow is returned unchanged. Example: a predicate true above
    // 5_000 and an item aged 6_000 emits the cached item and then network results; at age 4_000
    // only the cached item is emitted and the network is never subscribed.
    itemOptional.second?.let { item ->
      val age = computeAge(item)
      val expired = isExpiredPredicate.invoke(item, age)
      Logger.tree.info("Item found from cache. [CacheId: %s, Type: %s, Age: %s => Expired: %s]", cacheId, item.javaClass.simpleName, age, expired)
      // An expired item is still emitted first, followed by the network result.
      flow = if (expired) {
        // logNetworkCall sits in doOnNext, so it fires for every emitted element, the cached item
        // included.
        networkFlowable.startWith(item)
          .doOnNext { logNetworkCall(cacheId, it) }
      } else {
        Flowable.just(itemOptional)
          .map { unwrapResponse(it) }
      }
    }
    return flow
  }

  private fun <T : CacheableNetworkResponse> logNetworkCall(cacheId: String, it: T) {
    Logger.tree.info("[CacheId: %s] => Execute network call.", cacheId)
  }

  private fun <T> unwrapResponse(it: Pair<Boolean, T?>) = it.second as T

  private fun <T: CacheableNetworkResponse> readFromCache(cacheId: String, clazz: Class<in T>): Pair<Boolean, T?> {
    return globalCache.getOptional(cacheId, clazz)
  }

  private fun <T: CacheableNetworkResponse> readFromCacheLazy(cacheId: String, clazz: Class<in T>): Pair<Boolean, T?> {
    return globalCache.getOptional(cacheId, clazz)
  }

  private fun <T: CacheableNetworkResponse> readCacheOptional(cacheId: String, clazz: Class<in T>): Pair<Boolean, T?> {
    return globalCache.getOptional(cacheId, clazz)
  }

  fun <T: CacheableNetworkResponse> readCacheOnly(cacheId: String, clazz: Class<in T>): Flowable<T> {
    return Flowable.fromCallable {
      readFromCacheLazy(cacheId, clazz)
    }
    .flatMap { itemOptional ->
      cachedOrEmpty(itemOptional)
    }
  }

  private fun <T:CacheableNetworkResponse> cachedOrEmpty(itemOptional: Pair<Boolean, T?>): Flowable<T> {
    // Decides on the Boolean half of the pair; an absent entry completes without emitting
    // anything.
    return if (itemOptional.first) {
      Flowable.just(itemOptional)
        .map { unwrapCached(it) }
    } else {
      Flowable.empty()
    }
  }

  private fun <T> unwrapCached(it: Pair<Boolean, T?>) = it.second as T

  private fun <T: CacheableNetworkResponse> cacheOrNetworkFlow(
    networkFlowable: Flowable<T>,
    cacheId: String,
    clazz: Class<in T>,
    isExpiredPredicate: (T, Long) -> Boolean
  ): Flowable<T> {
    // An expired cached item is not emitted on this path: the filter drops it and switchIfEmpty
    // subscribes to the network flow instead.
    return Flowable.fromCallable {
      readCacheOptional(cacheId, clazz)
    }
    .filter { itemOptional ->
      isFresh(itemOptional, isExpiredPredicate)
    }
    .map { itemOptional ->
      unwrapNonNull(itemOptional)
    }.switchIfEmpty(networkFlowable)
  }

  private fun <T: CacheableNetworkResponse> isFresh(itemOptional: Pair<Boolean, T?>, isExpiredPredicate: (T, Long) -> Boolean): Boolean {
    if (itemOptional.first) {
      val item = itemOptional.second
      item?.let {
        // Fresh means the predicate returns false for the item's current age; a missing entry or
        // null item counts as not fresh.
        return !isExpiredPredicate.invoke(item, computeAge(item))
      }
    }
    return false
  }

  /**
   * Only reached after isFresh passed, which requires a non-null item.
   */
  private fun <T: CacheableNetworkResponse> unwrapNonNull(itemOptional: Pair<Boolean, T?>) = itemOptional.second!!

  fun <T: CacheableNetworkResponse> computeAge(item: T): Long {
    val now = timeProvider.getCurrentTimeMillis()
    // Age is current time minus loadedAt, e.g. now 10_000 and loadedAt 4_000 gives 6_000; a
    // loadedAt ahead of the clock gives a negative age.
    return now - item.loadedAt
  }

  fun <T: CacheableNetworkResponse> applyCachePolicy(
    cacheId: String,
    itemClass: Class<T>,
    cachePolicy: CachePolicy,
    networkFlowable: Flowable<T>,
    isExpiredPredicate: (T, Long) -> Boolean
  ): Flowable<T> {
    // itemClass is used only to look up the cache entry; nothing runs until the returned Flowable
    // is subscribed.
    return networkFlowable.compose(
        cachedTransform(
            cacheId,
            itemClass,
            cachePolicy,
            isExpiredPredicate
        )
    )
  }
}
