/*
 * A list row that shows a message; two rows are the same item when their messages match, and any
 * two have the same content.
 */
package listitems

import app.ui.views.ListItem
import com.cytetec.tps.R

class EmptyItem(val message: String) : ListItem() {
  private val layoutId = R.layout.holder_empty
  override val viewType get(): Int = layoutId
  override fun isSameItem(other: ListItem): Boolean =  other is EmptyItem && other.message ==
      message
  override fun hasSameContent(other: ListItem): Boolean = other is EmptyItem
}
