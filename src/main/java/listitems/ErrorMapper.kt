/*
 * Maps a throwable to a string resource: an ApiException supplies its own, and anything else gets
 * the unknown-error string.
 */
package listitems

import api.ApiException
import com.cytetec.tps.R

object ErrorMapper {
  fun getErrorStringRes(fromError: Throwable): Int {
    return when (fromError) {
      is ApiException -> fromError.errorResId()
      else -> R.string.error_unknown
    }
  }
}
