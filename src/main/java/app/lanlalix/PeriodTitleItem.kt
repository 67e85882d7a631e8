/*
 * Heading row for a period; it counts as the same item, with the same content, as any other
 * heading that has an equal title.
 */
package app.lanlalix

import app.ui.views.ListItem
import com.cytetec.tps.R

class PeriodTitleItem(val periodTitle: String) : ListItem() {

  override val viewType = R.layout.holder_period_title

  override fun hasSameContent(other: ListItem): Boolean {
    return isSameItem(other)
  }

  override fun isSameItem(other: ListItem): Boolean {
    return other is PeriodTitleItem
        && other.periodTitle == periodTitle
  }
}
