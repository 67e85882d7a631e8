/*
 * Declares a keyed object store where each entry is addressed by an id together with a class.
 */
package app.cache

import java.io.IOException

interface GlobalCache {

  operator fun <T : Any> get(uniqueId: String, clazz: Class<in T>): T?

  @Throws(IOException::class)
  fun <T: Any> put(uniqueId: String, obj: T)

  fun <T: Any> getOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?>

  fun <T: Any> remove(uniqueId: String, clazz: Class<in T>)
}
