/*
 * A date header row in the games list; two headers count as the same item and have the same
 * content whenever their date text is equal.
 */
package games.list

import app.ui.views.ListItem
import com.cytetec.tps.R

class DateItem(
    val dateText: String,
    val index: Int
) : ListItem() {
    private val layoutId = R.layout.holder_date

    var expanded = false

    override val viewType: Int
        get() = layoutId

    override fun isSameItem(other: ListItem): Boolean = hasSameContent(other)

    override fun hasSameContent(other: ListItem): Boolean {
        return other is DateItem && dateText == other.dateText
    }
}
