/*
 * Captures List<String> as a runtime type so Gson can parse tag arrays.
 */
package notification

import com.google.gson.reflect.TypeToken

internal class TagListType : TypeToken<List<String>>()
