/*
 * Maps each class-and-id key to one file and stores the object there as Gson JSON text. get parses
 * the text back and deletes an entry that no longer parses, so a corrupt file is read only once.
 */
package app.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import logging.Logger
import java.io.File
import java.io.IOException

/**
 * Keeps each entry as a JSON file in the app's cache folder [name], so entries outlive the
 * process. Like [LruObjectCache], an entry is keyed by its class and id.
 */
class JsonFileCache(context: Context, name: String, private val gson: Gson) : GlobalCache {

  private val folder = File(context.cacheDir, name)

  /**
   * The file name is the hash of "class name/id" written as an unsigned hex number; for example, a
   * hash of -1 becomes ffffffff.json.
   */
  private fun fileFor(uniqueId: String, clazz: Class<*>) =
    File(folder, "${clazz.name}/$uniqueId".hashCode().toUInt().toString(16) + ".json")

  @Suppress("UNCHECKED_CAST")
  override operator fun <T : Any> get(uniqueId: String, clazz: Class<in T>): T? {
    val file = fileFor(uniqueId, clazz)
    if (!file.exists()) return null
    return try {
      gson.fromJson(file.readText(), clazz) as T?
    } catch (e: JsonParseException) {
      Logger.tree.warn(e, "Unreadable cache entry %s/%s.", clazz.simpleName, uniqueId)
      file.delete()
      null
    }
  }

  @Throws(IOException::class)
  override fun <T : Any> put(uniqueId: String, obj: T) {
    // Keyed by the object's runtime class, so get must pass that same class to find the entry.
    val file = fileFor(uniqueId, obj.javaClass)
    // The folder is created on the first write; get and remove only touch files.
    folder.mkdirs()
    file.writeText(gson.toJson(obj))
  }

  override fun <T : Any> getOptional(uniqueId: String, clazz: Class<in T>): Pair<Boolean, T?> {
    val result = get(uniqueId, clazz)
    return Pair(result != null, result)
  }

  override fun <T : Any> remove(uniqueId: String, clazz: Class<in T>) {
    fileFor(uniqueId, clazz).delete()
  }
}
