/*
 * Implements GlobalCache on an in-memory LRU map keyed by the class's canonical name plus the id,
 * such as a.b.Foo/42. Values are stored as Any and cast back on get, and getOptional reports
 * presence as the Boolean half of the pair.
 */
package app.cache

import androidx.collection.LruCache
import logging.Logger

class LruObjectCache(maxSize: Int) : GlobalCache {
  /**
   * With LruCache's default size of 1 per entry, maxSize caps the entry count, evicting the least
   * recently used.
   */
  private val cache  = LruCache<String, Any>(maxSize)

  private fun remove(id: String) {
    cache.remove(id)
  }

  override operator fun <T : Any> get(uniqueId: String, clazz: Class<in T>): T? {
    Logger.tree.info("Get from cache: %s/%s", clazz.simpleName, uniqueId)
    val key = buildKey(uniqueId, clazz)
    try {
      val value = cache.get(key)
      if (value != null) {
        Logger.tree.info("%s => Present", key)
      } else {
        Logger.tree.info("%s => Absent", key)
      }
      return value as T?
    } catch (e: ClassCastException) {
      Logger.tree.warn(e, "Unique id mismatch in LruObjectCache. Key: %s.", key)
      remove(key)
      return null
    }
  }

  override fun <T : Any> put(uniqueId: String, obj: T) {
    // The key uses obj's runtime class, so a get must pass that same class to find the entry.
    val key = buildKey(uniqueId, obj.javaClass)
    Logger.tree.info("Insert to cache: %s/%s => %s", uniqueId, obj.javaClass.simpleName, key)
    cache.put(key, obj)
  }

  override fun <T: Any> getOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?> {
    return when (val result = this[uniqueId, clazz]) {
      null -> Pair(false, result)
      else -> Pair(true, result)
    }
  }

  override fun <T: Any> remove(uniqueId: String, clazz: Class<in T>) {
    remove(buildKey(uniqueId, clazz))
  }

  fun <T> buildKey(uniqueId: String, clazz: Class<out T>) = "${clazz.canonicalName}/$uniqueId"
}
