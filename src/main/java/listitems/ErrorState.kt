/*
 * Holds observable title and message string resources for an error view, and setErrors fills both
 * at once. The message comes from an ApiException or falls back to the unknown-error string.
 */
package listitems

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import api.ApiException
import com.cytetec.tps.R

class ErrorState(
  val errorTitleResId: ObservableField<Int> = ObservableField(),
  val errorMessageStringResId: ObservableField<Int> = ObservableField()
) {
  fun setErrors(@StringRes title: Int?, fromError: Throwable) {
    // A null title is stored as given.
    errorTitleResId.set(title)
    when (fromError) {
      is ApiException -> {
        errorMessageStringResId.set(fromError.errorResId())
      }
      else -> {
        errorMessageStringResId.set(R.string.error_unknown)
      }
    }
  }
}
