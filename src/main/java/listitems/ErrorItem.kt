/*
 * A list row for a failure that stores the string resource ErrorMapper picks for the throwable.
 * Rows are the same item when those resources match, and any two error rows have the same content.
 */
package listitems

import androidx.annotation.StringRes
import app.ui.views.ListItem
import com.cytetec.tps.R

class ErrorItem private constructor(@StringRes val errorCode: Int, t: Throwable) : ListItem() {
  private val layoutId = R.layout.holder_error
  override val viewType get(): Int = layoutId
  override fun isSameItem(other: ListItem): Boolean = other is ErrorItem && other.errorCode == errorCode
  override fun hasSameContent(other: ListItem): Boolean = other is ErrorItem

  companion object Creator {
    /**
     * Since the constructor is private, this is the only way to build an ErrorItem.
     */
    fun create(fromError: Throwable): ListItem =
        ErrorItem(ErrorMapper.getErrorStringRes(fromError), fromError)
  }
}
